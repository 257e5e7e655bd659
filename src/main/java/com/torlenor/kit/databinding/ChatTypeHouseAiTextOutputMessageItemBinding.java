/*
 * Wraps the chat_type_house_ai_text_output_message_item tree in a holder with typed references to
 * a ShapeBgLinear container and two ShapeBgTextViews: the content text and the copy-text view.
 * Inflate builds the tree under a FrameLayout root and hands it to bind. Bind resolves the three
 * ids in order and throws if any is absent.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class ChatTypeHouseAiTextOutputMessageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgLinear clContent;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvCopyText;

  private ChatTypeHouseAiTextOutputMessageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgLinear clContent, @NonNull ShapeBgTextView tvContent,
      @NonNull ShapeBgTextView tvCopyText) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvContent = tvContent;
    this.tvCopyText = tvCopyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTypeHouseAiTextOutputMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeHouseAiTextOutputMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching is done below with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_type_house_ai_text_output_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeHouseAiTextOutputMessageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.clContent;
      // The declared type drives the cast from the generic lookup. A view under clContent that is
      // not a ShapeBgLinear throws ClassCastException here.
      ShapeBgLinear clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tvCopyText is checked last, so it is only reported when clContent and tvContent were both
      // found.
      id = R.id.tvCopyText;
      ShapeBgTextView tvCopyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ChatTypeHouseAiTextOutputMessageItemBinding((FrameLayout) rootView, clContent,
          tvContent, tvCopyText);
    }
    // Resolves the failing id to its package:id/name form, for example package:id/tvCopyText, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
