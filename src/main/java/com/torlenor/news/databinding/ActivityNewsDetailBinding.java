/*
 * Binds the activity_news_detail layout, rooted in a RelativeLayout, to twenty children used by a
 * detail screen. These include a BannerViewPager, a bottom navigation view, a discount button, two
 * reload buttons with their failure and not-found containers, a loading container, list, refresh
 * and scroll containers, title-bar icons, a full-screen video FrameLayout, and a WebView with a
 * mask view. inflate produces the root and passes it to bind, which resolves all twenty ids in
 * turn before building the immutable binding. A binding exists only if every view was found, and a
 * missing id ends in an exception naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.news.R;
import com.torlenor.news.ui.view.NewsBottomNavigateView;
import com.torlenor.news.ui.view.NewsDiscountButtonView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final NewsBottomNavigateView bottombar;

  /**
   * Two separate MaterialButton references exist, one under notFoundView and one for failView,
   * according to their ids; bind checks both independently.
   */
  @NonNull
  public final MaterialButton buttonNotFoundReload;

  @NonNull
  public final MaterialButton buttonReload;

  @NonNull
  public final NewsDiscountButtonView discountButton;

  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final RelativeLayout notFoundView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollable;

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
   * Typed as FrameLayout, so the videoFullView element in the layout must be a FrameLayout or
   * subclass.
   */
  @NonNull
  public final FrameLayout videoFullView;

  @NonNull
  public final WebView webViewContain;

  /**
   * Plain View type: only its presence by id is required, not any particular class.
   */
  @NonNull
  public final View webViewMask;

  private ActivityNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull NewsBottomNavigateView bottombar,
      @NonNull MaterialButton buttonNotFoundReload, @NonNull MaterialButton buttonReload,
      @NonNull NewsDiscountButtonView discountButton, @NonNull RelativeLayout failView,
      @NonNull ImageView ivLoading, @NonNull RelativeLayout loadingView,
      @NonNull RelativeLayout notFoundView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollable,
      @NonNull RelativeLayout titleBar, @NonNull ImageView titleIvClose,
      @NonNull ImageView titleIvSearch, @NonNull ImageView titleIvShare,
      @NonNull ImageView titleLogo, @NonNull FrameLayout videoFullView,
      @NonNull WebView webViewContain, @NonNull View webViewMask) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bottombar = bottombar;
    this.buttonNotFoundReload = buttonNotFoundReload;
    this.buttonReload = buttonReload;
    this.discountButton = discountButton;
    this.failView = failView;
    this.ivLoading = ivLoading;
    this.loadingView = loadingView;
    this.notFoundView = notFoundView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollable = scrollable;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.titleIvSearch = titleIvSearch;
    this.titleIvShare = titleIvShare;
    this.titleLogo = titleLogo;
    this.videoFullView = videoFullView;
    this.webViewContain = webViewContain;
    this.webViewMask = webViewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so layout params from a container are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params because attachToRoot is false, keeping the
    // return value as the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id, from bannerView to webViewMask, and stop at the
    // first null. With twenty checks, several ids absent at once show up one per run; if failView
    // and webViewMask are both missing, the message names failView only.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById returns the view already typed by assignment, so a layout element of the
      // wrong class fails with ClassCastException here rather than through the missing-view path.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottombar;
      NewsBottomNavigateView bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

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

      id = R.id.discountButton;
      // Custom view classes such as this one still go through the same null check as the platform
      // widgets.
      NewsDiscountButtonView discountButton = ViewBindings.findChildViewById(rootView, id);
      if (discountButton == null) {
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

      id = R.id.scrollable;
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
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

      id = R.id.videoFullView;
      FrameLayout videoFullView = ViewBindings.findChildViewById(rootView, id);
      if (videoFullView == null) {
        break missingId;
      }

      id = R.id.webViewContain;
      // The WebView is looked up like any other child; nothing here configures or loads it.
      WebView webViewContain = ViewBindings.findChildViewById(rootView, id);
      if (webViewContain == null) {
        break missingId;
      }

      id = R.id.webViewMask;
      View webViewMask = ViewBindings.findChildViewById(rootView, id);
      if (webViewMask == null) {
        break missingId;
      }

      // Runs only after all twenty lookups return non-null, and casts the root to RelativeLayout,
      // which throws ClassCastException if the layout root has another type.
      return new ActivityNewsDetailBinding((RelativeLayout) rootView, bannerView, bottombar,
          buttonNotFoundReload, buttonReload, discountButton, failView, ivLoading, loadingView,
          notFoundView, recyclerView, refreshLayout, scrollable, titleBar, titleIvClose,
          titleIvSearch, titleIvShare, titleLogo, videoFullView, webViewContain, webViewMask);
    }
    // id still holds the value set before the failed lookup, so the name resolved here is exactly
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, e.g. one ending in id/webViewMask
    // when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
