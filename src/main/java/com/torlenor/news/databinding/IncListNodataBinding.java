/*
 * Holds only the LinearLayout root of the inc_list_nodata layout, since no child views are bound.
 * Either inflate overload passes the new tree to bind, which checks it for null and casts it.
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

public final class IncListNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncListNodataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncListNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncListNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the optional attach follows.
    View root = inflater.inflate(R.layout.inc_list_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncListNodataBinding bind(@NonNull View rootView) {
    // This check throws with the message rootView when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncListNodataBinding((LinearLayout) rootView);
  }
}
