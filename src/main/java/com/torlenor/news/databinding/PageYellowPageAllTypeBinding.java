/*
 * Binds the page_yellow_page_all_type layout: two RecyclerViews and an included title bar wrapped
 * in its own IncActionbarCommonBinding. inflate creates the tree and hands the root to bind. bind
 * finds the three children in order and throws with the resource name of the first one missing.
 * The include is found as a plain View and then bound separately, so the outer object exposes the
 * nested binding rather than the raw view.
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

import com.torlenor.news.R;

public final class PageYellowPageAllTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  /**
   * Holds the binding built from the view with id titleBar rather than that view itself.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  private PageYellowPageAllTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView leftRecyclerView, @NonNull RecyclerView rightRecyclerView,
      @NonNull IncActionbarCommonBinding titleBar) {
    this.rootView = rootView;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageYellowPageAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageYellowPageAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_yellow_page_all_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageYellowPageAllTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never receives null; any exception thrown
      // inside it leaves this bind uncaught instead of going through the missingId path.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      return new PageYellowPageAllTypeBinding((RelativeLayout) rootView, leftRecyclerView,
          rightRecyclerView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
