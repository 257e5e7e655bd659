/*
 * Wraps the merchant_image_tab layout, whose root element is itself the ShapeBgTextView, so bind
 * does no child lookup.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class MerchantImageTabBinding implements ViewBinding {
  @NonNull
  private final ShapeBgTextView rootView;

  /**
   * Always the same object as the root; getRoot() and tvTitle are two names for one view.
   */
  @NonNull
  public final ShapeBgTextView tvTitle;

  private MerchantImageTabBinding(@NonNull ShapeBgTextView rootView,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeBgTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantImageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantImageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchant_image_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantImageTabBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with null fields, so this check is what keeps
    // both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ShapeBgTextView.
    ShapeBgTextView tvTitle = (ShapeBgTextView) rootView;

    return new MerchantImageTabBinding((ShapeBgTextView) rootView, tvTitle);
  }
}
