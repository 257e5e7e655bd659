/*
 * Binds the food_merchant_image_item layout, a FrameLayout root with one RoundImageView, ivImage.
 * Callers use inflate, which inflates with attachToRoot false, attaches the view manually when
 * asked, and calls bind. bind finds ivImage below the root and throws a NullPointerException
 * naming the ID if it is absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;

/**
 * View Binding wrapper around layout food_merchant_image_item.xml.
 */
public final class FoodMerchantImageItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Never null in a constructed binding, because bind throws before construction when the lookup
   * fails.
   */
  public final RoundImageView ivImage;

  private FoodMerchantImageItemBinding(FrameLayout rootView, RoundImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodMerchantImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodMerchantImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_merchant_image_item, parent, false);
    // Adding the view here, after inflation, keeps root as the layout's own root for bind. A true
    // attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodMerchantImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new FoodMerchantImageItemBinding((FrameLayout) rootView, ivImage);
    }
    // getResourceName turns the int ID into its package:id/name form for the message. It runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
