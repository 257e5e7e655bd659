/*
 * Wraps the page_secondhand_favorite_list layout: a RelativeLayout with a title bar, a list inside
 * a refresh container, and an empty-state block. Two of the four lookups are included layouts. For
 * those, bind finds the outer view and immediately wraps it in its own binding. The four lookups
 * run in a fixed order, and the first one that is absent aborts construction with its id in the
 * error.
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

/** A view binding for the {@code page_secondhand_favorite_list} layout. */
public final class PageSecondhandFavoriteListBinding implements ViewBinding {
  /**
   * Root of the page. bind casts the given view to RelativeLayout, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** 空布局  */
  @NonNull
  public final IncSecondhandNofavdataBinding incEmptyview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  private PageSecondhandFavoriteListBinding(@NonNull RelativeLayout rootView,
      @NonNull IncSecondhandNofavdataBinding incEmptyview, @NonNull RecyclerView recyclerView,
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
  public static PageSecondhandFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSecondhandFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent, when given, only shapes layout params, and addView
    // below does any attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.page_secondhand_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSecondhandFavoriteListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check jump straight to the shared error path. The id last
    // stored before the jump names the view that was missing.
    missingId: {
      id = R.id.incEmptyview;
      View incEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (incEmptyview == null) {
        break missingId;
      }
      // The included empty view is wrapped right after it is found, before the remaining lookups.
      // Its inner views are therefore resolved even if a later check then aborts.
      IncSecondhandNofavdataBinding binding_incEmptyview = IncSecondhandNofavdataBinding.bind(incEmptyview);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh container is a SmartRefreshLayout from the scwang smart refresh library. The
      // view under this id must be that class for the typed assignment to succeed.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Same wrapping as for the empty view. The page keeps the nested binding, so callers reach
      // title bar children through titleBar rather than by id.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      // Reached only when all four views were found. The two nested bindings are passed in place
      // of their raw included views.
      return new PageSecondhandFavoriteListBinding((RelativeLayout) rootView, binding_incEmptyview,
          recyclerView, refreshLayout, binding_titleBar);
    }
    // Only a break reaches here. The id becomes a package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
