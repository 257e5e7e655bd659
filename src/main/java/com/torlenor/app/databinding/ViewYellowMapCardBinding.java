/*
 * Binds the inflated view_yellow_map_card layout to typed references for its eight child views. It
 * follows the same path as ViewServiceMapCardBinding: inflate builds and optionally attaches the
 * tree, bind resolves each child by id, and the private constructor stores the results. Compared
 * with the service card, it has no avatar, grid, info, flyer or job views and adds rl_arrow. It
 * shares ids such as sl_guide, tv_phone and view_distance with that card.
 */
package com.torlenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.app.R;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.ui.view.DistanceAndAddressView;

public final class ViewYellowMapCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgRelative rlArrow;

  @NonNull
  public final ShapeBgLinear slGuide;

  @NonNull
  public final ShapeBgTextView tvConsult;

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

  /**
   * Every argument is a view already found by bind; the constructor only stores them and performs
   * no checks of its own.
   */
  private ViewYellowMapCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgRelative rlArrow, @NonNull ShapeBgLinear slGuide,
      @NonNull ShapeBgTextView tvConsult, @NonNull ShapeBgTextView tvMerchantName,
      @NonNull ShapeBgTextView tvPhone, @NonNull TextView tvService,
      @NonNull DistanceAndAddressView viewDistance, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlArrow = rlArrow;
    this.slGuide = slGuide;
    this.tvConsult = tvConsult;
    this.tvMerchantName = tvMerchantName;
    this.tvPhone = tvPhone;
    this.tvService = tvService;
    this.viewDistance = viewDistance;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYellowMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYellowMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only lends layout parameters here; attaching is done by addView
    // afterwards, so bind always receives the card's own root.
    View root = inflater.inflate(R.layout.view_yellow_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYellowMapCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order from rl_arrow to view_line, and id is updated before each one, so
    // the first absent view in that order is the one named in the exception.
    missingId: {
      id = R.id.rl_arrow;
      ShapeBgRelative rlArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlArrow == null) {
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

      // A root that is not a ConstraintLayout but still contains all eight children fails on this
      // cast with ClassCastException.
      return new ViewYellowMapCardBinding((ConstraintLayout) rootView, rlArrow, slGuide,
          tvConsult, tvMerchantName, tvPhone, tvService, viewDistance, viewLine);
    }
    // For example, a missing rl_arrow gives "Missing required view with ID:
    // com.torlenor.app:id/rl_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
