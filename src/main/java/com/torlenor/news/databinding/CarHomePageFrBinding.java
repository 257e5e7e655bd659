/*
 * Binds the car_home_page_fr layout, rooted in a LinearLayout, to typed fields for its app bar,
 * filter bar, two RecyclerViews, refresh layout, publish container, close icon, search text and a
 * status view. Inflation goes through either inflate overload into bind, and bind can also be
 * given an existing root. bind checks the nine ids one by one in declaration order. It either
 * returns a binding holding all of them or throws, naming the first id that was not found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.car.CarFilterBarView;

public final class CarHomePageFrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as CarFilterBarView, so a view of another class under this id makes the assignment in
   * bind throw ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final CarFilterBarView carFilter;

  @NonNull
  public final RecyclerView hRecyclerView;

  @NonNull
  public final ShapeBgLinear llPublish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ShapeBgTextView tvSecondhandSearch;

  /**
   * Declared as plain View, so a view of any type under this id satisfies the lookup.
   */
  @NonNull
  public final View vStatus;

  private CarHomePageFrBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CarFilterBarView carFilter, @NonNull RecyclerView hRecyclerView,
      @NonNull ShapeBgLinear llPublish, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView titleIvClose,
      @NonNull ShapeBgTextView tvSecondhandSearch, @NonNull View vStatus) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.carFilter = carFilter;
    this.hRecyclerView = hRecyclerView;
    this.llPublish = llPublish;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleIvClose = titleIvClose;
    this.tvSecondhandSearch = tvSecondhandSearch;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarHomePageFrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the returned root without
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarHomePageFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so the parent only shapes the
    // LayoutParams and the addView below does the attaching; a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.car_home_page_fr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarHomePageFrBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing one can be reported by name.
    int id;
    // Each lookup must succeed before the next one runs; if appBar is missing, the other eight are
    // never searched and the message names appBar.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.carFilter;
      CarFilterBarView carFilter = ViewBindings.findChildViewById(rootView, id);
      if (carFilter == null) {
        break missingId;
      }

      id = R.id.hRecyclerView;
      RecyclerView hRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hRecyclerView == null) {
        break missingId;
      }

      id = R.id.llPublish;
      ShapeBgLinear llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.tvSecondhandSearch;
      ShapeBgTextView tvSecondhandSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandSearch == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new CarHomePageFrBinding((LinearLayout) rootView, appBar, carFilter, hRecyclerView,
          llPublish, recyclerView, refreshLayout, titleIvClose, tvSecondhandSearch, vStatus);
    }
    // Reached only by a break, so id is the id whose lookup returned null, reported by its
    // package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
