/*
 * Binds the second_hand_list_fragment layout, whose FrameLayout root holds an error view, a
 * RecyclerView and a SmartRefreshLayout, to typed final fields. Either inflate overload builds the
 * tree and hands it to bind, which looks the three views up by id in a fixed order. A binding is
 * returned only when all three are found; otherwise bind throws a NullPointerException naming the
 * first absent id. bind works on any already-inflated tree whose root is a FrameLayout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.news.NetErrorView;

public final class SecondHandListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NetErrorView netErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private SecondHandListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull NetErrorView netErrorView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.netErrorView = netErrorView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; attachment, if
    // wanted, is done explicitly below.
    View root = inflater.inflate(R.layout.second_hand_list_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each search so the failure path can name exactly the view that was
      // missing.
      id = R.id.netErrorView;
      NetErrorView netErrorView = ViewBindings.findChildViewById(rootView, id);
      if (netErrorView == null) {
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

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new SecondHandListFragmentBinding((FrameLayout) rootView, netErrorView, recyclerView,
          refreshLayout);
    }
    // For example, if both recyclerView and refreshLayout are absent, only recyclerView is
    // reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
