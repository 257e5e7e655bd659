/*
 * Gives typed access to the chat_reply_quote_face_layout resource: one ImageView inside a
 * FrameLayout root. The inflate overloads build the layout and call bind. bind requires the child
 * with id content_image_iv and throws a NullPointerException naming that id if it is absent.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class ChatReplyQuoteFaceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView contentImageIv;

  private ChatReplyQuoteFaceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView contentImageIv) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReplyQuoteFaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplyQuoteFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView does the attaching when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_reply_quote_face_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplyQuoteFaceLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the error can name it.
    int id;
    missingId: {
      id = R.id.content_image_iv;
      // Returns null if no view below the root carries this id; that null leads to the throw.
      ImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new ChatReplyQuoteFaceLayoutBinding((FrameLayout) rootView, contentImageIv);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
