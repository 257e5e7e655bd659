/*
 * Wraps the pop_yellowpage_filter_service layout and exposes a RelativeLayout root with eight
 * views: divTop and llLastAboveDiv as plain Views, a RecyclerView, a LinearLayout, cancel and OK
 * MaterialButtons, a title text view and rlYellowpageFilterServices. Both inflate overloads end in
 * bind, and bind also accepts an already inflated view. bind checks seven children by ID in a
 * fixed order and throws a NullPointerException naming the first absent one. It reuses the root as
 * rlYellowpageFilterServices, so that field and getRoot() refer to one view.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopYellowpageFilterServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divTop;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llLast;

  /**
   * Declared as View, so the lookup accepts whatever view class carries that ID.
   */
  @NonNull
  public final View llLastAboveDiv;

  @NonNull
  public final MaterialButton popBtnCancel;

  @NonNull
  public final MaterialButton popBtnOK;

  @NonNull
  public final RelativeLayout rlYellowpageFilterServices;

  @NonNull
  public final ShapeBgTextView titleTvTitle;

  private PopYellowpageFilterServiceBinding(@NonNull RelativeLayout rootView, @NonNull View divTop,
      @NonNull RecyclerView listView, @NonNull LinearLayout llLast,
      @NonNull View llLastAboveDiv, @NonNull MaterialButton popBtnCancel,
      @NonNull MaterialButton popBtnOK, @NonNull RelativeLayout rlYellowpageFilterServices,
      @NonNull ShapeBgTextView titleTvTitle) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.listView = listView;
    this.llLast = llLast;
    this.llLastAboveDiv = llLastAboveDiv;
    this.popBtnCancel = popBtnCancel;
    this.popBtnOK = popBtnOK;
    this.rlYellowpageFilterServices = rlYellowpageFilterServices;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYellowpageFilterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYellowpageFilterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, when requested, is done by the addView below. That
    // call throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.pop_yellowpage_filter_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopYellowpageFilterServiceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.divTop;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llLast;
      LinearLayout llLast = ViewBindings.findChildViewById(rootView, id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.llLastAboveDiv;
      View llLastAboveDiv = ViewBindings.findChildViewById(rootView, id);
      if (llLastAboveDiv == null) {
        break missingId;
      }

      id = R.id.popBtnCancel;
      MaterialButton popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.popBtnOK;
      MaterialButton popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      // No lookup here, so this step never reports a missing ID. The cast throws
      // ClassCastException when the root is not a RelativeLayout.
      RelativeLayout rlYellowpageFilterServices = (RelativeLayout) rootView;

      id = R.id.titleTvTitle;
      ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      // Built only after all seven lookups found their views.
      return new PopYellowpageFilterServiceBinding((RelativeLayout) rootView, divTop, listView,
          llLast, llLastAboveDiv, popBtnCancel, popBtnOK, rlYellowpageFilterServices, titleTvTitle);
    }
    // For example, if listView is absent the search stops at it, so the message names listView
    // even when llLast is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
