/*
 * Binds the car_ad_manager_expired layout, a LinearLayout root holding a RoundImageView and five
 * ShapeBgTextView children. inflate builds the tree from the layout resource and may add it to a
 * parent. bind then finds each child by id in declaration order and passes them, with the root, to
 * the private constructor. A returned binding holds non-null final references, and getRoot returns
 * the same LinearLayout that was bound.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarAdManagerExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ShapeBgTextView tvAdStatus;

  @NonNull
  public final ShapeBgTextView tvAdTitle;

  @NonNull
  public final ShapeBgTextView tvPlace;

  @NonNull
  public final ShapeBgTextView tvReBuyAd;

  @NonNull
  public final ShapeBgTextView tvTime;

  /**
   * Private and unchecked: bind is the only caller and has already confirmed that every argument
   * is non-null.
   */
  private CarAdManagerExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ShapeBgTextView tvAdStatus,
      @NonNull ShapeBgTextView tvAdTitle, @NonNull ShapeBgTextView tvPlace,
      @NonNull ShapeBgTextView tvReBuyAd, @NonNull ShapeBgTextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAdStatus = tvAdStatus;
    this.tvAdTitle = tvAdTitle;
    this.tvPlace = tvPlace;
    this.tvReBuyAd = tvReBuyAd;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarAdManagerExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarAdManagerExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with false keeps root as the layout's own top view; inflate would return
    // the parent instead if asked to attach.
    View root = inflater.inflate(R.layout.car_ad_manager_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarAdManagerExpiredBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Six lookups run in the order ivCover, tvAdStatus, tvAdTitle, tvPlace, tvReBuyAd, tvTime, and
    // the first null exits the block. With tvPlace and tvTime both absent, only tvPlace is
    // reported.
    missingId: {
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvAdStatus;
      ShapeBgTextView tvAdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdStatus == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      ShapeBgTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      ShapeBgTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvReBuyAd;
      ShapeBgTextView tvReBuyAd = ViewBindings.findChildViewById(rootView, id);
      if (tvReBuyAd == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast is checked only at runtime, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new CarAdManagerExpiredBinding((LinearLayout) rootView, ivCover, tvAdStatus, tvAdTitle,
          tvPlace, tvReBuyAd, tvTime);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
