/*
 * Binds the views of the item_merchant_child layout to typed fields so callers need no lookups of
 * their own. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * eight child ids in a fixed order. It then either builds the binding or throws, naming the first
 * id it could not find. The root itself also fills rlItem, so the layout's root must be a
 * RelativeLayout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.view.DistanceAndAddressView;

public final class ItemMerchantChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivMerchantVip;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final ShapeBgTextView tvMerchantName;

  @NonNull
  public final ShapeBgTextView tvMerchantType;

  @NonNull
  public final ShapeBgTextView tvMoment;

  @NonNull
  public final ShapeBgTextView tvMore;

  @NonNull
  public final DistanceAndAddressView viewDistance;

  private ItemMerchantChildBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivLogo,
      @NonNull ImageView ivMerchantVip, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlLogo, @NonNull ShapeBgTextView tvMerchantName,
      @NonNull ShapeBgTextView tvMerchantType, @NonNull ShapeBgTextView tvMoment,
      @NonNull ShapeBgTextView tvMore, @NonNull DistanceAndAddressView viewDistance) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivMerchantVip = ivMerchantVip;
    this.rlItem = rlItem;
    this.rlLogo = rlLogo;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantType = tvMerchantType;
    this.tvMoment = tvMoment;
    this.tvMore = tvMore;
    this.viewDistance = viewDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and any layout params that would come from a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the view itself; the addView below attaches it
    // only on request. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_merchant_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_merchant_vip;
      ImageView ivMerchantVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantVip == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its last value. A root that is not a RelativeLayout
      // fails here with ClassCastException, not with the missing-view error.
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

      id = R.id.tv_moment;
      ShapeBgTextView tvMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ShapeBgTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_distance;
      DistanceAndAddressView viewDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDistance == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast again to fill rootView.
      return new ItemMerchantChildBinding((RelativeLayout) rootView, ivLogo, ivMerchantVip, rlItem,
          rlLogo, tvMerchantName, tvMerchantType, tvMoment, tvMore, viewDistance);
    }
    // id holds the first id that failed, in lookup order. For example, if only tv_moment is
    // absent, the five lookups before it pass, and the message ends with its resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
