/*
 * Binds the inflated view_service_map_card layout to typed references, so callers can reach its
 * fourteen child views without repeated lookups. inflate turns the layout resource into a view
 * tree, optionally attaches it to a parent, and hands the root to bind. bind looks up each child
 * by id; at the first one it cannot find, it throws. Otherwise bind passes every reference to the
 * private constructor. The resulting object holds only final fields, so a binding reflects exactly
 * the tree it was built from and never searches it again.
 */
package com.torlenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ViewServiceMapCardBinding implements ViewBinding {
  /**
   * The card's top-level layout; it is kept private and exposed only through getRoot, which
   * returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HljGridView hljGridView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final View lineInfo;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final ShapeBgLinear slGuide;

  @NonNull
  public final ShapeBgTextView tvConsult;

  @NonNull
  public final TextView tvInfo;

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
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * stored references is null.
   */
  private ViewServiceMapCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull HljGridView hljGridView, @NonNull RoundImageView ivAvatar, @NonNull View lineInfo,
      @NonNull RelativeLayout rlAvatar, @NonNull ShapeBgLinear slGuide,
      @NonNull ShapeBgTextView tvConsult, @NonNull TextView tvInfo,
      @NonNull ShapeBgTextView tvMerchantName, @NonNull ShapeBgTextView tvPhone,
      @NonNull TextView tvService, @NonNull DistanceAndAddressView viewDistance,
      @NonNull View viewLine, @NonNull MerchantFlyerView viewMerchantFlyer,
      @NonNull MerchantServiceJobView viewServiceJob) {
    this.rootView = rootView;
    this.hljGridView = hljGridView;
    this.ivAvatar = ivAvatar;
    this.lineInfo = lineInfo;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout parameters for the
    // root. Attaching happens separately below, which lets bind receive the layout's own root
    // instead of the parent that the inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.view_service_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceMapCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so when a lookup fails and the block is left by break,
    // id still holds the resource id of the missing view. Lookups run in field order, so if both
    // tv_consult and tv_phone are absent, only tv_consult is reported.
    missingId: {
      id = R.id.hljGridView;
      // findChildViewById searches the views below rootView and yields null, rather than throwing,
      // when no view carries the id.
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

      // The cast assumes the layout's root element is a ConstraintLayout; a root of another type
      // that still holds all fourteen children would throw ClassCastException here instead of the
      // missing-view exception.
      return new ViewServiceMapCardBinding((ConstraintLayout) rootView, hljGridView, ivAvatar,
          lineInfo, rlAvatar, slGuide, tvConsult, tvInfo, tvMerchantName, tvPhone, tvService,
          viewDistance, viewLine, viewMerchantFlyer, viewServiceJob);
    }
    // Reached only through a break. The message reads like "Missing required view with ID:
    // com.torlenor.app:id/tv_phone", since getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
