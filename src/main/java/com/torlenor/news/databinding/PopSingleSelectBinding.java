/*
 * Wraps the pop_single_select layout, exposing its root plus a list, a cancel button and a title
 * view. Both inflate overloads end in bind, which checks the three looked-up children in order. It
 * throws a NullPointerException naming the first absent ID. llPopup is never looked up: bind
 * reuses the root for it, so llPopup and getRoot() return the same LinearLayout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Same object as rootView, set in bind.
   */
  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final MaterialButton popBtnCancel;

  @NonNull
  public final ShapeBgTextView titleTvTitle;

  private PopSingleSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView,
      @NonNull LinearLayout llPopup, @NonNull MaterialButton popBtnCancel,
      @NonNull ShapeBgTextView titleTvTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.llPopup = llPopup;
    this.popBtnCancel = popBtnCancel;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the view is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSingleSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so no missing-ID check applies. A root that
      // is not a LinearLayout fails here with a ClassCastException.
      LinearLayout llPopup = (LinearLayout) rootView;

      id = R.id.popBtnCancel;
      MaterialButton popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      return new PopSingleSelectBinding((LinearLayout) rootView, listView, llPopup, popBtnCancel,
          titleTvTitle);
    }
    // For example, with listView present but popBtnCancel absent, id is R.id.popBtnCancel and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
