/*
 * Binds the chat_home_empty layout, a FrameLayout root with three required children, to typed
 * fields. Both inflate overloads end in bind, which looks up clEmpty, ivEmpty and tvEmpty in that
 * order and throws on the first one not found. Callers therefore get either a binding with every
 * field set or an exception.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ChatHomeEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ShapeBgTextView tvEmpty;

  private ChatHomeEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clEmpty, @NonNull ImageView ivEmpty,
      @NonNull ShapeBgTextView tvEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only lends layout params, and the explicit addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.chat_home_empty, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHomeEmptyBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.clEmpty;
      ShapeBgConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      ShapeBgTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ChatHomeEmptyBinding((FrameLayout) rootView, clEmpty, ivEmpty, tvEmpty);
    }
    // For example, a layout lacking ivEmpty leaves id at R.id.ivEmpty, whose resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
