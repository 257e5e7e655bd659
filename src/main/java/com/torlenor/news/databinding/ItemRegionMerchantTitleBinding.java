/*
 * Binds the item_region_merchant_title layout, whose only bound view is its LinearLayout root.
 * Unlike the other bindings shown, bind performs no child lookups: it casts the root and stores it
 * twice, as rootView and as rlItem.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;

public final class ItemRegionMerchantTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItem;

  private ItemRegionMerchantTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItem) {
    this.rootView = rootView;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionMerchantTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionMerchantTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_region_merchant_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionMerchantTitleBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the labeled lookup block used elsewhere. A null
    // root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlItem is the root itself, so getRoot and rlItem return the same LinearLayout. A root of
    // another type throws ClassCastException here.
    LinearLayout rlItem = (LinearLayout) rootView;

    return new ItemRegionMerchantTitleBinding((LinearLayout) rootView, rlItem);
  }
}
