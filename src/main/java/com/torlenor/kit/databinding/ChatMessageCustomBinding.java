/*
 * Binds the chat_message_custom layout, giving typed access to a FrameLayout root, a
 * RoundImageView cover, a LinearLayout content container, four ShapeBgTextView labels and a plain
 * View with id viewLine. inflate builds the tree, optionally attaches it, and delegates to bind.
 * bind looks up the seven children in turn and stops at the first one not found. Only a fully
 * resolved set of views reaches the private constructor, so every public field of a holder is
 * non-null.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class ChatMessageCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeBgTextView tvCategory;

  @NonNull
  public final ShapeBgTextView tvExtraInfo;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvUnitLabel;

  /**
   * Typed as a plain View, so a view of any class with id viewLine satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ChatMessageCustomBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull LinearLayout llContent, @NonNull ShapeBgTextView tvCategory,
      @NonNull ShapeBgTextView tvExtraInfo, @NonNull ShapeBgTextView tvTitle,
      @NonNull ShapeBgTextView tvUnitLabel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.tvCategory = tvCategory;
    this.tvExtraInfo = tvExtraInfo;
    this.tvTitle = tvTitle;
    this.tvUnitLabel = tvUnitLabel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater pick layout params from the
    // parent without adding the view, so root stays the FrameLayout that bind casts.
    View root = inflater.inflate(R.layout.chat_message_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageCustomBinding bind(@NonNull View rootView) {
    // Tracks the current id so the error path can name whichever view broke out of the block.
    int id;
    missingId: {
      // Lookups run in the order ivCover, llContent, tvCategory, tvExtraInfo, tvTitle,
      // tvUnitLabel, viewLine; if both tvTitle and viewLine are absent, the message names tvTitle.
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      // The four labels share the ShapeBgTextView type, so each field is matched only by its own
      // id.
      ShapeBgTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvExtraInfo;
      ShapeBgTextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnitLabel;
      ShapeBgTextView tvUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitLabel == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ChatMessageCustomBinding((FrameLayout) rootView, ivCover, llContent, tvCategory,
          tvExtraInfo, tvTitle, tvUnitLabel, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
