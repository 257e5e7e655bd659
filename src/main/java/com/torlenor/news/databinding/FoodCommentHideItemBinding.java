/*
 * Gives typed access to the food_comment_hide_item layout: a ConstraintLayout root with nine
 * required children. Among them are an HCommentView, a rating bar, an image view, the llTop
 * container, a plain View named top, and four ShapeBgTextView fields: tvCommentContent,
 * tvCommentName, tvShow and tvTime. Both inflate overloads end in bind, which finds each child in
 * field order. It either returns a fully populated binding or throws with the name of the first
 * missing ID, so callers never see null fields.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.merchant.HCommentView;

public final class FoodCommentHideItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final HCommentView hljCommentView;
  public final ImageView ivGoogleReview;
  public final LinearLayout llTop;
  /**
   * The view under this ID must be an AppCompatRatingBar or a subclass. Any other class fails with
   * a ClassCastException when the lookup result is assigned.
   */
  public final AppCompatRatingBar ratingBar;
  /**
   * top is typed as plain View, so no cast can fail for it.
   */
  public final View top;
  public final ShapeBgTextView tvCommentContent;
  public final ShapeBgTextView tvCommentName;
  public final ShapeBgTextView tvShow;
  public final ShapeBgTextView tvTime;
  private FoodCommentHideItemBinding(ConstraintLayout rootView, HCommentView hljCommentView,
      ImageView ivGoogleReview, LinearLayout llTop, AppCompatRatingBar ratingBar, View top,
      ShapeBgTextView tvCommentContent, ShapeBgTextView tvCommentName, ShapeBgTextView tvShow,
      ShapeBgTextView tvTime) {
    this.rootView = rootView;
    this.hljCommentView = hljCommentView;
    this.ivGoogleReview = ivGoogleReview;
    this.llTop = llTop;
    this.ratingBar = ratingBar;
    this.top = top;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
    this.tvShow = tvShow;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  /**
   * With no parent, the root gets no parent-derived layout params and is not attached anywhere.
   */
  public static FoodCommentHideItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static FoodCommentHideItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so bind receives this layout's root. Attaching is
    // then done by addView, which needs a non-null parent.
    View view = inflater.inflate(R.layout.food_comment_hide_item, parent, false);
    if(attachToParent) parent.addView(view);
    return bind(view);
  }
  
  public static FoodCommentHideItemBinding bind(View root) {
        int id;
        // id tracks the current lookup. If tvShow is missing, the earlier six succeed, id equals
        // R.id.tvShow at the break, and tvTime is never checked.
        missingId: {
            id = R.id.hljCommentView;
            HCommentView hljCommentView = ViewBindings.findChildViewById(root, id);
            if (hljCommentView == null) {
                break missingId;
            }
            
            id = R.id.ivGoogleReview;
            ImageView ivGoogleReview = ViewBindings.findChildViewById(root, id);
            if (ivGoogleReview == null) {
                break missingId;
            }
            
            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(root, id);
            if (llTop == null) {
                break missingId;
            }
            
            id = R.id.ratingBar;
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(root, id);
            if (ratingBar == null) {
                break missingId;
            }
            
            id = R.id.top;
            View top = ViewBindings.findChildViewById(root, id);
            if (top == null) {
                break missingId;
            }
            
            id = R.id.tvCommentContent;
            ShapeBgTextView tvCommentContent = ViewBindings.findChildViewById(root, id);
            if (tvCommentContent == null) {
                break missingId;
            }
            
            id = R.id.tvCommentName;
            ShapeBgTextView tvCommentName = ViewBindings.findChildViewById(root, id);
            if (tvCommentName == null) {
                break missingId;
            }
            
            id = R.id.tvShow;
            ShapeBgTextView tvShow = ViewBindings.findChildViewById(root, id);
            if (tvShow == null) {
                break missingId;
            }
            
            id = R.id.tvTime;
            ShapeBgTextView tvTime = ViewBindings.findChildViewById(root, id);
            if (tvTime == null) {
                break missingId;
            }
            // Four ShapeBgTextView arguments sit side by side, so reordering them compiles and
            // would bind labels to the wrong fields.
            return new FoodCommentHideItemBinding((ConstraintLayout)root, hljCommentView, ivGoogleReview, llTop, ratingBar, top, tvCommentContent, tvCommentName, tvShow, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
