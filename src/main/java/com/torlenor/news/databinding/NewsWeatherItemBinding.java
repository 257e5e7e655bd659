/*
 * Wraps the news_weather_item layout, a FrameLayout root with a ShapeBgLinear and a ViewFlipper,
 * in typed fields. inflate creates the tree and hands it to bind, which resolves llWeather and
 * then vfStatusInfo. bind throws if either is absent, so both fields are set on any returned
 * instance.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.news.R;

public final class NewsWeatherItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgLinear llWeather;

  @NonNull
  public final ViewFlipper vfStatusInfo;

  private NewsWeatherItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgLinear llWeather, @NonNull ViewFlipper vfStatusInfo) {
    this.rootView = rootView;
    this.llWeather = llWeather;
    this.vfStatusInfo = vfStatusInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while the false flag leaves attaching to addView
    // below, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.news_weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsWeatherItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llWeather;
      ShapeBgLinear llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.vfStatusInfo;
      ViewFlipper vfStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (vfStatusInfo == null) {
        break missingId;
      }

      return new NewsWeatherItemBinding((FrameLayout) rootView, llWeather, vfStatusInfo);
    }
    // id keeps the value of the failed lookup, so a layout that has llWeather but lacks
    // vfStatusInfo yields a message naming vfStatusInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
