/*
 * Binds the view_secondhand_map_card layout to typed view references. inflate builds the tree and
 * passes its root to bind. bind checks seven required children by id in a fixed order and then
 * calls the private constructor with the root cast to ConstraintLayout. The result is either a
 * binding with every field set or a NullPointerException naming the first missing id.
 */
package com.torlenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.app.R;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.ui.view.DistanceAndAddressView;

public final class ViewSecondhandMapCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is never null, since bind
   * constructs only after all seven lookups succeed.
   */
  @NonNull
  public final RoundImageView ivProduct;

  @NonNull
  public final ShapeBgLinear slGuide;

  @NonNull
  public final ShapeBgTextView tvConsult;

  @NonNull
  public final ShapeBgTextView tvMerchantName;

  @NonNull
  public final ShapeBgTextView tvPrice;

  @NonNull
  public final DistanceAndAddressView viewDistance;

  @NonNull
  public final View viewLine;

  private ViewSecondhandMapCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivProduct, @NonNull ShapeBgLinear slGuide,
      @NonNull ShapeBgTextView tvConsult, @NonNull ShapeBgTextView tvMerchantName,
      @NonNull ShapeBgTextView tvPrice, @NonNull DistanceAndAddressView viewDistance,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.slGuide = slGuide;
    this.tvConsult = tvConsult;
    this.tvMerchantName = tvMerchantName;
    this.tvPrice = tvPrice;
    this.viewDistance = viewDistance;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecondhandMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecondhandMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; addView below attaches instead, so bind gets the inflated
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_secondhand_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecondhandMapCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // For example, if ivProduct and sl_guide are found but tv_consult is not, id is
    // R.id.tv_consult on leaving the block, and the four later checks are skipped.
    missingId: {
      id = R.id.ivProduct;
      // A null result means no view with this id exists under rootView. A view of another class
      // with this id throws ClassCastException on assignment instead.
      RoundImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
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

      id = R.id.tv_price;
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      return new ViewSecondhandMapCardBinding((ConstraintLayout) rootView, ivProduct, slGuide,
          tvConsult, tvMerchantName, tvPrice, viewDistance, viewLine);
    }
    // The thrown message carries the id's resource name, and no partly bound card ever reaches a
    // caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
