/*
 * Wraps the page_house_blog layout. inflate builds the view tree and passes its root to bind,
 * which finds the empty view, the list, the refresh layout and the title bar by id and stores them
 * in final fields. The title bar is wrapped in an IncActionbarOptionBinding, so its own children
 * are reached through that nested binding. bind throws NullPointerException naming the first id it
 * cannot find, so every returned instance has all fields set.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.news.R;

public final class PageHouseBlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for the included title bar, built from the titleBar view during bind.
   */
  @NonNull
  public final IncActionbarOptionBinding titleBar;

  private PageHouseBlogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout empty,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncActionbarOptionBinding titleBar) {
    this.rootView = rootView;
    this.empty = empty;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHouseBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHouseBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, while the check
    // below decides whether the view is added; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.page_house_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHouseBlogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.titleBar;
      // Looked up as a plain View, since only the nested binding needs the title bar's inner
      // views.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarOptionBinding binding_titleBar = IncActionbarOptionBinding.bind(titleBar);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PageHouseBlogBinding((LinearLayout) rootView, empty, listView, refreshLayout,
          binding_titleBar);
    }
    // For example, if only listView is absent, id still holds R.id.listView and the message ends
    // with its full resource name, of the form package:id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
