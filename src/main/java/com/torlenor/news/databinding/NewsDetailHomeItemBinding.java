/*
 * Binds the home-section item layout of a news detail page, whose top-level view is a
 * NewsRecommendHouseView. bind casts that root once and stores it twice, as the root and as
 * newsRecommendHouseView, so both fields point to the same object.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;
import com.torlenor.news.ui.view.NewsRecommendHouseView;

public final class NewsDetailHomeItemBinding implements ViewBinding {
  @NonNull
  private final NewsRecommendHouseView rootView;

  /**
   * Same instance as rootView, set from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final NewsRecommendHouseView newsRecommendHouseView;

  private NewsDetailHomeItemBinding(@NonNull NewsRecommendHouseView rootView,
      @NonNull NewsRecommendHouseView newsRecommendHouseView) {
    this.rootView = rootView;
    this.newsRecommendHouseView = newsRecommendHouseView;
  }

  @Override
  @NonNull
  public NewsRecommendHouseView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching is done with
    // parent.addView after inflation.
    View root = inflater.inflate(R.layout.news_detail__home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailHomeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NewsRecommendHouseView fails here with a ClassCastException.
    NewsRecommendHouseView newsRecommendHouseView = (NewsRecommendHouseView) rootView;

    return new NewsDetailHomeItemBinding((NewsRecommendHouseView) rootView,
        newsRecommendHouseView);
  }
}
