/*
 * Gathers the twelve required children of R.layout.view_car_dealership into one holder whose
 * public final fields callers read directly. The children are a mix of ImageViews,
 * RoundImageViews, ShapeBgTextViews and one ShapeBgRelative. inflate loads the layout, optionally
 * attaches it to a parent, and then delegates to bind. bind resolves the children by id one after
 * another and builds the holder only if all twelve exist. The first absent child stops the lookups
 * and raises an exception naming its id. getRoot returns the top ConstraintLayout.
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
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ViewCarDealershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final RoundImageView ivLocation;

  /**
   * Holds a ShapeBgTextView, not an ImageView, so image-specific calls made on the other iv fields
   * do not apply to it.
   */
  @NonNull
  public final ShapeBgTextView ivMapIndex;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ShapeBgRelative rlGoSellerWeb;

  @NonNull
  public final ShapeBgTextView tvAddress;

  @NonNull
  public final ShapeBgTextView tvGoSellerWeb;

  @NonNull
  public final ShapeBgTextView tvName;

  @NonNull
  public final ShapeBgTextView tvPhone;

  @NonNull
  public final ShapeBgTextView tvTime;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type, so a
   * swapped pair would still compile and bind the wrong views.
   */
  private ViewCarDealershipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddress,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivClock,
      @NonNull RoundImageView ivLocation, @NonNull ShapeBgTextView ivMapIndex,
      @NonNull ImageView ivPhone, @NonNull ShapeBgRelative rlGoSellerWeb,
      @NonNull ShapeBgTextView tvAddress, @NonNull ShapeBgTextView tvGoSellerWeb,
      @NonNull ShapeBgTextView tvName, @NonNull ShapeBgTextView tvPhone,
      @NonNull ShapeBgTextView tvTime) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivAvatar = ivAvatar;
    this.ivClock = ivClock;
    this.ivLocation = ivLocation;
    this.ivMapIndex = ivMapIndex;
    this.ivPhone = ivPhone;
    this.rlGoSellerWeb = rlGoSellerWeb;
    this.tvAddress = tvAddress;
    this.tvGoSellerWeb = tvGoSellerWeb;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarDealershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarDealershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes become layout params. Attaching,
    // when requested, is done separately below, so this call returns the inflated root.
    View root = inflater.inflate(R.layout.view_car_dealership, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarDealershipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still set to
    // the one being searched. For example, a missing tv_name leaves id at R.id.tv_name after the
    // nine views before it were found, and the last two lookups are skipped.
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      // R.id.ivLocation and R.id.ivMapIndex are camel-case ids while their neighbours are snake
      // case. The layout must declare them with exactly these spellings, or the R.id fields used
      // here will not exist.
      id = R.id.ivLocation;
      RoundImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMapIndex;
      ShapeBgTextView ivMapIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivMapIndex == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.rl_go_seller_web;
      ShapeBgRelative rlGoSellerWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlGoSellerWeb == null) {
        break missingId;
      }

      id = R.id.tv_address;
      ShapeBgTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_go_seller_web;
      ShapeBgTextView tvGoSellerWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSellerWeb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeBgTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      ShapeBgTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new ViewCarDealershipBinding((ConstraintLayout) rootView, ivAddress, ivAvatar, ivClock,
          ivLocation, ivMapIndex, ivPhone, rlGoSellerWeb, tvAddress, tvGoSellerWeb, tvName, tvPhone,
          tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
