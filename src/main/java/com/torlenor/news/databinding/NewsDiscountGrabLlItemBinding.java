/*
 * Wraps a layout whose root LinearLayout is also its only bound view, so bind needs no child
 * lookups and cannot fail on a missing id. inflate inflates detached, optionally adds the root to
 * the parent, and passes it to bind.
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

public final class NewsDiscountGrabLlItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  public final LinearLayout llContent;

  private NewsDiscountGrabLlItemBinding(LinearLayout rootView, LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDiscountGrabLlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDiscountGrabLlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_discount_grab_ll_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDiscountGrabLlItemBinding bind(@NonNull View rootView) {
    // Explicit null guard, since there is no child lookup here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llContent = (LinearLayout) rootView;

    return new NewsDiscountGrabLlItemBinding((LinearLayout) rootView, llContent);
  }
}
