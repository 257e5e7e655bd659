/*
 * Binds the pop_toast layout, a FrameLayout root holding a ShapeBgLinear container and a text
 * view, into typed references. Both inflate overloads end in bind, which fails with an exception
 * naming the first missing child.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;

public final class PopToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final TextView popTvContent;

  private PopToastBinding(@NonNull FrameLayout rootView, @NonNull ShapeBgLinear llPopup,
      @NonNull TextView popTvContent) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.popTvContent = popTvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llPopup is a descendant of the FrameLayout root, so it is found by lookup, and the root is
      // bound separately as rootView.
      id = R.id.ll_popup;
      ShapeBgLinear llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      // Searched from the root rather than from llPopup, so the text view is found wherever it
      // sits below the root.
      id = R.id.popTvContent;
      TextView popTvContent = ViewBindings.findChildViewById(rootView, id);
      if (popTvContent == null) {
        break missingId;
      }

      return new PopToastBinding((FrameLayout) rootView, llPopup, popTvContent);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
