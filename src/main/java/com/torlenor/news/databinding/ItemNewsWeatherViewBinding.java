/*
 * Binds the item_news_weather_view layout, whose root is a FrameLayout. Under it sit a
 * ConstraintLayout, an ImageView, two LinearLayouts and four ShapeBgTextViews. The inflate
 * overloads build the layout without attaching it during inflation, then pass the root to bind.
 * bind resolves the eight children in a fixed order and builds the binding from them. The first
 * child not found aborts binding with an exception naming its id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemNewsWeatherViewBinding implements ViewBinding {
  /**
   * bind casts the root view to FrameLayout, so a layout whose top element is another type cannot
   * be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final ShapeBgTextView tvBodyTemperature;

  @NonNull
  public final ShapeBgTextView tvCity;

  @NonNull
  public final ShapeBgTextView tvDesc;

  @NonNull
  public final ShapeBgTextView tvWeatherNum;

  /**
   * Private, reached only from bind once every child has been found, so each public field is
   * non-null.
   */
  private ItemNewsWeatherViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llTemp, @NonNull LinearLayout llWeather,
      @NonNull ShapeBgTextView tvBodyTemperature, @NonNull ShapeBgTextView tvCity,
      @NonNull ShapeBgTextView tvDesc, @NonNull ShapeBgTextView tvWeatherNum) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivWeather = ivWeather;
    this.llTemp = llTemp;
    this.llWeather = llWeather;
    this.tvBodyTemperature = tvBodyTemperature;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvWeatherNum = tvWeatherNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsWeatherViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsWeatherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attaching is then done by
    // hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_weather_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsWeatherViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // clContent is checked first. A missing clContent is reported even if other children are
      // also absent.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.llTemp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.llWeather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      // Each ShapeBgTextView lookup casts findChildViewById's generic result to that class. A view
      // with a matching id but a different class fails with a ClassCastException here, not with
      // the missing-view error.
      id = R.id.tvBodyTemperature;
      ShapeBgTextView tvBodyTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyTemperature == null) {
        break missingId;
      }

      id = R.id.tvCity;
      ShapeBgTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ShapeBgTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvWeatherNum;
      ShapeBgTextView tvWeatherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNum == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out of the labelled block.
      return new ItemNewsWeatherViewBinding((FrameLayout) rootView, clContent, ivWeather, llTemp,
          llWeather, tvBodyTemperature, tvCity, tvDesc, tvWeatherNum);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
