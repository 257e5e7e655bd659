/*
 * Gives typed access to the page_filter_list layout: an empty-state container plus two included
 * layouts, each wrapped in its own binding. inflate produces the root and hands it to bind. bind
 * checks the three ids in order and builds the instance, or throws naming the first missing one.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PageFilterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llEmpty;

  /**
   * A nested binding wrapping the view found under R.id.refreshListView; its children are reached
   * through it.
   */
  @NonNull
  public final IncRefreshRecyclerviewBinding refreshListView;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  private PageFilterListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llEmpty,
      @NonNull IncRefreshRecyclerviewBinding refreshListView,
      @NonNull IncActionbarCommonBinding titleBar) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.refreshListView = refreshListView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.page_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFilterListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llEmpty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Like titleBar below, this is fetched as a plain View and wrapped only after its null
      // check, so a missing include reports its own id.
      id = R.id.refreshListView;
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
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new PageFilterListBinding((RelativeLayout) rootView, llEmpty,
          binding_refreshListView, binding_titleBar);
    }
    // Example: if llEmpty and refreshListView exist but titleBar does not, id is R.id.titleBar
    // here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
