/*
 * Wraps an inflated inc_house_price layout and exposes its seven child views as typed final
 * fields, so callers skip repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves each child by id in a fixed order and stops at the first one missing.
 * Because only bind calls the constructor, every instance holds references that never change, and
 * the root must be a LinearLayout or the cast throws ClassCastException.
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

import com.torlenor.kit.common.view.TriangleView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class IncHousePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgLinear llPriceChange;

  @NonNull
  public final ShapeBgTextView tvPrice;

  @NonNull
  public final TextView tvPriceChange;

  @NonNull
  public final TextView tvPriceChangeRate;

  @NonNull
  public final TextView tvPriceOrg;

  @NonNull
  public final ShapeBgTextView tvSoldRate;

  @NonNull
  public final TriangleView vPriceChangeRate;

  private IncHousePriceBinding(@NonNull LinearLayout rootView, @NonNull ShapeBgLinear llPriceChange,
      @NonNull ShapeBgTextView tvPrice, @NonNull TextView tvPriceChange,
      @NonNull TextView tvPriceChangeRate, @NonNull TextView tvPriceOrg,
      @NonNull ShapeBgTextView tvSoldRate, @NonNull TriangleView vPriceChangeRate) {
    this.rootView = rootView;
    this.llPriceChange = llPriceChange;
    this.tvPrice = tvPrice;
    this.tvPriceChange = tvPriceChange;
    this.tvPriceChangeRate = tvPriceChangeRate;
    this.tvPriceOrg = tvPriceOrg;
    this.tvSoldRate = tvSoldRate;
    this.vPriceChangeRate = vPriceChangeRate;
  }

  /**
   * Returns the LinearLayout that bind received, typed narrower than View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncHousePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncHousePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.inc_house_price, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflating, keeps root pointing at the layout root even when
      // the caller wants it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncHousePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming exactly the
    // view not found; later views are never checked.
    missingId: {
      id = R.id.llPriceChange;
      ShapeBgLinear llPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (llPriceChange == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceChange;
      TextView tvPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange == null) {
        break missingId;
      }

      id = R.id.tvPriceChangeRate;
      TextView tvPriceChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChangeRate == null) {
        break missingId;
      }

      id = R.id.tvPriceOrg;
      TextView tvPriceOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrg == null) {
        break missingId;
      }

      id = R.id.tvSoldRate;
      ShapeBgTextView tvSoldRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldRate == null) {
        break missingId;
      }

      id = R.id.vPriceChangeRate;
      TriangleView vPriceChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (vPriceChangeRate == null) {
        break missingId;
      }

      return new IncHousePriceBinding((LinearLayout) rootView, llPriceChange, tvPrice,
          tvPriceChange, tvPriceChangeRate, tvPriceOrg, tvSoldRate, vPriceChangeRate);
    }
    // getResourceName gives the package:type/entry form, so a missing price view yields a message
    // ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
