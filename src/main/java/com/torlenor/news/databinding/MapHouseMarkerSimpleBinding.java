/*
 * Binds the map_house_marker_simple layout, a RelativeLayout root with a RelativeLayout child and
 * one TextView. It uses the same ids as the multi-text marker, minus tvWord. bind checks llPoint,
 * then tvCount, and throws with the name of the first absent id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class MapHouseMarkerSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the root, so it is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout llPoint;

  @NonNull
  public final TextView tvCount;

  private MapHouseMarkerSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llPoint, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.llPoint = llPoint;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapHouseMarkerSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapHouseMarkerSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the marker root is what gets returned; with attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.map_house_marker_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapHouseMarkerSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.llPoint;
      RelativeLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Cast only after both lookups pass, so a missing id is reported first; a root that is not a
      // RelativeLayout then throws ClassCastException.
      return new MapHouseMarkerSimpleBinding((RelativeLayout) rootView, llPoint, tvCount);
    }
    // For example, if tvCount is absent, llPoint passes, id holds R.id.tvCount, and the message
    // ends with id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
