/*
 * Wraps the item_bottom_place layout, a lone View with no children to resolve, so bind only checks
 * for null before wrapping it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;

/**
 * Holds the views of item_bottom_place, whose root is a View.
 */
public final class ItemBottomPlaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemBottomPlaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller has to add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomPlaceBinding bind(@NonNull View rootView) {
    // Without this check a null argument would be stored and later returned by getRoot(); the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBottomPlaceBinding((View) rootView);
  }
}
