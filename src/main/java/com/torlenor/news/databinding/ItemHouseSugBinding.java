/*
 * Binds the item_house_sug layout, whose LinearLayout root holds tvAddr, tvMLS, tvPriceOrg and the
 * ShapeBgTextView tvPrice. Callers get an instance either from inflate, which inflates and then
 * calls bind, or by calling bind on an existing view. bind checks the four children in declaration
 * order and throws on the first one it cannot find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemHouseSugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvMLS;

  @NonNull
  public final ShapeBgTextView tvPrice;

  @NonNull
  public final TextView tvPriceOrg;

  private ItemHouseSugBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddr,
      @NonNull TextView tvMLS, @NonNull ShapeBgTextView tvPrice, @NonNull TextView tvPriceOrg) {
    this.rootView = rootView;
    this.tvAddr = tvAddr;
    this.tvMLS = tvMLS;
    this.tvPrice = tvPrice;
    this.tvPriceOrg = tvPriceOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseSugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here. When attachToParent is true, the addView call
    // attaches the root, and it fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_house_sug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseSugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvMLS;
      TextView tvMLS = ViewBindings.findChildViewById(rootView, id);
      if (tvMLS == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      // The lookup result is cast to the declared type when it is assigned. If a view with this id
      // exists but is not a ShapeBgTextView, this step throws ClassCastException rather than
      // reporting the id as missing.
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceOrg;
      TextView tvPriceOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrg == null) {
        break missingId;
      }

      // Reached only with all four children present. The root must be a LinearLayout.
      return new ItemHouseSugBinding((LinearLayout) rootView, tvAddr, tvMLS, tvPrice, tvPriceOrg);
    }
    // For a missing tvPriceOrg, id still equals R.id.tvPriceOrg, so the message names that
    // resource in the form package:id/tvPriceOrg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
