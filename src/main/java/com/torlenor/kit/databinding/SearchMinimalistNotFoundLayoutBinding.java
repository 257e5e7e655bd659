package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.kit.R;

/**
 * Binding for search_minimalist_not_found_layout (the "nothing found" area included by the
 * minimalist search pages). No child of it is read by the code, so only the root is held.
 */
public final class SearchMinimalistNotFoundLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SearchMinimalistNotFoundLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMinimalistNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMinimalistNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_minimalist_not_found_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMinimalistNotFoundLayoutBinding bind(@NonNull View rootView) {
    return new SearchMinimalistNotFoundLayoutBinding(rootView);
  }
}
