/*
 * Holds the LinearLayout root of detail_yellow_page_footer_item. No child is looked up by ID, so
 * bind only checks for null and casts. Each inflate overload builds the tree, optionally attaches
 * it, and returns bind's result.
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

public final class DetailYellowPageFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DetailYellowPageFooterItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailYellowPageFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailYellowPageFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams here. Attachment happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.detail_yellow_page_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailYellowPageFooterItemBinding bind(@NonNull View rootView) {
    // Guards Java callers that pass null despite the annotation. Casting null would succeed and
    // leave the binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a LinearLayout.
    return new DetailYellowPageFooterItemBinding((LinearLayout) rootView);
  }
}
