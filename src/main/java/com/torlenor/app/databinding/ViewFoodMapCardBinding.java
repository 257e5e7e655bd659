/*
 * Binds the view_food_map_card layout to typed view references. inflate builds the tree from that
 * layout and passes its root to bind. bind looks up thirteen required children by id in a fixed
 * order and hands them, with the root ConstraintLayout, to the private constructor. Callers get
 * either a binding with every field set or a NullPointerException naming the first id that was not
 * found.
 */
package com.torlenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.torlenor.app.R;
import com.torlenor.app.ui.view.map.MerchantFlyerView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.ui.view.CustomWidthTextView;
import com.torlenor.news.ui.view.DistanceAndAddressView;

public final class ViewFoodMapCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and cannot be null, because bind only
   * builds a binding after every lookup has returned a view.
   */
  @NonNull
  public final AppCompatRatingBar foodRatingBar;

  @NonNull
  public final RoundCornerImageView ivImage1;

  @NonNull
  public final RoundCornerImageView ivImage2;

  @NonNull
  public final RoundCornerImageView ivImage3;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final ShapeBgLinear slGuide;

  /**
   * Bound from tv_merchant_name as a CustomWidthTextView, while the sales and secondhand card
   * bindings bind the same id as a ShapeBgTextView, so the field type follows the layout being
   * inflated.
   */
  @NonNull
  public final CustomWidthTextView tvMerchantName;

  @NonNull
  public final ShapeBgTextView tvPhone;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final DistanceAndAddressView viewDistance;

  @NonNull
  public final View viewLine;

  @NonNull
  public final MerchantFlyerView viewMerchantFlyer;

  private ViewFoodMapCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRatingBar foodRatingBar, @NonNull RoundCornerImageView ivImage1,
      @NonNull RoundCornerImageView ivImage2, @NonNull RoundCornerImageView ivImage3,
      @NonNull ImageView ivVip, @NonNull LinearLayout llImages, @NonNull ShapeBgLinear slGuide,
      @NonNull CustomWidthTextView tvMerchantName, @NonNull ShapeBgTextView tvPhone,
      @NonNull TextView tvService, @NonNull DistanceAndAddressView viewDistance,
      @NonNull View viewLine, @NonNull MerchantFlyerView viewMerchantFlyer) {
    this.rootView = rootView;
    this.foodRatingBar = foodRatingBar;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivVip = ivVip;
    this.llImages = llImages;
    this.slGuide = slGuide;
    this.tvMerchantName = tvMerchantName;
    this.tvPhone = tvPhone;
    this.tvService = tvService;
    this.viewDistance = viewDistance;
    this.viewLine = viewLine;
    this.viewMerchantFlyer = viewMerchantFlyer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and the tree stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ViewFoodMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoodMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. addView below does
    // the attaching, which lets bind receive the inflated root rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_food_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoodMapCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // For example, if foodRatingBar and iv_image_1 are found but iv_image_2 is not, id equals
    // R.id.iv_image_2 when the block is left, and the later checks never run.
    missingId: {
      id = R.id.foodRatingBar;
      // findChildViewById returns null when no view with this id is under rootView. Its generic
      // result is checked against the local's type on assignment, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      AppCompatRatingBar foodRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (foodRatingBar == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      RoundCornerImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      RoundCornerImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image_3;
      RoundCornerImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.sl_guide;
      ShapeBgLinear slGuide = ViewBindings.findChildViewById(rootView, id);
      if (slGuide == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      CustomWidthTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      ShapeBgTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.view_distance;
      DistanceAndAddressView viewDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDistance == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_merchant_flyer;
      MerchantFlyerView viewMerchantFlyer = ViewBindings.findChildViewById(rootView, id);
      if (viewMerchantFlyer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all thirteen lookups succeed; a root of
      // another class then fails with ClassCastException.
      return new ViewFoodMapCardBinding((ConstraintLayout) rootView, foodRatingBar, ivImage1,
          ivImage2, ivImage3, ivVip, llImages, slGuide, tvMerchantName, tvPhone, tvService,
          viewDistance, viewLine, viewMerchantFlyer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly bound card. When
    // several views are missing, only the first in check order is reported, by its resource name
    // rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
