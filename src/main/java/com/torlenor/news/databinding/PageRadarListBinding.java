/*
 * Binds the radar list page layout. inflate builds R.layout.page_radar_list and sends its root to
 * bind, which finds five children by id. Two of them, the refresh list and the title bar, are
 * wrapped in their own nested bindings before everything goes to the private constructor. A
 * missing child ends bind with a NullPointerException naming its resource, and the root must be a
 * RelativeLayout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PageRadarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final RelativeLayout llEmpty;

  /**
   * A nested binding of the included refresh list, not a view.
   */
  @NonNull
  public final IncRefreshRecyclerviewBinding refreshListView;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvCount;

  private PageRadarListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSearch,
      @NonNull RelativeLayout llEmpty, @NonNull IncRefreshRecyclerviewBinding refreshListView,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.llEmpty = llEmpty;
    this.refreshListView = refreshListView;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRadarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRadarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, while false keeps the inflated root as the result.
    View root = inflater.inflate(R.layout.page_radar_list, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRadarListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id always holds the id being looked up, so a break names the first missing child. For
    // example, with btnSearch present but llEmpty absent, llEmpty is reported.
    missingId: {
      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refreshListView;
      // Looked up as a plain View, then handed whole to the nested class's bind, which resolves
      // the children inside it.
      View refreshListView = ViewBindings.findChildViewById(rootView, id);
      if (refreshListView == null) {
        break missingId;
      }
      IncRefreshRecyclerviewBinding binding_refreshListView = IncRefreshRecyclerviewBinding.bind(refreshListView);

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Both nested binds run in place. An exception from either propagates out of this bind
      // before tvCount is checked.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast only after every child has been found.
      return new PageRadarListBinding((RelativeLayout) rootView, btnSearch, llEmpty,
          binding_refreshListView, binding_titleBar, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
