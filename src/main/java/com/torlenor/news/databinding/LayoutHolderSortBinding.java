/*
 * Binds the views of R.layout.layout_holder_sort to 27 typed final fields. They come in nine sets
 * of three, each set made of one RelativeLayout, one TextView and one plain View: Default,
 * EarlyJoin, Like, NewJoin, NewReview, PicCount, Recommend, ReviewCount and ViewCount. The inflate
 * methods inflate the layout and pass its root to bind, and bind can also be called on a root
 * obtained elsewhere. bind checks every id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, so a returned binding never holds a null field.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

/**
 * Holds only view references and no selection state; nothing here reads or changes the views, so
 * which set counts as chosen is left to callers.
 */
public final class LayoutHolderSortBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the three groups: one RelativeLayout per set, found through the rv_ ids in bind.
   */
  @NonNull
  public final RelativeLayout rvDefault;

  @NonNull
  public final RelativeLayout rvEarlyJoin;

  @NonNull
  public final RelativeLayout rvLike;

  @NonNull
  public final RelativeLayout rvNewJoin;

  @NonNull
  public final RelativeLayout rvNewReview;

  @NonNull
  public final RelativeLayout rvPicCount;

  @NonNull
  public final RelativeLayout rvRecommend;

  @NonNull
  public final RelativeLayout rvReviewCount;

  @NonNull
  public final RelativeLayout rvViewCount;

  /**
   * Second group: one TextView per set, found through the sort_ ids, in the same nine-set order as
   * the RelativeLayouts.
   */
  @NonNull
  public final TextView sortDefault;

  @NonNull
  public final TextView sortEarlyJoin;

  @NonNull
  public final TextView sortLike;

  @NonNull
  public final TextView sortNewJoin;

  @NonNull
  public final TextView sortNewReview;

  @NonNull
  public final TextView sortPicCount;

  @NonNull
  public final TextView sortRecommend;

  @NonNull
  public final TextView sortReviewCount;

  @NonNull
  public final TextView sortViewCount;

  /**
   * Third group, typed as plain View, so bind accepts a view of any class under these nine view_
   * ids; only their presence is checked.
   */
  @NonNull
  public final View viewDefault;

  @NonNull
  public final View viewEarlyJoin;

  @NonNull
  public final View viewLike;

  @NonNull
  public final View viewNewJoin;

  @NonNull
  public final View viewNewReview;

  @NonNull
  public final View viewPicCount;

  @NonNull
  public final View viewRecommend;

  @NonNull
  public final View viewReviewCount;

  @NonNull
  public final View viewViewCount;

  /**
   * Private, so bind is the only caller; the 27 child references are stored as received, and their
   * non-null promise depends on bind having tested each one.
   */
  private LayoutHolderSortBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rvDefault,
      @NonNull RelativeLayout rvEarlyJoin, @NonNull RelativeLayout rvLike,
      @NonNull RelativeLayout rvNewJoin, @NonNull RelativeLayout rvNewReview,
      @NonNull RelativeLayout rvPicCount, @NonNull RelativeLayout rvRecommend,
      @NonNull RelativeLayout rvReviewCount, @NonNull RelativeLayout rvViewCount,
      @NonNull TextView sortDefault, @NonNull TextView sortEarlyJoin, @NonNull TextView sortLike,
      @NonNull TextView sortNewJoin, @NonNull TextView sortNewReview, @NonNull TextView sortPicCount,
      @NonNull TextView sortRecommend, @NonNull TextView sortReviewCount,
      @NonNull TextView sortViewCount, @NonNull View viewDefault, @NonNull View viewEarlyJoin,
      @NonNull View viewLike, @NonNull View viewNewJoin, @NonNull View viewNewReview,
      @NonNull View viewPicCount, @NonNull View viewRecommend, @NonNull View viewReviewCount,
      @NonNull View viewViewCount) {
    this.rootView = rootView;
    this.rvDefault = rvDefault;
    this.rvEarlyJoin = rvEarlyJoin;
    this.rvLike = rvLike;
    this.rvNewJoin = rvNewJoin;
    this.rvNewReview = rvNewReview;
    this.rvPicCount = rvPicCount;
    this.rvRecommend = rvRecommend;
    this.rvReviewCount = rvReviewCount;
    this.rvViewCount = rvViewCount;
    this.sortDefault = sortDefault;
    this.sortEarlyJoin = sortEarlyJoin;
    this.sortLike = sortLike;
    this.sortNewJoin = sortNewJoin;
    this.sortNewReview = sortNewReview;
    this.sortPicCount = sortPicCount;
    this.sortRecommend = sortRecommend;
    this.sortReviewCount = sortReviewCount;
    this.sortViewCount = sortViewCount;
    this.viewDefault = viewDefault;
    this.viewEarlyJoin = viewEarlyJoin;
    this.viewLike = viewLike;
    this.viewNewJoin = viewNewJoin;
    this.viewNewReview = viewNewReview;
    this.viewPicCount = viewPicCount;
    this.viewRecommend = viewRecommend;
    this.viewReviewCount = viewReviewCount;
    this.viewViewCount = viewViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the root's layout_width and layout_height then stay unused until a
   * container gives the view LayoutParams.
   */
  @NonNull
  public static LayoutHolderSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams; attaching is a separate step
    // below, which keeps the returned root the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.layout_holder_sort, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything: it works on a root from anywhere, such as one already inflated, and
   * either returns a complete binding or throws.
   */
  @NonNull
  public static LayoutHolderSortBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The order is rv_ ids, then sort_ ids, then view_ ids, each following the nine-set order;
      // with rv_like and sort_like both missing, only rv_like is reported.
      id = R.id.rv_default;
      RelativeLayout rvDefault = ViewBindings.findChildViewById(rootView, id);
      if (rvDefault == null) {
        break missingId;
      }

      id = R.id.rv_early_join;
      RelativeLayout rvEarlyJoin = ViewBindings.findChildViewById(rootView, id);
      if (rvEarlyJoin == null) {
        break missingId;
      }

      id = R.id.rv_like;
      RelativeLayout rvLike = ViewBindings.findChildViewById(rootView, id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rv_new_join;
      RelativeLayout rvNewJoin = ViewBindings.findChildViewById(rootView, id);
      if (rvNewJoin == null) {
        break missingId;
      }

      id = R.id.rv_new_review;
      RelativeLayout rvNewReview = ViewBindings.findChildViewById(rootView, id);
      if (rvNewReview == null) {
        break missingId;
      }

      id = R.id.rv_pic_count;
      RelativeLayout rvPicCount = ViewBindings.findChildViewById(rootView, id);
      if (rvPicCount == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RelativeLayout rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_review_count;
      RelativeLayout rvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewCount == null) {
        break missingId;
      }

      id = R.id.rv_view_count;
      RelativeLayout rvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (rvViewCount == null) {
        break missingId;
      }

      id = R.id.sort_default;
      TextView sortDefault = ViewBindings.findChildViewById(rootView, id);
      if (sortDefault == null) {
        break missingId;
      }

      id = R.id.sort_early_join;
      TextView sortEarlyJoin = ViewBindings.findChildViewById(rootView, id);
      if (sortEarlyJoin == null) {
        break missingId;
      }

      id = R.id.sort_like;
      TextView sortLike = ViewBindings.findChildViewById(rootView, id);
      if (sortLike == null) {
        break missingId;
      }

      id = R.id.sort_new_join;
      TextView sortNewJoin = ViewBindings.findChildViewById(rootView, id);
      if (sortNewJoin == null) {
        break missingId;
      }

      id = R.id.sort_new_review;
      TextView sortNewReview = ViewBindings.findChildViewById(rootView, id);
      if (sortNewReview == null) {
        break missingId;
      }

      id = R.id.sort_pic_count;
      TextView sortPicCount = ViewBindings.findChildViewById(rootView, id);
      if (sortPicCount == null) {
        break missingId;
      }

      id = R.id.sort_recommend;
      TextView sortRecommend = ViewBindings.findChildViewById(rootView, id);
      if (sortRecommend == null) {
        break missingId;
      }

      id = R.id.sort_review_count;
      TextView sortReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (sortReviewCount == null) {
        break missingId;
      }

      id = R.id.sort_view_count;
      TextView sortViewCount = ViewBindings.findChildViewById(rootView, id);
      if (sortViewCount == null) {
        break missingId;
      }

      id = R.id.view_default;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      id = R.id.view_early_join;
      View viewEarlyJoin = ViewBindings.findChildViewById(rootView, id);
      if (viewEarlyJoin == null) {
        break missingId;
      }

      id = R.id.view_like;
      View viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.view_new_join;
      View viewNewJoin = ViewBindings.findChildViewById(rootView, id);
      if (viewNewJoin == null) {
        break missingId;
      }

      id = R.id.view_new_review;
      View viewNewReview = ViewBindings.findChildViewById(rootView, id);
      if (viewNewReview == null) {
        break missingId;
      }

      id = R.id.view_pic_count;
      View viewPicCount = ViewBindings.findChildViewById(rootView, id);
      if (viewPicCount == null) {
        break missingId;
      }

      id = R.id.view_recommend;
      View viewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommend == null) {
        break missingId;
      }

      id = R.id.view_review_count;
      View viewReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewCount == null) {
        break missingId;
      }

      id = R.id.view_view_count;
      View viewViewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewViewCount == null) {
        break missingId;
      }

      // Runs only after all 27 lookups succeed; the cast throws a ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutHolderSortBinding((LinearLayout) rootView, rvDefault, rvEarlyJoin, rvLike,
          rvNewJoin, rvNewReview, rvPicCount, rvRecommend, rvReviewCount, rvViewCount, sortDefault,
          sortEarlyJoin, sortLike, sortNewJoin, sortNewReview, sortPicCount, sortRecommend,
          sortReviewCount, sortViewCount, viewDefault, viewEarlyJoin, viewLike, viewNewJoin,
          viewNewReview, viewPicCount, viewRecommend, viewReviewCount, viewViewCount);
    }
    // The resource name has package:type/entry form, so a missing view_view_count produces a
    // message ending in id/view_view_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
