/*
 * Wraps the item_map_car_child layout, a RelativeLayout root with seven descendant views including
 * a DistanceAndAddressView, in a holder of typed fields. Both inflate overloads inflate the layout
 * and hand the root to bind, and bind can also wrap an existing root. bind looks up each view by
 * ID in a fixed order, throws naming the first absent ID, and builds the holder only when all are
 * found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.view.DistanceAndAddressView;

public final class ItemMapCarChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  /**
   * The same object as the root, not a separate child; bind takes it by casting rootView.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final ShapeBgTextView tvMerchantName;

  @NonNull
  public final ShapeBgTextView tvMerchantType;

  @NonNull
  public final ShapeBgTextView tvMileage;

  @NonNull
  public final ShapeBgTextView tvPrice;

  @NonNull
  public final DistanceAndAddressView viewDistance;

  private ItemMapCarChildBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivLogo,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlLogo,
      @NonNull ShapeBgTextView tvMerchantName, @NonNull ShapeBgTextView tvMerchantType,
      @NonNull ShapeBgTextView tvMileage, @NonNull ShapeBgTextView tvPrice,
      @NonNull DistanceAndAddressView viewDistance) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlItem = rlItem;
    this.rlLogo = rlLogo;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantType = tvMerchantType;
    this.tvMileage = tvMileage;
    this.tvPrice = tvPrice;
    this.viewDistance = viewDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapCarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapCarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root, which bind needs, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_map_car_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapCarChildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // ivLogo is checked before the root cast, so a missing ivLogo is reported as a missing ID
      // even when the root has the wrong type.
      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Reuses the root as rlItem; a root that is not a RelativeLayout throws ClassCastException
      // here, after the ivLogo lookup has passed.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      ShapeBgTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_type;
      ShapeBgTextView tvMerchantType = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantType == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      ShapeBgTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Because findChildViewById has a generic return, a view with this ID that is not a
      // DistanceAndAddressView throws ClassCastException here.
      id = R.id.view_distance;
      DistanceAndAddressView viewDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDistance == null) {
        break missingId;
      }

      // The root goes in twice, once as the root and again as rlItem, both the same
      // RelativeLayout.
      return new ItemMapCarChildBinding((RelativeLayout) rootView, ivLogo, rlItem, rlLogo,
          tvMerchantName, tvMerchantType, tvMileage, tvPrice, viewDistance);
    }
    // For example, a missing tv_price yields a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
