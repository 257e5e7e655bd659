/*
 * Binds the page_webview_food_detail layout: a WebView, a reload button, several layouts and an
 * image view, plus two included bars held as nested bindings. inflate inflates the layout without
 * attaching it, adds it to the parent afterwards only when asked, and passes the root to bind.
 * bind looks up the eight views in declaration order and returns a complete binding, or throws a
 * NullPointerException naming the first id it could not find.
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

/**
 * Only bind creates instances, so each of the eight fields refers to a view found in the layout.
 */
public final class PageWebviewFoodDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included bottom bar, built from the root view of that included layout.
   */
  @NonNull
  public final IncBottomViewFoodBinding bottombar;

  @NonNull
  public final MaterialButton buttonReload;

  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final WebView webView;

  private PageWebviewFoodDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncBottomViewFoodBinding bottombar, @NonNull MaterialButton buttonReload,
      @NonNull RelativeLayout failView, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout loadingView, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull View viewBottom, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.buttonReload = buttonReload;
    this.failView = failView;
    this.ivLoading = ivLoading;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    this.viewBottom = viewBottom;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWebviewFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWebviewFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always gets this layout's root; a non-null parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.page_webview_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWebviewFoodDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottombar;
      // bottombar is the first lookup, so a layout missing it reports R.id.bottombar even if other
      // views are missing too.
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup, before any of the later views are
      // checked.
      IncBottomViewFoodBinding binding_bottombar = IncBottomViewFoodBinding.bind(bottombar);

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
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.webView;
      // findChildViewById is generic, so the assignment types the result as WebView; a view with
      // this id but of another type throws ClassCastException here.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed; the root must be a RelativeLayout or the cast
      // fails.
      return new PageWebviewFoodDetailBinding((RelativeLayout) rootView, binding_bottombar,
          buttonReload, failView, ivLoading, loadingView, binding_titleBar, viewBottom, webView);
    }
    // Resolves the id left by the first failed lookup to its resource name, for example the full
    // name of R.id.webView if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
