/*
 * Wraps the detail_job_footer_item layout, whose only bound view is its root LinearLayout. bind
 * makes no child lookups; it only rejects a null root and casts it.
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

public final class DetailJobFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DetailJobFooterItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailJobFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailJobFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.detail_job_footer_item, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailJobFooterItemBinding bind(@NonNull View rootView) {
    // No child lookup exists here to fail on a bad root, so a null root is rejected directly with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new DetailJobFooterItemBinding((LinearLayout) rootView);
  }
}
