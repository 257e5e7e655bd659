/*
 * Binds the map_today_discount_cell layout: a RelativeLayout root, also exposed as rlItem, holding
 * one RecyclerView found by ID. inflate creates the tree and passes its root to bind, which throws
 * a NullPointerException naming the ID if the RecyclerView is absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class MapTodayDiscountCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlItem;

  private MapTodayDiscountCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapTodayDiscountCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTodayDiscountCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches the root when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.map_today_discount_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTodayDiscountCellBinding bind(@NonNull View rootView) {
    // With only one lookup, the throw sits directly in the null check.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rlItem is the root itself, so rlItem and getRoot() return the same object. A root that is
    // not a RelativeLayout fails here with ClassCastException.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    return new MapTodayDiscountCellBinding((RelativeLayout) rootView, recyclerView, rlItem);
  }
}
