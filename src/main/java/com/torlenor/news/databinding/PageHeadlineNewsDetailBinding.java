/*
 * Binds page_headline_news_detail to typed references. It holds a WebView alongside a
 * SmartRefreshLayout, loading, fail and not-found RelativeLayouts with their reload buttons, title
 * bar images, and a FrameLayout named videoFullView. inflate builds the tree and gives its root to
 * bind, which finds thirteen required descendants by id in field order and stores them with the
 * RelativeLayout root. The first absent view stops bind with a NullPointerException naming its id.
 * The holder's fields are final and are set once in the private constructor.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.news.R;

public final class PageHeadlineNewsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonNotFoundReload;

  @NonNull
  public final MaterialButton buttonReload;

  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final RelativeLayout notFoundView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ImageView titleIvShare;

  @NonNull
  public final ImageView titleLogo;

  @NonNull
  public final FrameLayout videoFullView;

  @NonNull
  public final WebView webView;

  private PageHeadlineNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonNotFoundReload, @NonNull MaterialButton buttonReload,
      @NonNull RelativeLayout failView, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout loadingView, @NonNull RelativeLayout notFoundView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvClose, @NonNull ImageView titleIvShare,
      @NonNull ImageView titleLogo, @NonNull FrameLayout videoFullView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonNotFoundReload = buttonNotFoundReload;
    this.buttonReload = buttonReload;
    this.failView = failView;
    this.ivLoading = ivLoading;
    this.loadingView = loadingView;
    this.notFoundView = notFoundView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.titleIvShare = titleIvShare;
    this.titleLogo = titleLogo;
    this.videoFullView = videoFullView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHeadlineNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHeadlineNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, with the parent only giving layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.page_headline_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHeadlineNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each sets id first, so a break leaves id at the earliest
    // missing view. A layout lacking both failView and webView reports failView, because it is
    // checked third and the scan stops there.
    missingId: {
      id = R.id.buttonNotFoundReload;
      MaterialButton buttonNotFoundReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotFoundReload == null) {
        break missingId;
      }

      id = R.id.buttonReload;
      MaterialButton buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.failView;
      RelativeLayout failView = ViewBindings.findChildViewById(rootView, id);
      if (failView == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.notFoundView;
      RelativeLayout notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // titleBar is bound directly as a RelativeLayout here, with no nested binding.
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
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

      id = R.id.videoFullView;
      // Looked up like any other child, so this FrameLayout must exist in the layout whatever it
      // holds.
      FrameLayout videoFullView = ViewBindings.findChildViewById(rootView, id);
      if (videoFullView == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is checked last, so reaching the return below means all thirteen views were
      // found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and another root type throws ClassCastException
      // instead of the missing-view error.
      return new PageHeadlineNewsDetailBinding((RelativeLayout) rootView, buttonNotFoundReload,
          buttonReload, failView, ivLoading, loadingView, notFoundView, refreshLayout, titleBar,
          titleIvClose, titleIvShare, titleLogo, videoFullView, webView);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
