/*
 * Binds the activity_digest_list_news layout, whose root is a LinearLayout, to eleven typed
 * references: a reload button, loading and failure containers, a RecyclerView inside a
 * SmartRefreshLayout and NestedScrollView, title-bar views and a WebView. Creation always flows
 * through bind, whether the caller starts from a LayoutInflater or from an existing view. bind
 * checks every id before the constructor runs, so every public field of a returned binding refers
 * to a view that was found in that layout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.news.R;

public final class ActivityDigestListNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonReload;

  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout loadingView;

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
  public final TextView titleLogo;

  /**
   * Each field is final and set once in the constructor, so a binding always refers to the views
   * found at bind time. A fresh binding is needed if the layout is inflated again.
   */
  @NonNull
  public final WebView webView;

  private ActivityDigestListNewsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonReload, @NonNull RelativeLayout failView,
      @NonNull ImageView ivLoading, @NonNull RelativeLayout loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollable, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvClose, @NonNull TextView titleLogo, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonReload = buttonReload;
    this.failView = failView;
    this.ivLoading = ivLoading;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollable = scrollable;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.titleLogo = titleLogo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigestListNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container and no attachment; the resulting root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigestListNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_digest_list_news, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, means bind still receives the layout root itself and not the
      // parent; a null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigestListNewsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nested ifs: any null lookup breaks out to the error path below,
    // and the value left in id names the offending view. The order of the checks decides which id
    // is reported when several are absent; for example, with both ivLoading and webView missing,
    // only ivLoading is named.
    missingId: {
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

      id = R.id.titleLogo;
      TextView titleLogo = ViewBindings.findChildViewById(rootView, id);
      if (titleLogo == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all eleven children are found, so a wrong
      // root type surfaces as ClassCastException rather than the missing-view message.
      return new ActivityDigestListNewsBinding((LinearLayout) rootView, buttonReload, failView,
          ivLoading, loadingView, recyclerView, refreshLayout, scrollable, titleBar, titleIvClose,
          titleLogo, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the resource name, so a missing view appears as a crash at bind
    // time instead of a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
