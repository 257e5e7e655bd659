/*
 * Wraps an inflated car_poster_view layout, keeping its FrameLayout root and nine required child
 * views as final fields. These are the share-poster binding's views without ivBg and ivCode. Both
 * inflate overloads pass their root to bind, which looks up every child in a fixed order before
 * calling the private constructor. A missing id stops the lookups and raises a
 * NullPointerException that carries the resource name, so no partly filled instance is ever
 * returned.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarPosterViewBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the narrower FrameLayout type that bind's cast
   * guarantees.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * Only bind calls this, after confirming every argument is non-null; the references are stored
   * unchanged.
   */
  private CarPosterViewBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull RoundImageView ivLogo, @NonNull ShapeBgLinear llContent,
      @NonNull ShapeBgTextView tvLocation, @NonNull ShapeBgTextView tvMileage,
      @NonNull ShapeBgTextView tvPrice, @NonNull ShapeBgTextView tvPriceUnit,
      @NonNull ShapeBgTextView tvTitle, @NonNull ShapeBgTextView tvUserNick) {
    this.rootView = rootView;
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
  public static CarPosterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params from the XML are not resolved
    // against any parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPosterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root while the parent, when given, still
    // shapes its layout params; the optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.car_poster_view, parent, false);
    // This dereferences parent, so a null parent combined with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPosterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The checks run from ivCover to tvUserNick. If both ivLogo and tvPrice are missing, only
    // ivLogo is reported, because its check comes first and breaks out.
    missingId: {
      id = R.id.ivCover;
      // The search covers the descendants of rootView but not rootView itself, and yields null if
      // rootView has no children to search.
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

      // If rootView is not a FrameLayout, this throws ClassCastException even when every child was
      // found.
      return new CarPosterViewBinding((FrameLayout) rootView, ivCover, ivLogo, llContent,
          tvLocation, tvMileage, tvPrice, tvPriceUnit, tvTitle, tvUserNick);
    }
    // Converts the numeric id into its package:id/name form so the exception message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
