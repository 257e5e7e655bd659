/*
 * Wraps an inflated map_top_slide_cell layout, whose root is a ShapeBgLinear, and exposes its
 * icon, container and title views as final fields. Both inflate overloads end in bind. bind either
 * builds the instance from the root and the children it finds by ID, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class MapTopSlideCellBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the same object as rootView. bind casts the root itself rather than searching for a
   * child, so getRoot() and llContainer always return one view.
   */
  @NonNull
  public final ShapeBgLinear llContainer;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private MapTopSlideCellBinding(@NonNull ShapeBgLinear rootView, @NonNull ImageView ivIcon,
      @NonNull ShapeBgLinear llContainer, @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static MapTopSlideCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTopSlideCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies its layout params. The addView below does any attaching, so bind always receives
    // the bare root.
    View root = inflater.inflate(R.layout.map_top_slide_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTopSlideCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the missing view's ID
    // for the message below. The lookups run in order, so when both children are absent the error
    // names iv_icon and tv_title is never checked.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a ShapeBgLinear fails here with a ClassCastException instead of the
      // missing-ID error.
      ShapeBgLinear llContainer = (ShapeBgLinear) rootView;

      id = R.id.tv_title;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MapTopSlideCellBinding((ShapeBgLinear) rootView, ivIcon, llContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
