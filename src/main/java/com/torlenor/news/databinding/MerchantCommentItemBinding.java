/*
 * Binds the merchant_comment_item layout: a ConstraintLayout root and nine required children.
 * These are a comment view, an image, a top row, a rating bar, a plain view and four
 * ShapeBgTextViews. Both inflate overloads funnel into bind. bind looks up every child in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException with that ID's
 * resource name. An instance therefore exists only when all nine children were found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class MerchantCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HCommentView hljCommentView;

  @NonNull
  public final ImageView ivGoogleReview;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * This field is typed as a plain View, so a widget of any class carrying the ID top satisfies
   * the lookup.
   */
  @NonNull
  public final View top;

  @NonNull
  public final ShapeBgTextView tvCommentContent;

  @NonNull
  public final ShapeBgTextView tvCommentName;

  @NonNull
  public final ShapeBgTextView tvShow;

  @NonNull
  public final ShapeBgTextView tvTime;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it passes only
   * references it has already checked for null.
   */
  private MerchantCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HCommentView hljCommentView, @NonNull ImageView ivGoogleReview,
      @NonNull LinearLayout llTop, @NonNull AppCompatRatingBar ratingBar, @NonNull View top,
      @NonNull ShapeBgTextView tvCommentContent, @NonNull ShapeBgTextView tvCommentName,
      @NonNull ShapeBgTextView tvShow, @NonNull ShapeBgTextView tvTime) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. addView attaches it below only on request, and in
    // both cases bind sees the same root.
    View root = inflater.inflate(R.layout.merchant_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantCommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in the order the constructor takes them. For example, if ratingBar and
    // tvTime are both missing, id holds R.id.ratingBar at the break, so the message names
    // ratingBar and tvTime is never searched.
    missingId: {
      id = R.id.hljCommentView;
      // The generic result is assigned to HCommentView. A child with this ID but of a different
      // class therefore fails with a ClassCastException, not with the missing-ID error.
      HCommentView hljCommentView = ViewBindings.findChildViewById(rootView, id);
      if (hljCommentView == null) {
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

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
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

      // rootView is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new MerchantCommentItemBinding((ConstraintLayout) rootView, hljCommentView,
          ivGoogleReview, llTop, ratingBar, top, tvCommentContent, tvCommentName, tvShow, tvTime);
    }
    // getResourceName resolves the ID recorded before the failed lookup into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
