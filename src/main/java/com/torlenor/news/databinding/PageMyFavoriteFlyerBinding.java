/*
 * Binds the page_my_favorite_flyer layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to typed fields that include two nested bindings for included layouts. bind
 * resolves four ids in order and wraps each include in its own binding class right after finding
 * it. It throws naming the first missing id.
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

public final class PageMyFavoriteFlyerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncFlyerNofavdataBinding incEmptyview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  private PageMyFavoriteFlyerBinding(@NonNull RelativeLayout rootView,
      @NonNull IncFlyerNofavdataBinding incEmptyview, @NonNull RecyclerView recyclerView,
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
  public static PageMyFavoriteFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMyFavoriteFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_my_favorite_flyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMyFavoriteFlyerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incEmptyview;
      View incEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (incEmptyview == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the include is wrapped even when a later view is
      // missing and the method then throws; in that case the wrapper is discarded.
      IncFlyerNofavdataBinding binding_incEmptyview = IncFlyerNofavdataBinding.bind(incEmptyview);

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
      // The same include type as in the customer and merchant pages, bound here under the id
      // titleBar.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      return new PageMyFavoriteFlyerBinding((RelativeLayout) rootView, binding_incEmptyview,
          recyclerView, refreshLayout, binding_titleBar);
    }
    // For example, a layout without refreshLayout leaves id at R.id.refreshLayout, and the
    // exception text ends with id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
