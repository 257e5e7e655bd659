/*
 * Turns the page_flyer_list layout into typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up three required children by id and wraps them, with the
 * root, in an immutable holder. getRoot returns the root as a LinearLayout, and the other views
 * are public final fields. A missing child makes bind throw a NullPointerException that names its
 * id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class PageFlyerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgRelative empty;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PageFlyerListBinding(@NonNull LinearLayout rootView, @NonNull ShapeBgRelative empty,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFlyerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller gets a detached view to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFlyerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params. The addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.page_flyer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFlyerListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id at the first missing view in
    // the order empty, listView, refreshLayout. For example, when only listView is absent, id ends
    // as R.id.listView.
    missingId: {
      id = R.id.empty;
      ShapeBgRelative empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new PageFlyerListBinding((LinearLayout) rootView, empty, listView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
