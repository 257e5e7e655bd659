/*
 * Wraps the detail_home_item layout, whose FrameLayout root is the only view kept, since no child
 * views are bound. inflate creates the view, and bind checks it for null and casts it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;

public final class DetailHomeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DetailHomeItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHomeItemBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView before the cast runs. A
    // root that is not a FrameLayout instead fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DetailHomeItemBinding((FrameLayout) rootView);
  }
}
