/*
 * Wraps page_voucher_listview as a ViewBinding whose one member is its root, reached either by
 * inflating the layout here or by binding a view inflated elsewhere.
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

/**
 * Holds only the root of page_voucher_listview. No child views are bound.
 */
public final class PageVoucherListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PageVoucherListviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVoucherListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVoucherListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_voucher_listview, parent, false);
    // Asking for attachment needs a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVoucherListviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The @NonNull annotation is not checked at runtime, so a null root is stopped here with a
      // named exception.
      throw new NullPointerException("rootView");
    }

    return new PageVoucherListviewBinding((LinearLayout) rootView);
  }
}
