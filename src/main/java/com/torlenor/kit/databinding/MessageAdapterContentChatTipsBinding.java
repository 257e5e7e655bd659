/*
 * Binds a chat tips layout with a FrameLayout root to three descendants: a tips text, a title
 * ConstraintLayout and a message body text. inflate builds the layout without attaching it, adds
 * it to the parent only when asked, then calls bind. bind looks the three up in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find.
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

public final class MessageAdapterContentChatTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatTipsTv;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView msgBodyTv;

  private MessageAdapterContentChatTipsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chatTipsTv, @NonNull ConstraintLayout clTitle,
      @NonNull TextView msgBodyTv) {
    this.rootView = rootView;
    this.chatTipsTv = chatTipsTv;
    this.clTitle = clTitle;
    this.msgBodyTv = msgBodyTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentChatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated standalone and left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentChatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_chat_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentChatTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with its ID when one is missing.
    int id;
    missingId: {
      id = R.id.chat_tips_tv;
      TextView chatTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsTv == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.msg_body_tv;
      // Example: with chat_tips_tv and cl_title present but msg_body_tv absent, id is msg_body_tv
      // when the break jumps to the error path.
      TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after all three lookups have succeeded.
      return new MessageAdapterContentChatTipsBinding((FrameLayout) rootView, chatTipsTv, clTitle,
          msgBodyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
