/*
 * Binds the view_news_discount_button layout, whose root is a ShapeBgRelative, to typed fields for
 * its image and text child. inflate creates the layout and hands its root to bind. bind looks both
 * children up by id and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class ViewNewsDiscountButtonBinding implements ViewBinding {
  @NonNull
  private final ShapeBgRelative rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final TextView tvCart;

  private ViewNewsDiscountButtonBinding(@NonNull ShapeBgRelative rootView,
      @NonNull ImageView ivCart, @NonNull TextView tvCart) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.tvCart = tvCart;
  }

  @Override
  @NonNull
  public ShapeBgRelative getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsDiscountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsDiscountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately, so bind gets this
    // layout's root, not parent.
    View root = inflater.inflate(R.layout.view_news_discount_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsDiscountButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // The lookups run iv_cart then tv_cart, so when both are missing the message names iv_cart.
    missingId: {
      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ShapeBgRelative.
      return new ViewNewsDiscountButtonBinding((ShapeBgRelative) rootView, ivCart, tvCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
