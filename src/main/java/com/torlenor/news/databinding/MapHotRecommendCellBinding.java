/*
 * Binds the map_hot_recommend_cell layout, a LinearLayout root wrapping one RecyclerView. bind
 * requires the RecyclerView id to be present beneath the root and throws with its resource name if
 * it is not.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class MapHotRecommendCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root itself; bind passes one cast root for both rootView and this field.
   */
  @NonNull
  public final LinearLayout rlItem;

  private MapHotRecommendCellBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlItem) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapHotRecommendCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapHotRecommendCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the cell root; a true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.map_hot_recommend_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapHotRecommendCellBinding bind(@NonNull View rootView) {
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast after the lookup, so a missing RecyclerView is reported before a wrong root type would
    // throw ClassCastException.
    LinearLayout rlItem = (LinearLayout) rootView;

    return new MapHotRecommendCellBinding((LinearLayout) rootView, recyclerView, rlItem);
  }
}
