/*
 * Binds the item_merchant_single_child layout to typed fields. The field set matches the merchant
 * child binding, except that a second type label, tvMerchantType2, takes the place of the distance
 * view. inflate produces the tree and bind fills the fields. bind checks eight child ids in a
 * fixed order and throws on the first one missing. The RelativeLayout root serves as both rootView
 * and rlItem.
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

public final class ItemMerchantSingleChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivMerchantVip;

  /**
   * Holds the root itself, because bind casts the root rather than searching for it; it is always
   * the view that getRoot returns.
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
  public final ShapeBgTextView tvMerchantType2;

  @NonNull
  public final ShapeBgTextView tvMoment;

  @NonNull
  public final ShapeBgTextView tvMore;

  private ItemMerchantSingleChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivLogo, @NonNull ImageView ivMerchantVip,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlLogo,
      @NonNull ShapeBgTextView tvMerchantName, @NonNull ShapeBgTextView tvMerchantType,
      @NonNull ShapeBgTextView tvMerchantType2, @NonNull ShapeBgTextView tvMoment,
      @NonNull ShapeBgTextView tvMore) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivMerchantVip = ivMerchantVip;
    this.rlItem = rlItem;
    this.rlLogo = rlLogo;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantType = tvMerchantType;
    this.tvMerchantType2 = tvMerchantType2;
    this.tvMoment = tvMoment;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantSingleChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantSingleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; attaching is left to the addView call.
    // attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_merchant_single_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantSingleChildBinding bind(@NonNull View rootView) {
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

      // The root stands in for rlItem. id is not updated because nothing is searched, and a
      // non-RelativeLayout root throws ClassCastException here.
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

      // Checked after tv_merchant_type, so when both type labels are missing, the error names
      // tv_merchant_type.
      id = R.id.tv_merchant_type2;
      ShapeBgTextView tvMerchantType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantType2 == null) {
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

      // Every lookup has passed, so all ten constructor arguments are non-null.
      return new ItemMerchantSingleChildBinding((RelativeLayout) rootView, ivLogo, ivMerchantVip,
          rlItem, rlLogo, tvMerchantName, tvMerchantType, tvMerchantType2, tvMoment, tvMore);
    }
    // For example, if only tv_more is absent, the seven earlier lookups pass, and the message
    // names tv_more as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
