/*
 * Wraps an inflated car_poster_share_view layout and holds its FrameLayout root plus eleven
 * required child views as final fields, so callers reach them without repeated lookups. Both
 * inflate overloads build the root view and hand it to bind. bind resolves each child by id in a
 * fixed order and then creates the instance through the private constructor. If the layout lacks
 * any of those ids, bind throws a NullPointerException naming that id, so an instance exists only
 * with every field set.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarPosterShareViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ShapeBgLinear llContent;

  @NonNull
  public final ShapeBgTextView tvLocation;

  @NonNull
  public final ShapeBgTextView tvMileage;

  @NonNull
  public final ShapeBgTextView tvPrice;

  @NonNull
  public final ShapeBgTextView tvPriceUnit;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvUserNick;

  /**
   * Private so that instances come only from bind, after every view has been checked for null; the
   * arguments are stored as given, with no further lookups.
   */
  private CarPosterShareViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCode, @NonNull RoundImageView ivCover, @NonNull RoundImageView ivLogo,
      @NonNull ShapeBgLinear llContent, @NonNull ShapeBgTextView tvLocation,
      @NonNull ShapeBgTextView tvMileage, @NonNull ShapeBgTextView tvPrice,
      @NonNull ShapeBgTextView tvPriceUnit, @NonNull ShapeBgTextView tvTitle,
      @NonNull ShapeBgTextView tvUserNick) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCode = ivCode;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.tvLocation = tvLocation;
    this.tvMileage = tvMileage;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPosterShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPosterShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Attaching happens
    // separately below, so the binding wraps the layout's own root rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.car_poster_share_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPosterShareViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each check stores its id before the lookup, so a break leaves the failing one in id. For
    // example, if ivBg and ivCode are found but ivCover is absent, the third check breaks out with
    // id equal to R.id.ivCover.
    missingId: {
      id = R.id.ivBg;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup; in that case this first check already fails.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llContent;
      ShapeBgLinear llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      ShapeBgTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      ShapeBgTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      ShapeBgTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserNick;
      ShapeBgTextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout, so binding another view type that carries all
      // these ids throws ClassCastException here.
      return new CarPosterShareViewBinding((FrameLayout) rootView, ivBg, ivCode, ivCover, ivLogo,
          llContent, tvLocation, tvMileage, tvPrice, tvPriceUnit, tvTitle, tvUserNick);
    }
    // getResourceName returns the full package:type/entry form, so in the trace above the message
    // ends in id/ivCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
