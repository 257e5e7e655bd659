/*
 * Wraps the page_news_stick layout in a holder of typed references to its views. The inflate
 * overloads create the view tree and pass its root to bind, which looks up each required child by
 * id in a fixed order and builds the holder only if all are found. A missing child ends the
 * lookups and raises NullPointerException naming that child's resource. The root itself must be a
 * RelativeLayout, and rlRoot refers to that same root object.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.news.NetErrorView;

public final class PageNewsStickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final NestedScrollView loadingScrollView;

  @NonNull
  public final NestedScrollView netErrorScrollView;

  @NonNull
  public final NetErrorView netErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Same object as rootView; bind takes it by cast, not by id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private PageNewsStickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull NestedScrollView loadingScrollView, @NonNull NestedScrollView netErrorScrollView,
      @NonNull NetErrorView netErrorView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.loadingScrollView = loadingScrollView;
    this.netErrorScrollView = netErrorScrollView;
    this.netErrorView = netErrorView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNewsStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNewsStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root, but
    // attach is always false so the call returns the inflated root; attaching is then done by hand
    // when requested.
    View root = inflater.inflate(R.layout.page_news_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNewsStickBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // Because id is set before each lookup, it still holds the failing id after a break: with
    // ivLoading found but loadingScrollView absent, the message names loadingScrollView.
    missingId: {
      id = R.id.ivLoading;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself.
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.loadingScrollView;
      NestedScrollView loadingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loadingScrollView == null) {
        break missingId;
      }

      id = R.id.netErrorScrollView;
      NestedScrollView netErrorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (netErrorScrollView == null) {
        break missingId;
      }

      id = R.id.netErrorView;
      NetErrorView netErrorView = ViewBindings.findChildViewById(rootView, id);
      if (netErrorView == null) {
        break missingId;
      }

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

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The root's own id is never matched by the child search, so rlRoot is the root cast
      // directly; a root of another type throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new PageNewsStickBinding((RelativeLayout) rootView, ivLoading, loadingScrollView,
          netErrorScrollView, netErrorView, recyclerView, refreshLayout, rlContent, rlRoot);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
