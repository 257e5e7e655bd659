/*
 * Wraps the car_pop_center layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate passes the root to bind, which only checks it for null and casts
 * it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;

public final class CarPopCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CarPopCenterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPopCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand, so bind gets the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.car_pop_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPopCenterBinding bind(@NonNull View rootView) {
    // The explicit check matters because @NonNull is not enforced at run time, so a null root
    // would otherwise reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new CarPopCenterBinding((ConstraintLayout) rootView);
  }
}
