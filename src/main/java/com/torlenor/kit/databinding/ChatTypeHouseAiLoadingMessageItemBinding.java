/*
 * Wraps the chat_type_house_ai_loading_message_item tree in a holder with typed references to a
 * LinearLayout, a RoundImageView avatar and a ProgressBar, all under a ConstraintLayout root.
 * Inflate builds the tree and bind resolves the three ids in that order. getRoot returns the same
 * ConstraintLayout the views were found under.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.RoundImageView;

public final class ChatTypeHouseAiLoadingMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout the view under R.id.clContent is a LinearLayout; other holders bind the same id
   * name to other view types.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBar;

  private ChatTypeHouseAiLoadingMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContent, @NonNull RoundImageView ivAvatar,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTypeHouseAiLoadingMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeHouseAiLoadingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.chat_type_house_ai_loading_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeHouseAiLoadingMessageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.clContent;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // findChildViewById is generic, so the declared type decides the cast. A view of another
      // class under ivAvatar would throw ClassCastException at this assignment.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Unlike the FrameLayout-rooted holders, this one needs the root to be a ConstraintLayout
      // for the cast to succeed.
      return new ChatTypeHouseAiLoadingMessageItemBinding((ConstraintLayout) rootView, clContent,
          ivAvatar, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
