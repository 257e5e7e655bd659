/*
 * Binds the food_detail_service_h layout: a FrameLayout root holding one RoundImageView with ID
 * ivCover, exposed as a final field. inflate inflates the layout and passes the root to bind. bind
 * looks up ivCover below the root and either builds the binding or throws a NullPointerException
 * that names the missing ID.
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
 * View Binding wrapper around layout food_detail_service_h.xml.
 */
public final class FoodDetailServiceHBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RoundImageView ivCover;

  private FoodDetailServiceHBinding(FrameLayout rootView, RoundImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodDetailServiceHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDetailServiceHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's own root rather than the parent. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.food_detail_service_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDetailServiceHBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new FoodDetailServiceHBinding((FrameLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
