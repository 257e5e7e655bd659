/*
 * Wraps one inflated child-item layout whose root is a ConstraintLayout holding a rounded cover
 * image and two shaped text views, so callers reach those views through final fields instead of
 * repeated id lookups. Both inflate overloads end in bind, which resolves each child by id in a
 * fixed order and builds the holder only when all three are present. A missing child stops the
 * lookup at that id and comes out as a NullPointerException naming its resource.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsDiscountGrabChildItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class.
   */
  private final ConstraintLayout rootView;

  public final RoundImageView ivCover;

  public final ShapeBgTextView tvTime;

  public final ShapeBgTextView tvTitle;

  private NewsDiscountGrabChildItemViewBinding(ConstraintLayout rootView, RoundImageView ivCover,
      ShapeBgTextView tvTime, ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDiscountGrabChildItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDiscountGrabChildItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching is done by hand below so bind runs on the same root
    // either way. A non-null parent still lets the inflater build layout params for that
    // container.
    View root = inflater.inflate(R.layout.news_discount_grab_child_item_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDiscountGrabChildItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // Lookups run ivCover, tvTime, tvTitle; the first that returns null leaves the block with id
      // still set to that child.
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new NewsDiscountGrabChildItemViewBinding((ConstraintLayout) rootView, ivCover, tvTime,
          tvTitle);
    }
    // Reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
