/*
 * Wraps the LinearLayout root of the detail_office_footer_item layout so callers can inflate it or
 * bind an existing view. Both inflate overloads end in bind. The binding holds only the root,
 * because no child view is looked up by ID.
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

public final class DetailOfficeFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DetailOfficeFooterItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailOfficeFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailOfficeFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build LayoutParams from parent without
    // attaching the view. Attaching happens just below.
    View root = inflater.inflate(R.layout.detail_office_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailOfficeFooterItemBinding bind(@NonNull View rootView) {
    // The explicit check keeps the rule when a Java caller ignores the annotation. Without it, a
    // null would pass the cast and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DetailOfficeFooterItemBinding((LinearLayout) rootView);
  }
}
