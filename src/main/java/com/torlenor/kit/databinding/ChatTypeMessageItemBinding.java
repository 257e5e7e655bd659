/*
 * Wraps the chat_type_message_item tree in a holder with typed references to a
 * ShapeBgConstraintLayout container, a RoundImageView cover and a ShapeBgTextView. The inflate
 * overloads build the tree under a FrameLayout root and hand it to bind. Bind looks up clContent,
 * ivCover and tvContent in that order, and the private constructor only runs once all three are
 * found.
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
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class ChatTypeMessageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clContent;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ShapeBgTextView tvContent;

  private ChatTypeMessageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clContent, @NonNull RoundImageView ivCover,
      @NonNull ShapeBgTextView tvContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTypeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params. Attaching follows
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_type_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeMessageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.clContent;
      // The lookup searches below the root, not the root itself, so the root cannot stand in for
      // clContent.
      ShapeBgConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // If ivCover and tvContent are both missing, the error names ivCover, since it is checked
      // first.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ChatTypeMessageItemBinding((FrameLayout) rootView, clContent, ivCover,
          tvContent);
    }
    // getResourceName gives the package:id/name form, for example package:id/tvContent, for a
    // readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
