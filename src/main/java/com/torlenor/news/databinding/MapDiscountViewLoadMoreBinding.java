/*
 * Binds the map_discount_view_load_more layout, whose ExposureLayout root holds a load-failure
 * view and a loading view. bind casts the root and looks up the two children by id in order. It
 * then either returns a binding holding all three views or throws naming the first id not found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.track.ExposureLayout;
import com.torlenor.news.R;

public final class MapDiscountViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  /**
   * Same object as the root; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final LinearLayout loadMoreLoadFailView;

  @NonNull
  public final ConstraintLayout loadMoreLoadingView;

  private MapDiscountViewLoadMoreBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull LinearLayout loadMoreLoadFailView,
      @NonNull ConstraintLayout loadMoreLoadingView) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDiscountViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDiscountViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout params resolve against it; attachToRoot false keeps the
    // inflated view as the returned root.
    View root = inflater.inflate(R.layout.map_discount_view_load_more, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDiscountViewLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before either child lookup runs.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      id = R.id.load_more_load_fail_view;
      LinearLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      // Reached only once the fail view was found, so id is overwritten only after a successful
      // lookup.
      id = R.id.load_more_loading_view;
      ConstraintLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      return new MapDiscountViewLoadMoreBinding((ExposureLayout) rootView, exposureLayout,
          loadMoreLoadFailView, loadMoreLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
