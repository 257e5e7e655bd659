/*
 * Binds the detail_food_comment_item layout: a FrameLayout root and twenty-two required child
 * views. Among them are the two ConstraintLayouts clHideView and clNormalView and ten pairs of
 * fields whose names differ only by a leading h, such as tvTime and htvTime. inflate produces the
 * tree, and bind resolves every child by id in alphabetical order and hands all of them to the
 * private constructor in one call. A binding exists only when all twenty-two lookups succeed;
 * otherwise bind throws naming the first absent id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.merchant.HCommentView;

public final class DetailFoodCommentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All fields are public and final, so callers read the views directly and cannot swap them after
   * bind.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clHideView;

  @NonNull
  public final ConstraintLayout clNormalView;

  @NonNull
  public final View hbottomLine;

  /**
   * Both hhljCommentView and hljCommentView are typed as HCommentView. If the layout declared
   * another class at one of these ids, the typed assignment in bind would throw ClassCastException
   * rather than the missing-view NullPointerException.
   */
  @NonNull
  public final HCommentView hhljCommentView;

  @NonNull
  public final ImageView hivGoogleReview;

  @NonNull
  public final HCommentView hljCommentView;

  @NonNull
  public final LinearLayout hllTop;

  @NonNull
  public final AppCompatRatingBar hratingBar;

  @NonNull
  public final View htopSpace;

  @NonNull
  public final ShapeBgTextView htvCommentContent;

  @NonNull
  public final ShapeBgTextView htvCommentName;

  @NonNull
  public final ShapeBgTextView htvShow;

  @NonNull
  public final ShapeBgTextView htvTime;

  @NonNull
  public final ImageView ivGoogleReview;

  @NonNull
  public final LinearLayout llTop;

  /**
   * ratingBar and hratingBar are AppCompatRatingBar, the appcompat subclass of RatingBar, so
   * RatingBar methods work on either.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final View topSpace;

  @NonNull
  public final ShapeBgTextView tvCommentContent;

  @NonNull
  public final ShapeBgTextView tvCommentName;

  @NonNull
  public final ShapeBgTextView tvShow;

  @NonNull
  public final ShapeBgTextView tvTime;

  /**
   * The constructor takes the root plus all twenty-two views by position, in the same order as the
   * lookups in bind. Adding a view means updating the field list, this signature and the call in
   * bind together.
   */
  private DetailFoodCommentItemBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout clHideView, @NonNull ConstraintLayout clNormalView,
      @NonNull View hbottomLine, @NonNull HCommentView hhljCommentView,
      @NonNull ImageView hivGoogleReview, @NonNull HCommentView hljCommentView,
      @NonNull LinearLayout hllTop, @NonNull AppCompatRatingBar hratingBar,
      @NonNull View htopSpace, @NonNull ShapeBgTextView htvCommentContent,
      @NonNull ShapeBgTextView htvCommentName, @NonNull ShapeBgTextView htvShow,
      @NonNull ShapeBgTextView htvTime, @NonNull ImageView ivGoogleReview,
      @NonNull LinearLayout llTop, @NonNull AppCompatRatingBar ratingBar,
      @NonNull View topSpace, @NonNull ShapeBgTextView tvCommentContent,
      @NonNull ShapeBgTextView tvCommentName, @NonNull ShapeBgTextView tvShow,
      @NonNull ShapeBgTextView tvTime) {
    // Each field is assigned exactly once from its matching parameter. Nothing is validated here,
    // because bind has already checked every view for null.
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clHideView = clHideView;
    this.clNormalView = clNormalView;
    this.hbottomLine = hbottomLine;
    this.hhljCommentView = hhljCommentView;
    this.hivGoogleReview = hivGoogleReview;
    this.hljCommentView = hljCommentView;
    this.hllTop = hllTop;
    this.hratingBar = hratingBar;
    this.htopSpace = htopSpace;
    this.htvCommentContent = htvCommentContent;
    this.htvCommentName = htvCommentName;
    this.htvShow = htvShow;
    this.htvTime = htvTime;
    this.ivGoogleReview = ivGoogleReview;
    this.llTop = llTop;
    this.ratingBar = ratingBar;
    this.topSpace = topSpace;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
    this.tvShow = tvShow;
    this.tvTime = tvTime;
  }

  /**
   * Returns the FrameLayout passed to the constructor, which is the same view that was given to
   * bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's own layout_ attributes have no parent to resolve
   * against, so they are dropped until the view is placed somewhere.
   */
  @NonNull
  public static DetailFoodCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFoodCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters, and addView
    // below handles attachment. A null parent with attachToParent true would therefore fail at
    // addView.
    View root = inflater.inflate(R.layout.detail_food_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFoodCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a search returns null the break carries out
    // that exact id. For example, with bottomLine present but clHideView absent, the message names
    // clHideView and the remaining twenty lookups never run.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clHideView;
      ConstraintLayout clHideView = ViewBindings.findChildViewById(rootView, id);
      if (clHideView == null) {
        break missingId;
      }

      id = R.id.clNormalView;
      ConstraintLayout clNormalView = ViewBindings.findChildViewById(rootView, id);
      if (clNormalView == null) {
        break missingId;
      }

      id = R.id.hbottomLine;
      View hbottomLine = ViewBindings.findChildViewById(rootView, id);
      if (hbottomLine == null) {
        break missingId;
      }

      id = R.id.hhljCommentView;
      HCommentView hhljCommentView = ViewBindings.findChildViewById(rootView, id);
      if (hhljCommentView == null) {
        break missingId;
      }

      id = R.id.hivGoogleReview;
      ImageView hivGoogleReview = ViewBindings.findChildViewById(rootView, id);
      if (hivGoogleReview == null) {
        break missingId;
      }

      id = R.id.hljCommentView;
      HCommentView hljCommentView = ViewBindings.findChildViewById(rootView, id);
      if (hljCommentView == null) {
        break missingId;
      }

      id = R.id.hllTop;
      LinearLayout hllTop = ViewBindings.findChildViewById(rootView, id);
      if (hllTop == null) {
        break missingId;
      }

      id = R.id.hratingBar;
      AppCompatRatingBar hratingBar = ViewBindings.findChildViewById(rootView, id);
      if (hratingBar == null) {
        break missingId;
      }

      id = R.id.htopSpace;
      View htopSpace = ViewBindings.findChildViewById(rootView, id);
      if (htopSpace == null) {
        break missingId;
      }

      id = R.id.htvCommentContent;
      ShapeBgTextView htvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (htvCommentContent == null) {
        break missingId;
      }

      id = R.id.htvCommentName;
      ShapeBgTextView htvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (htvCommentName == null) {
        break missingId;
      }

      id = R.id.htvShow;
      ShapeBgTextView htvShow = ViewBindings.findChildViewById(rootView, id);
      if (htvShow == null) {
        break missingId;
      }

      id = R.id.htvTime;
      ShapeBgTextView htvTime = ViewBindings.findChildViewById(rootView, id);
      if (htvTime == null) {
        break missingId;
      }

      id = R.id.ivGoogleReview;
      ImageView ivGoogleReview = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleReview == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      ShapeBgTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvCommentName;
      ShapeBgTextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tvShow;
      ShapeBgTextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only when no lookup broke out, so every argument is non-null. The cast
      // requires the inflated root to be a FrameLayout.
      return new DetailFoodCommentItemBinding((FrameLayout) rootView, bottomLine, clHideView,
          clNormalView, hbottomLine, hhljCommentView, hivGoogleReview, hljCommentView, hllTop,
          hratingBar, htopSpace, htvCommentContent, htvCommentName, htvShow, htvTime,
          ivGoogleReview, llTop, ratingBar, topSpace, tvCommentContent, tvCommentName, tvShow,
          tvTime);
    }
    // getResourceName resolves the int id through the root's resources, so the exception text
    // shows the id's name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
