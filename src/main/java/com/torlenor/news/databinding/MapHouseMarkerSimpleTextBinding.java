/*
 * Binds the views of the map_house_marker_simple_text layout into one object. inflate builds the
 * view tree and hands its root to bind, which looks up three child views by ID, casts the root to
 * RelativeLayout and keeps them all in final fields. Callers can also call bind directly on a tree
 * they inflated themselves, and getRoot gives back the top view.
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

import com.torlenor.kit.common.view.TriangleView;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class MapHouseMarkerSimpleTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TriangleView ivPoint;

  @NonNull
  public final ShapeBgRelative llPoint;

  @NonNull
  public final TextView tvContent;

  private MapHouseMarkerSimpleTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TriangleView ivPoint, @NonNull ShapeBgRelative llPoint,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.llPoint = llPoint;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapHouseMarkerSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapHouseMarkerSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching is done separately below, so both cases go through the same bind path.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.map_house_marker_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapHouseMarkerSimpleTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if ivPoint and llPoint exist but tvContent does not, id holds
    // R.id.tvContent when control reaches the throw.
    missingId: {
      id = R.id.ivPoint;
      TriangleView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.llPoint;
      ShapeBgRelative llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new MapHouseMarkerSimpleTextBinding((RelativeLayout) rootView, ivPoint, llPoint,
          tvContent);
    }
    // getResourceName turns the numeric ID into its resource name so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
