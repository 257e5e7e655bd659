/*
 * Binds the detail_child_empty_item layout: a LinearLayout root holding a plain View and a
 * MerchantDetailEmptyView. bind looks up bottomSpace and then emptyView, stops at the first
 * missing one and reports its resource name. The inflate overloads only create the tree and
 * delegate to bind.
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

import com.torlenor.news.R;
import com.torlenor.news.ui.controller.merchant.MerchantDetailEmptyView;

public final class DetailChildEmptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so a view of any class with the bottomSpace id passes the lookup.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final MerchantDetailEmptyView emptyView;

  private DetailChildEmptyItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpace,
      @NonNull MerchantDetailEmptyView emptyView) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailChildEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailChildEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout's own root as the return value;
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.detail_child_empty_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailChildEmptyItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.emptyView;
      MerchantDetailEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new DetailChildEmptyItemBinding((LinearLayout) rootView, bottomSpace, emptyView);
    }
    // If both views are absent, id still holds the first lookup's id, so the message names
    // bottomSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
