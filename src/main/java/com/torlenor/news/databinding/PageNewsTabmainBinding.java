/*
 * Wraps the page_news_tabmain layout, whose root is a LinearLayout, in a holder of seventeen typed
 * view references. inflate creates the tree from the layout and hands its root to bind, and bind
 * can also be used on a tree inflated elsewhere. bind looks up sixteen children by id in a fixed
 * order, from appBar to viewPager, and only builds the holder once every one is found. The first
 * absent child stops the sequence and becomes a NullPointerException that names its resource, so
 * later children are not checked.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.tabpager.SlidingTabLayout;
import com.torlenor.news.ui.controller.news.NetErrorView;

public final class PageNewsTabmainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ShapeBgTextView etQuery;

  @NonNull
  public final RecyclerView headListView;

  @NonNull
  public final SlidingTabLayout indicator;

  @NonNull
  public final ImageView ivHomeLoading;

  /**
   * Bound from the id iv_loading_news; the field name does not match the id's spelling, so search
   * the layout for the snake_case form.
   */
  @NonNull
  public final ImageView ivLoadingNews;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NetErrorView netErrorView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from the id rl_loading_news; the view found there must be a ShapeBgRelative, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeBgRelative rlLoadingNews;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView vMask;

  /**
   * Typed as plain View, so any view class under the vStatus id satisfies the lookup.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager viewPager;

  private PageNewsTabmainBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout clContent, @NonNull ShapeBgTextView etQuery,
      @NonNull RecyclerView headListView, @NonNull SlidingTabLayout indicator,
      @NonNull ImageView ivHomeLoading, @NonNull ImageView ivLoadingNews, @NonNull ImageView ivLogo,
      @NonNull NetErrorView netErrorView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeBgRelative rlLoadingNews, @NonNull RelativeLayout rlTab,
      @NonNull ConstraintLayout titleBar, @NonNull ImageView vMask, @NonNull View vStatus,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContent = clContent;
    this.etQuery = etQuery;
    this.headListView = headListView;
    this.indicator = indicator;
    this.ivHomeLoading = ivHomeLoading;
    this.ivLoadingNews = ivLoadingNews;
    this.ivLogo = ivLogo;
    this.netErrorView = netErrorView;
    this.refreshLayout = refreshLayout;
    this.rlLoadingNews = rlLoadingNews;
    this.rlTab = rlTab;
    this.titleBar = titleBar;
    this.vMask = vMask;
    this.vStatus = vStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNewsTabmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNewsTabmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so it returns the layout's root rather than the
    // parent; the parent still supplies layout params, and attaching is done manually when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.page_news_tabmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNewsTabmainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // The id variable is written just before each lookup, so the exception path reads the id of
    // whichever child was missing; for instance, if everything up to ivLogo exists and
    // netErrorView does not, the message names netErrorView.
    missingId: {
      id = R.id.appBar;
      // Each result is an unchecked generic; a view of the wrong class under an id throws
      // ClassCastException on assignment rather than breaking out.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clContent;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.etQuery;
      ShapeBgTextView etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.headListView;
      RecyclerView headListView = ViewBindings.findChildViewById(rootView, id);
      if (headListView == null) {
        break missingId;
      }

      id = R.id.indicator;
      SlidingTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivHomeLoading;
      ImageView ivHomeLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_news;
      ImageView ivLoadingNews = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingNews == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.netErrorView;
      NetErrorView netErrorView = ViewBindings.findChildViewById(rootView, id);
      if (netErrorView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_loading_news;
      ShapeBgRelative rlLoadingNews = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingNews == null) {
        break missingId;
      }

      id = R.id.rlTab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vMask;
      ImageView vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Unlike the child lookups, the root is only cast; a root that is not a LinearLayout throws
      // ClassCastException here, after all sixteen lookups succeeded.
      return new PageNewsTabmainBinding((LinearLayout) rootView, appBar, clContent, etQuery,
          headListView, indicator, ivHomeLoading, ivLoadingNews, ivLogo, netErrorView,
          refreshLayout, rlLoadingNews, rlTab, titleBar, vMask, vStatus, viewPager);
    }
    // Reached only by breaking out of the block; the numeric id becomes its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
