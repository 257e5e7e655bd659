/*
 * Binds the map_discount_view_no_more layout, a FrameLayout root with one ConstraintLayout child.
 * With a single lookup, bind skips the labeled-block pattern and throws inline when the child is
 * missing.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class MapDiscountViewNoMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout exposureLayout;

  @NonNull
  public final ConstraintLayout loadMoreLoadingView;

  private MapDiscountViewNoMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout exposureLayout, @NonNull ConstraintLayout loadMoreLoadingView) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.loadMoreLoadingView = loadMoreLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDiscountViewNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDiscountViewNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout param creation; attachment happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.map_discount_view_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDiscountViewNoMoreBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a FrameLayout throws ClassCastException before the child
    // lookup.
    FrameLayout exposureLayout = (FrameLayout) rootView;

    int id = R.id.load_more_loading_view;
    ConstraintLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
    if (loadMoreLoadingView == null) {
      // getResourceName turns the numeric id into its readable resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MapDiscountViewNoMoreBinding((FrameLayout) rootView, exposureLayout,
        loadMoreLoadingView);
  }
}
