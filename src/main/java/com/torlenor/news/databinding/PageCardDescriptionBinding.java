/*
 * Wraps the page_card_description layout: a LinearLayout root holding a nested title-bar binding
 * and a WebView. Both inflate methods pass the layout's root to bind. bind finds the two children
 * by id and throws a NullPointerException naming whichever is missing first.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PageCardDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built over the view with the titleBar id, not the view itself.
   */
  @NonNull
  public final IncActionbarCardTitleBinding titleBar;

  @NonNull
  public final WebView webView;

  private PageCardDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull IncActionbarCardTitleBinding titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCardDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off during inflation and done by hand below, so bind gets the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.page_card_description, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCardDescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before the WebView lookup. If the nested bind throws for its own children, that
      // exception escapes as is.
      IncActionbarCardTitleBinding binding_titleBar = IncActionbarCardTitleBinding.bind(titleBar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new PageCardDescriptionBinding((LinearLayout) rootView, binding_titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
