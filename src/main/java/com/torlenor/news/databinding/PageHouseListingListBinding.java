/*
 * Wraps the page_house_listing_list layout. It exposes two tab rows and an all-tabs container, two
 * RecyclerViews, two refresh layouts and two empty views, plus a title bar wrapped in
 * IncActionbarCommonBinding. inflate builds the tree and passes the root to bind. bind finds
 * eleven views by id in a fixed order, wraps the title bar on the way, and throws
 * NullPointerException naming the first id it cannot find. The root must be a RelativeLayout, and
 * every field of a returned instance refers to a view inside that one tree.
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
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageHouseListingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  /**
   * The layout holds two separate list, refresh and empty-view sets (the unsuffixed ids and the
   * ids ending in 1); bind finds each one by its own id, and nothing here links a view to its
   * counterpart.
   */
  @NonNull
  public final RecyclerView listView1;

  @NonNull
  public final RelativeLayout llTab0;

  @NonNull
  public final RelativeLayout llTab1;

  /**
   * Typed as ShapeBgRelative, so the view under llTabAll must be that class, or bind throws
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ShapeBgRelative llTabAll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout1;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlEmpty1;

  /**
   * Nested binding over the title bar view; its inner views are reached through this object, not
   * as fields here.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final ShapeBgTextView tvTab0;

  @NonNull
  public final ShapeBgTextView tvTab1;

  private PageHouseListingListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listView, @NonNull RecyclerView listView1,
      @NonNull RelativeLayout llTab0, @NonNull RelativeLayout llTab1,
      @NonNull ShapeBgRelative llTabAll, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartRefreshLayout refreshLayout1, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlEmpty1, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull ShapeBgTextView tvTab0, @NonNull ShapeBgTextView tvTab1) {
    this.rootView = rootView;
    this.listView = listView;
    this.listView1 = listView1;
    this.llTab0 = llTab0;
    this.llTab1 = llTab1;
    this.llTabAll = llTabAll;
    this.refreshLayout = refreshLayout;
    this.refreshLayout1 = refreshLayout1;
    this.rlEmpty = rlEmpty;
    this.rlEmpty1 = rlEmpty1;
    this.titleBar = titleBar;
    this.tvTab0 = tvTab0;
    this.tvTab1 = tvTab1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHouseListingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHouseListingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added only when attachToParent is true,
    // and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.page_house_listing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHouseListingListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eleven lookups follow, in roughly alphabetical order of their id names, and each must
    // succeed before the next runs.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listView1;
      RecyclerView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.llTab0;
      RelativeLayout llTab0 = ViewBindings.findChildViewById(rootView, id);
      if (llTab0 == null) {
        break missingId;
      }

      id = R.id.llTab1;
      RelativeLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.llTabAll;
      ShapeBgRelative llTabAll = ViewBindings.findChildViewById(rootView, id);
      if (llTabAll == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout1;
      SmartRefreshLayout refreshLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout1 == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rlEmpty1;
      RelativeLayout rlEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar binding is built before tvTab0 and tvTab1 are checked, so if either tab text
      // is missing, this nested binding is created and then dropped when the exception is thrown;
      // any exception from the nested bind stops the scan here.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvTab0;
      ShapeBgTextView tvTab0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab0 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      ShapeBgTextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new PageHouseListingListBinding((RelativeLayout) rootView, listView, listView1,
          llTab0, llTab1, llTabAll, refreshLayout, refreshLayout1, rlEmpty, rlEmpty1,
          binding_titleBar, tvTab0, tvTab1);
    }
    // For example, if llTab1 is the first missing view, id holds R.id.llTab1, and the message
    // reads "Missing required view with ID: " followed by its name, of the form package:id/llTab1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
