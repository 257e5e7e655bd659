/*
 * Binds the view_sales_map_card layout to typed view references. inflate builds the tree from that
 * layout and passes its root to bind. bind checks eighteen required children by id in a fixed
 * order, from hljGridView through view_today_second, and only then calls the private constructor
 * with the root cast to ConstraintLayout. Callers get either a binding with all eighteen fields
 * set or a NullPointerException naming the first id that was not found. Each instance holds only
 * the views of the tree it was bound to.
 */
package com.torlenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.app.R;
import com.torlenor.app.ui.view.map.MerchantFlyerView;
import com.torlenor.app.ui.view.map.MerchantServiceJobView;
import com.torlenor.kit.common.view.HljGridView;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.ui.view.DistanceAndAddressView;
import com.torlenor.news.ui.view.MapCardTodayDiscountView;

public final class ViewSalesMapCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is never null, since bind builds a
   * binding only after all lookups have returned views.
   */
  @NonNull
  public final HljGridView hljGridView;

  @NonNull
  public final RoundImageView ivAvatar;

  /**
   * lineInfo, lineToday and viewLine are bound as plain View, so any view class carrying those ids
   * satisfies bind.
   */
  @NonNull
  public final View lineInfo;

  @NonNull
  public final View lineToday;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final ShapeBgLinear slGuide;

  @NonNull
  public final ShapeBgTextView tvConsult;

  @NonNull
  public final TextView tvInfo;

  /**
   * Bound from tv_merchant_name as a ShapeBgTextView; the food card binds the same id as a
   * CustomWidthTextView, so the type depends on which layout was inflated.
   */
  @NonNull
  public final ShapeBgTextView tvMerchantName;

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

  @NonNull
  public final MerchantServiceJobView viewServiceJob;

  /**
   * viewTodayFirst and viewTodaySecond share a class but come from two distinct ids,
   * view_today_first and view_today_second, and each must be present on its own.
   */
  @NonNull
  public final MapCardTodayDiscountView viewTodayFirst;

  @NonNull
  public final MapCardTodayDiscountView viewTodaySecond;

  private ViewSalesMapCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull HljGridView hljGridView, @NonNull RoundImageView ivAvatar,
      @NonNull View lineInfo, @NonNull View lineToday, @NonNull LinearLayout llToday,
      @NonNull RelativeLayout rlAvatar, @NonNull ShapeBgLinear slGuide,
      @NonNull ShapeBgTextView tvConsult, @NonNull TextView tvInfo,
      @NonNull ShapeBgTextView tvMerchantName, @NonNull ShapeBgTextView tvPhone,
      @NonNull TextView tvService, @NonNull DistanceAndAddressView viewDistance,
      @NonNull View viewLine, @NonNull MerchantFlyerView viewMerchantFlyer,
      @NonNull MerchantServiceJobView viewServiceJob, @NonNull MapCardTodayDiscountView viewTodayFirst,
      @NonNull MapCardTodayDiscountView viewTodaySecond) {
    this.rootView = rootView;
    this.hljGridView = hljGridView;
    this.ivAvatar = ivAvatar;
    this.lineInfo = lineInfo;
    this.lineToday = lineToday;
    this.llToday = llToday;
    this.rlAvatar = rlAvatar;
    this.slGuide = slGuide;
    this.tvConsult = tvConsult;
    this.tvInfo = tvInfo;
    this.tvMerchantName = tvMerchantName;
    this.tvPhone = tvPhone;
    this.tvService = tvService;
    this.viewDistance = viewDistance;
    this.viewLine = viewLine;
    this.viewMerchantFlyer = viewMerchantFlyer;
    this.viewServiceJob = viewServiceJob;
    this.viewTodayFirst = viewTodayFirst;
    this.viewTodaySecond = viewTodaySecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSalesMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the tree detached and the root's layout_ attributes
    // without a container to resolve against; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSalesMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. addView below does
    // the attaching, so bind receives the inflated root, not parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_sales_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSalesMapCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // For example, with hljGridView, iv_avatar and line_info present but line_today absent, id is
    // R.id.line_today when the block is left, and none of the fourteen later checks run.
    missingId: {
      id = R.id.hljGridView;
      // findChildViewById returns null when no view under rootView has this id. The generic result
      // is checked against the local's type on assignment, so a matching id on a view of another
      // class throws ClassCastException rather than breaking out.
      HljGridView hljGridView = ViewBindings.findChildViewById(rootView, id);
      if (hljGridView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line_info;
      View lineInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineInfo == null) {
        break missingId;
      }

      id = R.id.line_today;
      View lineToday = ViewBindings.findChildViewById(rootView, id);
      if (lineToday == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.sl_guide;
      ShapeBgLinear slGuide = ViewBindings.findChildViewById(rootView, id);
      if (slGuide == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      ShapeBgTextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      ShapeBgTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_service_job;
      MerchantServiceJobView viewServiceJob = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceJob == null) {
        break missingId;
      }

      id = R.id.view_today_first;
      MapCardTodayDiscountView viewTodayFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewTodayFirst == null) {
        break missingId;
      }

      id = R.id.view_today_second;
      MapCardTodayDiscountView viewTodaySecond = ViewBindings.findChildViewById(rootView, id);
      if (viewTodaySecond == null) {
        break missingId;
      }

      return new ViewSalesMapCardBinding((ConstraintLayout) rootView, hljGridView, ivAvatar,
          lineInfo, lineToday, llToday, rlAvatar, slGuide, tvConsult, tvInfo, tvMerchantName,
          tvPhone, tvService, viewDistance, viewLine, viewMerchantFlyer, viewServiceJob,
          viewTodayFirst, viewTodaySecond);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message names the
    // layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no caller ever receives a partly bound card. If several views are missing,
    // only the first in check order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
