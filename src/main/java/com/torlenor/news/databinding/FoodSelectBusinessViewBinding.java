/*
 * Binds the food_select_business_view layout, a FrameLayout root containing one RecyclerView with
 * ID businessList. inflate inflates the layout, attaches it to the parent only when asked, and
 * passes the root to bind. bind finds businessList below the root and either builds the binding or
 * throws, naming the missing ID.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

/**
 * View Binding wrapper around layout food_select_business_view.xml.
 */
public final class FoodSelectBusinessViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  public final RecyclerView businessList;

  private FoodSelectBusinessViewBinding(FrameLayout rootView, RecyclerView businessList) {
    this.rootView = rootView;
    this.businessList = businessList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSelectBusinessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSelectBusinessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.food_select_business_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSelectBusinessViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.businessList;
      RecyclerView businessList = ViewBindings.findChildViewById(rootView, id);
      if (businessList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FoodSelectBusinessViewBinding((FrameLayout) rootView, businessList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
