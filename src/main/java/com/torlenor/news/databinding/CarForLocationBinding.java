/*
 * Binds the car_for_location layout, which exposes no child views, so the binding carries only its
 * LinearLayout root. Both inflate overloads end in bind.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;

public final class CarForLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CarForLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarForLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarForLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach sequence as the other bindings; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.car_for_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarForLocationBinding bind(@NonNull View rootView) {
    // With no ids to look up, this check and the cast below are the only validation bind performs.
    // A null view throws NullPointerException, and a root that is not a LinearLayout throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CarForLocationBinding((LinearLayout) rootView);
  }
}
