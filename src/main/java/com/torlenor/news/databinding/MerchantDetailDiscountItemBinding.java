/*
 * Binds the merchant_detail_discount_item layout, a LinearLayout root holding three
 * ShapeBgTextViews: tvAddDiscount, tvDiscount and tvDiscountTitle. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up the three children in that order. It returns
 * the binding when all are found and otherwise throws a NullPointerException carrying the resource
 * name of the first missing one.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class MerchantDetailDiscountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other two text fields, this is assigned once by the constructor and is never null,
   * because bind throws before construction if the view is missing.
   */
  @NonNull
  public final ShapeBgTextView tvAddDiscount;

  @NonNull
  public final ShapeBgTextView tvDiscount;

  @NonNull
  public final ShapeBgTextView tvDiscountTitle;

  /**
   * The constructor is private, so instances come only from bind, after every child lookup has
   * succeeded.
   */
  private MerchantDetailDiscountItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgTextView tvAddDiscount, @NonNull ShapeBgTextView tvDiscount,
      @NonNull ShapeBgTextView tvDiscountTitle) {
    this.rootView = rootView;
    this.tvAddDiscount = tvAddDiscount;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view. addView below handles attaching, so bind sees
    // the same root either way.
    View root = inflater.inflate(R.layout.merchant_detail_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailDiscountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which ID the error reports. For example, with tvDiscount and
    // tvDiscountTitle both absent, id holds R.id.tvDiscount at the break and tvDiscountTitle is
    // never searched.
    missingId: {
      id = R.id.tvAddDiscount;
      ShapeBgTextView tvAddDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      ShapeBgTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      ShapeBgTextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here instead of the
      // missing-ID error.
      return new MerchantDetailDiscountItemBinding((LinearLayout) rootView, tvAddDiscount,
          tvDiscount, tvDiscountTitle);
    }
    // getResourceName turns the stored int ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
