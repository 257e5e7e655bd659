/*
 * Wraps the page_news_webview layout in typed references to a WebView, its loading and failure
 * overlays, a reload button and a shared action bar. inflate builds the tree and passes its root
 * to bind, which finds each child by id in order and throws NullPointerException naming the first
 * one missing. The titleBar child is not stored as a view but wrapped in its own
 * IncActionbarCommonBinding, so the bar's inner views are reached through that nested holder.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.news.R;

public final class PageNewsWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonReload;

  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout loadingView;

  /**
   * A nested binding, built in bind from the view under the titleBar id.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final WebView webView;

  private PageNewsWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonReload, @NonNull RelativeLayout failView,
      @NonNull ImageView ivLoading, @NonNull RelativeLayout loadingView,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonReload = buttonReload;
    this.failView = failView;
    this.ivLoading = ivLoading;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNewsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNewsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, with the parent used only for
    // layout params; the actual attach, when asked for, follows.
    View root = inflater.inflate(R.layout.page_news_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNewsWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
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

      id = R.id.titleBar;
      // Looked up as a plain View; the nested bind below resolves its inner views.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, before webView is searched.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new PageNewsWebviewBinding((RelativeLayout) rootView, buttonReload, failView, ivLoading,
          loadingView, binding_titleBar, webView);
    }
    // Reached only via a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
