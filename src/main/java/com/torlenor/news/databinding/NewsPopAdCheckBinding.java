/*
 * Wraps the views of the news_pop_ad_check layout: a LinearLayout root containing a content
 * container, a ToggleButton and two ShapeBgTextView labels. inflate inflates the layout and passes
 * the root to bind. bind finds the four children by id and builds the object only if all exist;
 * otherwise it throws a NullPointerException naming the first absent id. The root is kept private
 * and returned typed from getRoot().
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsPopAdCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ToggleButton switchNews;

  @NonNull
  public final ShapeBgTextView tvAd;

  @NonNull
  public final ShapeBgTextView tvAdTip;

  private NewsPopAdCheckBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull ToggleButton switchNews, @NonNull ShapeBgTextView tvAd,
      @NonNull ShapeBgTextView tvAdTip) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.switchNews = switchNews;
    this.tvAd = tvAd;
    this.tvAdTip = tvAdTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPopAdCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout params. The view is added to it only if attachToParent is true,
   * and then parent must be non-null.
   */
  @NonNull
  public static NewsPopAdCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_pop_ad_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPopAdCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups go llContent, switchNews, tvAd, tvAdTip. With both switchNews and tvAdTip missing,
    // the exception names switchNews.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.switchNews;
      ToggleButton switchNews = ViewBindings.findChildViewById(rootView, id);
      if (switchNews == null) {
        break missingId;
      }

      id = R.id.tvAd;
      ShapeBgTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvAdTip;
      ShapeBgTextView tvAdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type throws ClassCastException here
      // after all children resolve.
      return new NewsPopAdCheckBinding((LinearLayout) rootView, llContent, switchNews, tvAd,
          tvAdTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
