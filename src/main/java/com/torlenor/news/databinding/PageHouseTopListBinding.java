/*
 * Holds typed references to the twenty public views of the page_house_top_list layout, whose root
 * is a RelativeLayout. Instances are built only by bind, which looks up every id in order and
 * stops at the first one it cannot find. The inflate overloads inflate the layout and then bind
 * it, so callers who already have a view tree can call bind directly. Every view, including the
 * title bar pieces, is looked up straight under the root; no nested binding is made.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageHouseTopListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgRelative btnAdd;

  @NonNull
  public final ShapeBgRelative btnAdd2;

  @NonNull
  public final ShapeBgRelative btnEdit;

  @NonNull
  public final ImageView ivEdit;

  /**
   * listView and listView1 are separate RecyclerViews with their own ids, so each needs its own
   * adapter and its own lookup in bind.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listView1;

  @NonNull
  public final RelativeLayout llTab0;

  @NonNull
  public final RelativeLayout llTab1;

  @NonNull
  public final ShapeBgRelative llTabAll;

  /**
   * Both refresh layouts come from the SmartRefreshLayout library and are looked up by separate
   * ids, so each one is configured on its own.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout1;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlEmpty1;

  /**
   * Unlike the search and phone-friend bindings, the title bar here is a plain RelativeLayout
   * field. Its close icon, title text and divider are separate fields found directly under the
   * root.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final View titleVDiv;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final ShapeBgTextView tvTab0;

  @NonNull
  public final ShapeBgTextView tvTab1;

  private PageHouseTopListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgRelative btnAdd, @NonNull ShapeBgRelative btnAdd2,
      @NonNull ShapeBgRelative btnEdit, @NonNull ImageView ivEdit,
      @NonNull RecyclerView listView, @NonNull RecyclerView listView1,
      @NonNull RelativeLayout llTab0, @NonNull RelativeLayout llTab1,
      @NonNull ShapeBgRelative llTabAll, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartRefreshLayout refreshLayout1, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlEmpty1, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvClose, @NonNull TextView titleTvTitle, @NonNull View titleVDiv,
      @NonNull TextView tvEdit, @NonNull ShapeBgTextView tvTab0, @NonNull ShapeBgTextView tvTab1) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAdd2 = btnAdd2;
    this.btnEdit = btnEdit;
    this.ivEdit = ivEdit;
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
    this.titleIvClose = titleIvClose;
    this.titleTvTitle = titleTvTitle;
    this.titleVDiv = titleVDiv;
    this.tvEdit = tvEdit;
    this.tvTab0 = tvTab0;
    this.tvTab1 = tvTab1;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, so callers can attach or inspect the
   * whole page.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither given layout parameters by a parent nor
   * attached to one.
   */
  @NonNull
  public static PageHouseTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when present, only supplies layout parameters during inflation; the view is added
   * to it only when attachToParent is true, and then all views are bound.
   */
  @NonNull
  public static PageHouseTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_house_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHouseTopListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in declaration order and id is reassigned before each one. If btnAdd and btnAdd2
    // exist but btnEdit does not, the break leaves id holding R.id.btnEdit, which becomes the name
    // in the error.
    missingId: {
      id = R.id.btnAdd;
      ShapeBgRelative btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAdd2;
      ShapeBgRelative btnAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd2 == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ShapeBgRelative btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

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

      // A missing view in the later half stops binding just like one in the first half; nothing
      // found so far is kept.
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

      // The title bar is stored as the RelativeLayout itself, not wrapped in a nested binding.
      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.titleVDiv;
      View titleVDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleVDiv == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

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

      // Runs only after all twenty lookups succeed. The cast requires the root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new PageHouseTopListBinding((RelativeLayout) rootView, btnAdd, btnAdd2, btnEdit,
          ivEdit, listView, listView1, llTab0, llTab1, llTabAll, refreshLayout, refreshLayout1,
          rlEmpty, rlEmpty1, titleBar, titleIvClose, titleTvTitle, titleVDiv, tvEdit, tvTab0,
          tvTab1);
    }
    // The resource name gives a readable view id in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
