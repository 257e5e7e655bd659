/*
 * Gives typed access to the news_home_ad layout, whose ExposureLayout root contains a
 * BannerViewPager and a title text view. bind finds the banner first, reuses the root as
 * exposureLayout, then finds the title. Any missing child stops the build and throws with that
 * child's resource name.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.track.ExposureLayout;
import com.torlenor.news.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the views of news_home_ad, whose root is a ExposureLayout.
 */
public final class NewsHomeAdBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  /**
   * Typed as BannerViewPager, so a view of another class under R.id.bannerView makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * The same object as rootView, since the layout's root carries this id.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final TextView textViewTitle;

  private NewsHomeAdBinding(@NonNull ExposureLayout rootView, @NonNull BannerViewPager bannerView,
      @NonNull ExposureLayout exposureLayout, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.exposureLayout = exposureLayout;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_home_ad, parent, false);
    // addView appends the root after the parent's existing children; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHomeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Runs only after the banner is found; a root that is not an ExposureLayout throws
      // ClassCastException at this cast.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new NewsHomeAdBinding((ExposureLayout) rootView, bannerView, exposureLayout,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
