/*
 * Binds the map_option_list_cell layout, whose ShapeBgLinear root also serves as llContainer. bind
 * looks up two child views by ID and uses the root directly for llContainer. inflate creates the
 * tree and delegates to bind, which throws with the first missing ID.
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

public final class MapOptionListCellBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeBgLinear llContainer;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private MapOptionListCellBinding(@NonNull ShapeBgLinear rootView, @NonNull ImageView ivArrow,
      @NonNull ShapeBgLinear llContainer, @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static MapOptionListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOptionListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; addView below attaches the root when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.map_option_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOptionListCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_arrow is absent the error names it. If iv_arrow is present and tv_title is absent, id
    // has moved on to R.id.tv_title and that name is reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // llContainer is the root, not a child lookup, so llContainer and getRoot() return the same
      // object. This cast does not update id, so a root of another type throws ClassCastException
      // here.
      ShapeBgLinear llContainer = (ShapeBgLinear) rootView;

      id = R.id.tv_title;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MapOptionListCellBinding((ShapeBgLinear) rootView, ivArrow, llContainer, tvTitle);
    }
    // Reached only by a break; id holds the ID last searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
