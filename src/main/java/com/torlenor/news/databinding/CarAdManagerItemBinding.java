/*
 * Binds the car_ad_manager_item layout, a ConstraintLayout root holding two
 * ShapeBgConstraintLayout containers, a RoundImageView, two ImageViews and nine ShapeBgTextView
 * children. Either inflate overload leads to bind, which finds all fourteen children by id and
 * stops at the first one absent. Only when all are found does bind construct the binding through
 * the private constructor. The binding keeps no state beyond its final view references, so each
 * separately inflated tree needs its own bind.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarAdManagerItemBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its ConstraintLayout type, so callers need no cast
   * to use it as a layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, this is final and non-null once bind returns; the binding
   * does not refresh these fields if the tree is changed later.
   */
  @NonNull
  public final ShapeBgConstraintLayout clPayed;

  @NonNull
  public final ShapeBgConstraintLayout clUnPay;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ShapeBgTextView tvAdStatus;

  @NonNull
  public final ShapeBgTextView tvAdTitle;

  @NonNull
  public final ShapeBgTextView tvBuyAd;

  @NonNull
  public final ShapeBgTextView tvClickCount;

  @NonNull
  public final ShapeBgTextView tvEditAd;

  @NonNull
  public final ShapeBgTextView tvLimitBuyAd;

  @NonNull
  public final ShapeBgTextView tvLookCount;

  @NonNull
  public final ShapeBgTextView tvOwnName;

  @NonNull
  public final ShapeBgTextView tvTime;

  /**
   * The fourteen view parameters follow the lookup order in bind and the argument order of its
   * constructor call. Many share the type ShapeBgTextView, so reordering one list without the
   * other would still compile but silently assign the wrong views.
   */
  private CarAdManagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgConstraintLayout clPayed, @NonNull ShapeBgConstraintLayout clUnPay,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivTip, @NonNull ImageView ivTip2,
      @NonNull ShapeBgTextView tvAdStatus, @NonNull ShapeBgTextView tvAdTitle,
      @NonNull ShapeBgTextView tvBuyAd, @NonNull ShapeBgTextView tvClickCount,
      @NonNull ShapeBgTextView tvEditAd, @NonNull ShapeBgTextView tvLimitBuyAd,
      @NonNull ShapeBgTextView tvLookCount, @NonNull ShapeBgTextView tvOwnName,
      @NonNull ShapeBgTextView tvTime) {
    this.rootView = rootView;
    this.clPayed = clPayed;
    this.clUnPay = clUnPay;
    this.ivCover = ivCover;
    this.ivTip = ivTip;
    this.ivTip2 = ivTip2;
    this.tvAdStatus = tvAdStatus;
    this.tvAdTitle = tvAdTitle;
    this.tvBuyAd = tvBuyAd;
    this.tvClickCount = tvClickCount;
    this.tvEditAd = tvEditAd;
    this.tvLimitBuyAd = tvLimitBuyAd;
    this.tvLookCount = tvLookCount;
    this.tvOwnName = tvOwnName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarAdManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarAdManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps root pointing at the layout's own
    // ConstraintLayout, which bind casts; inflate called with true would return the parent.
    View root = inflater.inflate(R.layout.car_ad_manager_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarAdManagerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Each lookup overwrites id before searching, so after a break id names exactly the missing
    // child. For example, if ivTip2 is absent, clPayed through ivTip were all found and the
    // message names ivTip2.
    missingId: {
      id = R.id.clPayed;
      ShapeBgConstraintLayout clPayed = ViewBindings.findChildViewById(rootView, id);
      if (clPayed == null) {
        break missingId;
      }

      id = R.id.clUnPay;
      ShapeBgConstraintLayout clUnPay = ViewBindings.findChildViewById(rootView, id);
      if (clUnPay == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ivTip2;
      ImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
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

      id = R.id.tvBuyAd;
      ShapeBgTextView tvBuyAd = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAd == null) {
        break missingId;
      }

      id = R.id.tvClickCount;
      ShapeBgTextView tvClickCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClickCount == null) {
        break missingId;
      }

      id = R.id.tvEditAd;
      ShapeBgTextView tvEditAd = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAd == null) {
        break missingId;
      }

      id = R.id.tvLimitBuyAd;
      ShapeBgTextView tvLimitBuyAd = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitBuyAd == null) {
        break missingId;
      }

      id = R.id.tvLookCount;
      ShapeBgTextView tvLookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCount == null) {
        break missingId;
      }

      id = R.id.tvOwnName;
      ShapeBgTextView tvOwnName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CarAdManagerItemBinding((ConstraintLayout) rootView, clPayed, clUnPay, ivCover,
          ivTip, ivTip2, tvAdStatus, tvAdTitle, tvBuyAd, tvClickCount, tvEditAd, tvLimitBuyAd,
          tvLookCount, tvOwnName, tvTime);
    }
    // Builds the message from the resource name of the failing id and throws, so bind never
    // returns null or a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
