/*
 * Binds the inc_refresh_recyclerview layout, which uses the same three ids as the ListView variant
 * (empty, listView, refreshLayout). Here the listView field is a RecyclerView. The inflate
 * overloads produce the tree and pass it to bind, which resolves the children in order and
 * constructs the binding only when all three exist. The root must be a RelativeLayout for the
 * final cast.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.news.R;

public final class IncRefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private IncRefreshRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout empty, @NonNull RecyclerView listView,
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
  public static IncRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root, and attaches it afterwards only
    // when asked.
    View root = inflater.inflate(R.layout.inc_refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is stored before its search, so breaking on null leaves id pointing at the first
    // absent child; later ones stay unchecked.
    missingId: {
      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.listView;
      // The field is named listView but holds a RecyclerView, so a layout that puts a ListView
      // under this id fails here with ClassCastException.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new IncRefreshRecyclerviewBinding((RelativeLayout) rootView, empty, listView,
          refreshLayout);
    }
    // If, for example, the empty-state container is missing, the message ends in id/empty and no
    // further child is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
