/*
 * Wraps the news_recommend_house_item layout, whose root is itself a BannerViewPager, so bind
 * looks up no children and simply casts the root. The same object is stored as both rootView and
 * bannerView, so getRoot() and the bannerView field always return the same view.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;
import com.zhpan.bannerview.BannerViewPager;

public final class NewsRecommendHouseItemBinding implements ViewBinding {
  @NonNull
  private final BannerViewPager rootView;

  @NonNull
  public final BannerViewPager bannerView;

  private NewsRecommendHouseItemBinding(@NonNull BannerViewPager rootView,
      @NonNull BannerViewPager bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecommendHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecommendHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_recommend_house_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecommendHouseItemBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail on a null root, this explicit check does the job. A
    // null root throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    BannerViewPager bannerView = (BannerViewPager) rootView;

    return new NewsRecommendHouseItemBinding((BannerViewPager) rootView, bannerView);
  }
}
