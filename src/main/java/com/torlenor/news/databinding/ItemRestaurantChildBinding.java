/*
 * Binds the item_restaurant_child layout to eight public view fields, among them a rating bar, a
 * round logo image, two ShapeBgTextViews and a DistanceAndAddressView. inflate produces the tree
 * and passes it to bind, which checks the ids in a fixed order and throws a NullPointerException
 * naming the first missing one. The root RelativeLayout is reachable both through getRoot and
 * through the public rlItem field, which bind fills with the root itself. Every field is set once
 * in the private constructor, so a binding cannot exist with any view absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.view.DistanceAndAddressView;

public final class ItemRestaurantChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRatingBar foodRatingBar;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivMerchantVip;

  /**
   * Same object as rootView; no separate child view backs this field.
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

  private ItemRestaurantChildBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRatingBar foodRatingBar, @NonNull RoundImageView ivLogo,
      @NonNull ImageView ivMerchantVip, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlLogo, @NonNull ShapeBgTextView tvMerchantName,
      @NonNull ShapeBgTextView tvMerchantType, @NonNull DistanceAndAddressView viewDistance) {
    this.rootView = rootView;
    this.foodRatingBar = foodRatingBar;
    this.ivLogo = ivLogo;
    this.ivMerchantVip = ivMerchantVip;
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
  public static ItemRestaurantChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_restaurant_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantChildBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing one.
    int id;
    // The lookups run in the order written. When several ids are missing, the exception reports
    // only the first: with both ivLogo and rl_logo absent, it names ivLogo.
    missingId: {
      id = R.id.foodRatingBar;
      AppCompatRatingBar foodRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (foodRatingBar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Field names do not always equal the ids: ivMerchantVip is looked up by iv_merchant_vip,
      // and the error message shows the id form.
      id = R.id.iv_merchant_vip;
      ImageView ivMerchantVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantVip == null) {
        break missingId;
      }

      // rlItem is the layout's root, so it is taken by casting rootView rather than by an id
      // lookup among the children, and it cannot be missing.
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

      id = R.id.view_distance;
      DistanceAndAddressView viewDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDistance == null) {
        break missingId;
      }

      // rootView goes in both as the root and, through rlItem, as a public field, so callers may
      // use either reference to reach the same view.
      return new ItemRestaurantChildBinding((RelativeLayout) rootView, foodRatingBar, ivLogo,
          ivMerchantVip, rlItem, rlLogo, tvMerchantName, tvMerchantType, viewDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
