/*
 * Holds typed references to the page_car_manager layout's list and refresh container, plus two
 * included sub-layouts, each wrapped in its own binding. inflate builds the layout and passes its
 * root to bind. bind looks up the four children in order and throws, naming the first missing id,
 * when one is absent.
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

public final class PageCarManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a view but the binding of an included layout, so its own child views are reached
   * through this object.
   */
  @NonNull
  public final IncCarNomagdataBinding incEmptyview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  private PageCarManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull IncCarNomagdataBinding incEmptyview, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IncActionbarCommonBinding titleBar) {
    this.rootView = rootView;
    this.incEmptyview = incEmptyview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.page_car_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCarManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.incEmptyview;
      // Included layouts are found as a plain View by id, then wrapped by their binding's own bind
      // before the next id is assigned.
      View incEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (incEmptyview == null) {
        break missingId;
      }
      IncCarNomagdataBinding binding_incEmptyview = IncCarNomagdataBinding.bind(incEmptyview);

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

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      // The root is cast without a check, so a root of another class throws ClassCastException
      // after every child was found.
      return new PageCarManagerBinding((RelativeLayout) rootView, binding_incEmptyview,
          recyclerView, refreshLayout, binding_titleBar);
    }
    // id still holds the id whose lookup returned null. For example, it is R.id.titleBar if only
    // the title bar is absent, and getResourceName supplies that entry's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
