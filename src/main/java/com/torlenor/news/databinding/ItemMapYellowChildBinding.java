/*
 * Wraps the item_map_yellow_child layout, a RelativeLayout root with five descendant views, in a
 * holder of typed fields. The inflate overloads build the layout and pass the root to bind; bind
 * checks each view by ID in order, throws on the first absent one, and otherwise builds the
 * holder.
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

public final class ItemMapYellowChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  /**
   * Same object as the root, obtained by cast in bind rather than by ID.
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
  public final DistanceAndAddressView viewDistance;

  private ItemMapYellowChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivLogo, @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlLogo,
      @NonNull ShapeBgTextView tvMerchantName, @NonNull ShapeBgTextView tvMerchantType,
      @NonNull DistanceAndAddressView viewDistance) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlItem = rlItem;
    this.rlLogo = rlLogo;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantType = tvMerchantType;
    this.viewDistance = viewDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapYellowChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapYellowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the inflated root, which bind expects; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_map_yellow_child, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapYellowChildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // Looked up before the root cast, so a missing ivLogo is reported by ID even if the root is
      // not a RelativeLayout.
      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Casting here throws ClassCastException for a root of another type.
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

      // If a view of another class is found under view_distance, the generic return fails with
      // ClassCastException rather than the missing-ID error.
      id = R.id.view_distance;
      DistanceAndAddressView viewDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDistance == null) {
        break missingId;
      }

      return new ItemMapYellowChildBinding((RelativeLayout) rootView, ivLogo, rlItem, rlLogo,
          tvMerchantName, tvMerchantType, viewDistance);
    }
    // The message names the resource, e.g. ending in id/rl_logo when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
