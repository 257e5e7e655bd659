/*
 * Wraps the page_house_recommend_list layout, which has two tab rows, two lists with their refresh
 * layouts and empty views, two total labels, add and edit controls, and a title bar. inflate
 * builds the view tree, adds it to a parent if asked, and calls bind. bind finds twenty-two child
 * views by id in a fixed order and returns a binding only when every one exists; the first missing
 * id ends the scan with a NullPointerException. The title bar is a plain RelativeLayout, and its
 * close icon, title text and divider are separate fields found from the root.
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

public final class PageHouseRecommendListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAdd, btnAdd2 and btnEdit are all ShapeBgRelative, so a view of another class under any of
   * these ids throws ClassCastException during bind.
   */
  @NonNull
  public final ShapeBgRelative btnAdd;

  @NonNull
  public final ShapeBgRelative btnAdd2;

  @NonNull
  public final ShapeBgRelative btnEdit;

  @NonNull
  public final ImageView ivEdit;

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

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout1;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlEmpty1;

  /**
   * A plain RelativeLayout, not a nested binding, so the title bar's children appear below as
   * separate fields of this class.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView titleTvTitle;

  /**
   * Typed as a plain View, so any view class is accepted under titleVDiv.
   */
  @NonNull
  public final View titleVDiv;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final ShapeBgTextView tvTab0;

  @NonNull
  public final ShapeBgTextView tvTab1;

  /**
   * tvTotal and tvTotal1 are separate ShapeBgTextView fields; each is found by its own id, and
   * nothing here ties it to a particular list.
   */
  @NonNull
  public final ShapeBgTextView tvTotal;

  @NonNull
  public final ShapeBgTextView tvTotal1;

  private PageHouseRecommendListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgRelative btnAdd, @NonNull ShapeBgRelative btnAdd2,
      @NonNull ShapeBgRelative btnEdit, @NonNull ImageView ivEdit,
      @NonNull RecyclerView listView, @NonNull RecyclerView listView1,
      @NonNull RelativeLayout llTab0, @NonNull RelativeLayout llTab1,
      @NonNull ShapeBgRelative llTabAll, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartRefreshLayout refreshLayout1, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlEmpty1, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvClose, @NonNull TextView titleTvTitle, @NonNull View titleVDiv,
      @NonNull TextView tvEdit, @NonNull ShapeBgTextView tvTab0, @NonNull ShapeBgTextView tvTab1,
      @NonNull ShapeBgTextView tvTotal, @NonNull ShapeBgTextView tvTotal1) {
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
    this.tvTotal = tvTotal;
    this.tvTotal1 = tvTotal1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHouseRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHouseRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added only when attachToParent is true,
    // and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.page_house_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHouseRecommendListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Twenty-two id lookups run in this order, each only if all earlier ones succeeded, so a
    // layout missing several views reports just the first in this sequence.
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

      // Unlike the listing page, no nested binding is built here; the title bar's inner views are
      // looked up one by one from the root below.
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

      // Whatever view class sits under titleVDiv is accepted, since it is stored as a plain View.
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

      id = R.id.tvTotal;
      ShapeBgTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotal1;
      ShapeBgTextView tvTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal1 == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so all twenty-two fields are non-null; the root
      // is cast and must be a RelativeLayout, or this throws ClassCastException.
      return new PageHouseRecommendListBinding((RelativeLayout) rootView, btnAdd, btnAdd2, btnEdit,
          ivEdit, listView, listView1, llTab0, llTab1, llTabAll, refreshLayout, refreshLayout1,
          rlEmpty, rlEmpty1, titleBar, titleIvClose, titleTvTitle, titleVDiv, tvEdit, tvTab0,
          tvTab1, tvTotal, tvTotal1);
    }
    // For example, if btnEdit exists but ivEdit does not, id holds R.id.ivEdit, and the message
    // ends with its name, of the form package:id/ivEdit; none of the views after it are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
