/*
 * Wraps the chat_reply_quote_text_layout tree in a holder whose single view reference is the quote
 * TextView under a FrameLayout root. Inflate delegates to bind, which performs the lookup and the
 * check.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class ChatReplyQuoteTextLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textQuoteTv;

  private ChatReplyQuoteTextLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textQuoteTv) {
    this.rootView = rootView;
    this.textQuoteTv = textQuoteTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReplyQuoteTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplyQuoteTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the root's layout params
    // from parent while leaving attaching to the flag. parent must be non-null when the flag is
    // true.
    View root = inflater.inflate(R.layout.chat_reply_quote_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplyQuoteTextLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.text_quote_tv;
      // With only one required view, the error below can only ever name text_quote_tv.
      TextView textQuoteTv = ViewBindings.findChildViewById(rootView, id);
      if (textQuoteTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ChatReplyQuoteTextLayoutBinding((FrameLayout) rootView, textQuoteTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
