/*
 * Binds a chat notice warning tips layout, rooted in a FrameLayout, to a tips text view and a
 * title ConstraintLayout. inflate builds the layout detached, attaches it only on request, and
 * binds it; bind looks up chat_tips_tv then cl_title and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class MessageAdapterContentChatNoticeWarningTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatTipsTv;

  @NonNull
  public final ConstraintLayout clTitle;

  private MessageAdapterContentChatNoticeWarningTipsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chatTipsTv, @NonNull ConstraintLayout clTitle) {
    this.rootView = rootView;
    this.chatTipsTv = chatTipsTv;
    this.clTitle = clTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentChatNoticeWarningTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentChatNoticeWarningTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root; the parent only lends its layout
    // params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.message_adapter_content_chat_notice_warning_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentChatNoticeWarningTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with its ID when one is missing.
    int id;
    missingId: {
      id = R.id.chat_tips_tv;
      TextView chatTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsTv == null) {
        break missingId;
      }

      id = R.id.cl_title;
      // This lookup runs only after chat_tips_tv was found, so a layout missing both views reports
      // chat_tips_tv.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once both children are found, so a wrong root type
      // surfaces only for a layout that has both.
      return new MessageAdapterContentChatNoticeWarningTipsBinding((FrameLayout) rootView, chatTipsTv,
          clTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
