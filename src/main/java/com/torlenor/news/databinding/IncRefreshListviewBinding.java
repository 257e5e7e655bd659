/*
 * Binds the inc_refresh_listview layout, giving typed access to an empty-state RelativeLayout, a
 * ListView and a SmartRefreshLayout under a RelativeLayout root. Either inflate overload creates
 * the tree and hands it to bind. bind finds the three children in order and builds the binding
 * only if all are present, so callers can use any field without null checks.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.news.R;

public final class IncRefreshListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private IncRefreshListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout empty, @NonNull ListView listView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRefreshListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRefreshListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; attachToRoot is false so the layout root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.inc_refresh_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRefreshListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups go empty, listView, refreshLayout; the first null breaks out with its id still in
    // id, so only one missing view is ever reported.
    missingId: {
      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.listView;
      // If the view under R.id.listView is not a ListView, the assignment fails with
      // ClassCastException rather than reaching the missing-view path.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new IncRefreshListviewBinding((RelativeLayout) rootView, empty, listView,
          refreshLayout);
    }
    // For a layout lacking the refresh container, the message ends in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
