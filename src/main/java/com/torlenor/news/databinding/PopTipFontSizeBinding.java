/*
 * Wraps the pop_tip_font_size layout, whose root LinearLayout is the only view exposed. bind
 * performs no child lookups: it rejects a null view, then uses the same root for both rootView and
 * llPopup.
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

public final class PopTipFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  private PopTipFontSizeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPopup) {
    this.rootView = rootView;
    this.llPopup = llPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTipFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTipFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. An attachToParent of true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.pop_tip_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTipFontSizeBinding bind(@NonNull View rootView) {
    // With no ID lookups, nothing else would touch the view before the cast, and casting null
    // passes it through unchanged; this check stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llPopup = (LinearLayout) rootView;

    return new PopTipFontSizeBinding((LinearLayout) rootView, llPopup);
  }
}
