/*
 * Binds a LinearLayout page holding a RecyclerView, a SmartRefreshLayout and an included title
 * bar, the last exposed as a nested IncActionbarCommonBinding. Both inflate overloads inflate the
 * layout and defer to bind. bind checks the three ids in order and throws naming the first one
 * that is absent.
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
import com.torlenor.news.R;

/**
 * Holds the views of page_car_ad_manager, whose root is a LinearLayout.
 */
public final class PageCarAdManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding, not a View. bind builds it from the child with id titleBar, so the bar's
   * widgets come from its fields.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  private PageCarAdManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncActionbarCommonBinding titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCarAdManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCarAdManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated page for bind. The manual addView attaches it, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.page_car_ad_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCarAdManagerBinding bind(@NonNull View rootView) {
    int id;
    // The order is recyclerView, refreshLayout, titleBar. If both refreshLayout and titleBar are
    // missing, id still holds refreshLayout's value at the throw.
    missingId: {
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
      // Called only after the null check, so a missing title bar is reported by its id rather than
      // failing inside the nested bind.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      return new PageCarAdManagerBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          binding_titleBar);
    }
    // Only the first failing id reaches the message; the views already found are discarded with
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
