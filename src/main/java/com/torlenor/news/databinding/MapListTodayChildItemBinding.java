/*
 * Binds the map_list_today_child_item layout: a FrameLayout root with ten required child views,
 * covering the seven views MapTodayChildItemBinding also has plus three merchant views
 * (rlMerchantLogo, ivMerchantLogo, tvMerchantName). inflate creates the tree and passes its root
 * to bind. bind looks up each child in a fixed order and builds the instance only when all ten are
 * present. Otherwise it throws a NullPointerException naming the first ID that could not be found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class MapListTodayChildItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivMerchantLogo;

  @NonNull
  public final ShapeBgLinear llTagToday;

  @NonNull
  public final RelativeLayout rlMerchantLogo;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final ShapeBgTextView tvMerchantName;

  @NonNull
  public final ShapeBgTextView tvNewPrice;

  @NonNull
  public final ShapeBgTextView tvOldPrice;

  private MapListTodayChildItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RoundImageView ivCover,
      @NonNull RoundImageView ivMerchantLogo, @NonNull ShapeBgLinear llTagToday,
      @NonNull RelativeLayout rlMerchantLogo, @NonNull ShapeBgTextView tvContent,
      @NonNull TextView tvDiscountTag, @NonNull ShapeBgTextView tvMerchantName,
      @NonNull ShapeBgTextView tvNewPrice, @NonNull ShapeBgTextView tvOldPrice) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.ivMerchantLogo = ivMerchantLogo;
    this.llTagToday = llTagToday;
    this.rlMerchantLogo = rlMerchantLogo;
    this.tvContent = tvContent;
    this.tvDiscountTag = tvDiscountTag;
    this.tvMerchantName = tvMerchantName;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapListTodayChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapListTodayChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.map_list_today_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapListTodayChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in a fixed order, and each stores its ID in id before searching. Only
    // the first absent view is reported: if ivCover and tvOldPrice are both missing, control
    // breaks at ivCover and the message names ivCover, with tvOldPrice never checked. Adding a
    // view to the layout means adding a step here in the same pattern, or the new field stays
    // unbound.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The merchant IDs use underscores (iv_merchant_logo, rl_merchant_logo, tv_merchant_name)
      // while the field names are camel case. An ID renamed in the layout must be renamed here
      // too.
      id = R.id.iv_merchant_logo;
      RoundImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      id = R.id.ll_tag_today;
      ShapeBgLinear llTagToday = ViewBindings.findChildViewById(rootView, id);
      if (llTagToday == null) {
        break missingId;
      }

      id = R.id.rl_merchant_logo;
      RelativeLayout rlMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tvDiscountTag is a plain TextView, not a ShapeBgTextView like the other text fields. The
      // layout's view must be assignable to that type.
      id = R.id.tv_discount_tag;
      TextView tvDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      ShapeBgTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      ShapeBgTextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      ShapeBgTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast assumes a FrameLayout root; any
      // other type throws ClassCastException.
      return new MapListTodayChildItemBinding((FrameLayout) rootView, clContent, ivCover,
          ivMerchantLogo, llTagToday, rlMerchantLogo, tvContent, tvDiscountTag, tvMerchantName,
          tvNewPrice, tvOldPrice);
    }
    // Turns the stored numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
