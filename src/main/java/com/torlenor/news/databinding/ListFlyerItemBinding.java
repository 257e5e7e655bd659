/*
 * Binds the flyer list item layout, whose root is a FixedLayout that also serves as the flItem
 * field. Its twelve required children include image views, TextViews, ShapeBgTextViews, and
 * RelativeLayout and ShapeBgRelative containers. Each inflate overload inflates list_flyer_item
 * and defers to bind. bind casts the root, then resolves the children by id one by one, stops at
 * the first one absent and reports its resource name in an exception. The fields are final, so a
 * binding refers to one view tree for its whole life.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.FixedLayout;
import com.torlenor.news.ui.view.TopCropImageView;

public final class ListFlyerItemBinding implements ViewBinding {
  @NonNull
  private final FixedLayout rootView;

  /**
   * Same object as rootView; bind assigns it by cast rather than by id lookup.
   */
  @NonNull
  public final FixedLayout flItem;

  @NonNull
  public final TopCropImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RoundImageView ivMerchant;

  @NonNull
  public final ImageView ivMerchantVip;

  /**
   * Typed as RelativeLayout despite the iv prefix, as is ivNoMerchant, so only ViewGroup and View
   * methods are available on them.
   */
  @NonNull
  public final RelativeLayout ivNoAvatar;

  @NonNull
  public final RelativeLayout ivNoMerchant;

  @NonNull
  public final ShapeBgRelative llMerchant;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeBgTextView tvNew;

  @NonNull
  public final ShapeBgTextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind, since several parameters share a type
   * and a swap would still compile.
   */
  private ListFlyerItemBinding(@NonNull FixedLayout rootView, @NonNull FixedLayout flItem,
      @NonNull TopCropImageView ivAvatar, @NonNull ImageView ivCollect,
      @NonNull RoundImageView ivMerchant, @NonNull ImageView ivMerchantVip,
      @NonNull RelativeLayout ivNoAvatar, @NonNull RelativeLayout ivNoMerchant,
      @NonNull ShapeBgRelative llMerchant, @NonNull RelativeLayout rlCollect,
      @NonNull TextView tvDate, @NonNull ShapeBgTextView tvNew, @NonNull ShapeBgTextView tvPreview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivMerchant = ivMerchant;
    this.ivMerchantVip = ivMerchantVip;
    this.ivNoAvatar = ivNoAvatar;
    this.ivNoMerchant = ivNoMerchant;
    this.llMerchant = llMerchant;
    this.rlCollect = rlCollect;
    this.tvDate = tvDate;
    this.tvNew = tvNew;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FixedLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFlyerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFlyerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params for that
    // parent. When attachToParent is true the root is added here, and a null parent then throws.
    View root = inflater.inflate(R.layout.list_flyer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFlyerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a FixedLayout throws
      // ClassCastException rather than the missing-id exception.
      FixedLayout flItem = (FixedLayout) rootView;

      id = R.id.ivAvatar;
      // The view's class comes from the assigned variable, so an ivAvatar that is not a
      // TopCropImageView fails with ClassCastException at this line.
      TopCropImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivMerchant;
      RoundImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.iv_merchant_vip;
      ImageView ivMerchantVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantVip == null) {
        break missingId;
      }

      id = R.id.ivNoAvatar;
      RelativeLayout ivNoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAvatar == null) {
        break missingId;
      }

      id = R.id.ivNoMerchant;
      RelativeLayout ivNoMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMerchant == null) {
        break missingId;
      }

      // Example: with every earlier view present but llMerchant absent, id is R.id.llMerchant when
      // the break fires, so the message names llMerchant, and rlCollect through tvTitle go
      // unchecked.
      id = R.id.llMerchant;
      ShapeBgRelative llMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llMerchant == null) {
        break missingId;
      }

      id = R.id.rlCollect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNew;
      ShapeBgTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      ShapeBgTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null, which is what makes the NonNull
      // annotations on the fields hold.
      return new ListFlyerItemBinding((FixedLayout) rootView, flItem, ivAvatar, ivCollect,
          ivMerchant, ivMerchantVip, ivNoAvatar, ivNoMerchant, llMerchant, rlCollect, tvDate, tvNew,
          tvPreview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
