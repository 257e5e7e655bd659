/*
 * Wraps the home-section footer layout of a news detail page, whose top-level view is itself a
 * HomeMoreView, so there are no child views to look up. Both inflate overloads build the views and
 * hand the root to bind, which casts it and stores it for getRoot.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;
import com.torlenor.news.ui.view.HomeMoreView;

public final class NewsDetailHomeFooterBinding implements ViewBinding {
  @NonNull
  private final HomeMoreView rootView;

  private NewsDetailHomeFooterBinding(@NonNull HomeMoreView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HomeMoreView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.news_detail__home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailHomeFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsDetailHomeFooterBinding((HomeMoreView) rootView);
  }
}
