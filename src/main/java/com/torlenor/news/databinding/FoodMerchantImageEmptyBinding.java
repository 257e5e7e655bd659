/*
 * Wraps the food_merchant_image_empty layout, whose only bound view is its RelativeLayout root; no
 * child view is exposed. inflate inflates the layout without attaching, adds it to the parent only
 * when asked, and passes the root to bind. bind only checks for null and casts.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;

/**
 * View Binding wrapper around layout food_merchant_image_empty.xml.
 */
public final class FoodMerchantImageEmptyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private FoodMerchantImageEmptyBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodMerchantImageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodMerchantImageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_merchant_image_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodMerchantImageEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only input check here. It
    // throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new FoodMerchantImageEmptyBinding((RelativeLayout) rootView);
  }
}
