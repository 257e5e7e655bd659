/*
 * Wraps the page_pay_success layout, rooted at a LinearLayout, in typed references to its bottom
 * area, two ShapeBgTextView actions and a nested action bar binding. bind looks up each child by
 * id, stopping at the first absent one with a NullPointerException that names it, and wraps the
 * titleBar view in IncActionbarCommonBinding. rootParentView is the root object itself, so it and
 * getRoot() return the same view.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PagePaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView; bind assigns it by cast.
   */
  @NonNull
  public final LinearLayout rootParentView;

  /**
   * Nested binding built from the view under the titleBar id.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final ShapeBgTextView tvGoManager;

  @NonNull
  public final ShapeBgTextView tvLookOrder;

  private PagePaySuccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout rootParentView, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull ShapeBgTextView tvGoManager, @NonNull ShapeBgTextView tvLookOrder) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rootParentView = rootParentView;
    this.titleBar = titleBar;
    this.tvGoManager = tvGoManager;
    this.tvLookOrder = tvLookOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root's own id is outside the child search, so rootParentView comes from a cast; this
      // runs after llBottom is found, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootParentView = (LinearLayout) rootView;

      id = R.id.titleBar;
      // Fetched as a plain View and handed to the nested bind on the next line.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvGoManager;
      ShapeBgTextView tvGoManager = ViewBindings.findChildViewById(rootView, id);
      if (tvGoManager == null) {
        break missingId;
      }

      id = R.id.tvLookOrder;
      ShapeBgTextView tvLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOrder == null) {
        break missingId;
      }

      return new PagePaySuccessBinding((LinearLayout) rootView, llBottom, rootParentView,
          binding_titleBar, tvGoManager, tvLookOrder);
    }
    // Only reached through a break; id still holds the failed lookup, e.g. tvLookOrder if the
    // other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
