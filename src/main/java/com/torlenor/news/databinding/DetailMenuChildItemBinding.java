/*
 * Binds the detail_menu_child_item layout: a FrameLayout root with three required children,
 * clContent, ivCover and tvMenuName. inflate creates the tree detached, adds it to the parent only
 * on request, and passes it to bind. bind resolves the children in order and builds the binding
 * only when all three exist; the first absent one ends the block and is reported by resource name
 * in a NullPointerException.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class DetailMenuChildItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ShapeBgTextView tvMenuName;

  private DetailMenuChildItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RoundImageView ivCover,
      @NonNull ShapeBgTextView tvMenuName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailMenuChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailMenuChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout itself, which bind needs.
    View root = inflater.inflate(R.layout.detail_menu_child_item, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailMenuChildItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // If clContent is absent, the other two lookups never run and the message names clContent
      // even if they are missing too.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      ShapeBgTextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DetailMenuChildItemBinding((FrameLayout) rootView, clContent, ivCover, tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
