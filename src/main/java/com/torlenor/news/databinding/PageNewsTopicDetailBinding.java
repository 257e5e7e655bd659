/*
 * Wraps the page_news_topic_detail layout, rooted at a RelativeLayout, in a holder of typed
 * references to its title bar, list, and loading, error and empty-state views. inflate builds the
 * tree and passes the root to bind, which looks up each of eleven children by id in declaration
 * order. Construction happens only after all are found; the first absent one ends the lookups and
 * is reported in a NullPointerException by resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;
import com.torlenor.news.ui.controller.news.LoadingView;
import com.torlenor.news.ui.controller.news.NetErrorView;
import com.torlenor.news.ui.controller.news.NewsDetailEmptyView;

public final class PageNewsTopicDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the root is not among the lookups and is taken by cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final NetErrorView netErrorView;

  @NonNull
  public final NewsDetailEmptyView newsDetailEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ImageView titleIvSearch;

  @NonNull
  public final ImageView titleIvShare;

  @NonNull
  public final ImageView titleLogo;

  /**
   * Declared as plain View, so the lookup accepts any view class under that id.
   */
  @NonNull
  public final View vStatus;

  private PageNewsTopicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull LoadingView loadingView,
      @NonNull NetErrorView netErrorView, @NonNull NewsDetailEmptyView newsDetailEmptyView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvClose, @NonNull ImageView titleIvSearch,
      @NonNull ImageView titleIvShare, @NonNull ImageView titleLogo, @NonNull View vStatus) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.loadingView = loadingView;
    this.netErrorView = netErrorView;
    this.newsDetailEmptyView = newsDetailEmptyView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.titleIvSearch = titleIvSearch;
    this.titleIvShare = titleIvShare;
    this.titleLogo = titleLogo;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNewsTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNewsTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself, while the parent, when given,
    // still shapes its layout params; the manual addView below performs the requested attach.
    View root = inflater.inflate(R.layout.page_news_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNewsTopicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // Since id is assigned before each search, after a break it identifies the child that failed:
    // if llTop and loadingView are present but netErrorView is missing, the message names
    // netErrorView and the remaining eight are never searched.
    missingId: {
      id = R.id.llTop;
      // The search covers descendants below rootView but not rootView itself; a found view of the
      // wrong class throws ClassCastException on assignment.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.netErrorView;
      NetErrorView netErrorView = ViewBindings.findChildViewById(rootView, id);
      if (netErrorView == null) {
        break missingId;
      }

      id = R.id.newsDetailEmptyView;
      NewsDetailEmptyView newsDetailEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailEmptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.titleIvSearch;
      ImageView titleIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleIvSearch == null) {
        break missingId;
      }

      id = R.id.titleIvShare;
      ImageView titleIvShare = ViewBindings.findChildViewById(rootView, id);
      if (titleIvShare == null) {
        break missingId;
      }

      id = R.id.titleLogo;
      ImageView titleLogo = ViewBindings.findChildViewById(rootView, id);
      if (titleLogo == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root is cast rather than searched; any root other than a RelativeLayout fails here
      // with ClassCastException.
      return new PageNewsTopicDetailBinding((RelativeLayout) rootView, llTop, loadingView,
          netErrorView, newsDetailEmptyView, recyclerView, titleBar, titleIvClose, titleIvSearch,
          titleIvShare, titleLogo, vStatus);
    }
    // Only a break reaches this line; getResourceName yields the package:type/entry form of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
