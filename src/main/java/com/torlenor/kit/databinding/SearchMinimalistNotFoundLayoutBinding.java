/*
 * Inflates the layout without attaching it, and adds it to the parent only when asked. The root is
 * wrapped in a binding whose only view is that root, cast to TextView.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.kit.R;

/**
 * Holds the views of search_minimalist_not_found_layout, whose root is a TextView.
 */
public final class SearchMinimalistNotFoundLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SearchMinimalistNotFoundLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMinimalistNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMinimalistNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_minimalist_not_found_layout, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMinimalistNotFoundLayoutBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException, and a root that is not a TextView fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchMinimalistNotFoundLayoutBinding((TextView) rootView);
  }
}
