/*
 * Binds the car_ad_manager_add layout, a LinearLayout root with two ShapeBgTextView children,
 * tvAdHelper and tvCreateAd. Both inflate overloads end in bind, which finds the children by id.
 * bind throws if either child is absent and otherwise wraps both, with the root, in a new binding.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarAdManagerAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgTextView tvAdHelper;

  @NonNull
  public final ShapeBgTextView tvCreateAd;

  private CarAdManagerAddBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgTextView tvAdHelper, @NonNull ShapeBgTextView tvCreateAd) {
    this.rootView = rootView;
    this.tvAdHelper = tvAdHelper;
    this.tvCreateAd = tvCreateAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarAdManagerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarAdManagerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_ad_manager_add, parent, false);
    // Passing true with a null parent makes this addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarAdManagerAddBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tvAdHelper;
      ShapeBgTextView tvAdHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHelper == null) {
        break missingId;
      }

      // This lookup runs only after tvAdHelper was found, so a failure here names tvCreateAd.
      id = R.id.tvCreateAd;
      ShapeBgTextView tvCreateAd = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAd == null) {
        break missingId;
      }

      return new CarAdManagerAddBinding((LinearLayout) rootView, tvAdHelper, tvCreateAd);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
