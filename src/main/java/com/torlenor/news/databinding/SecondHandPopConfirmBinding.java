/*
 * Builds a confirmation popup by inflating R.layout.second_hand_pop_confirm and binding its views.
 * The root ShapeBgLinear is stored both as the private root and as the public llPopup field. Six
 * further child views are looked up by id. A missing view ends bind with an exception naming its
 * id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SecondHandPopConfirmBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final MaterialButton popBtnOK;

  @NonNull
  public final ShapeBgTextView popTvTitle;

  private SecondHandPopConfirmBinding(@NonNull ShapeBgLinear rootView, @NonNull ImageView ivSave,
      @NonNull ShapeBgLinear llPopup, @NonNull LinearLayout llSave, @NonNull LinearLayout llTips,
      @NonNull LinearLayout llView, @NonNull MaterialButton popBtnOK,
      @NonNull ShapeBgTextView popTvTitle) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.llPopup = llPopup;
    this.llSave = llSave;
    this.llTips = llTips;
    this.llView = llView;
    this.popBtnOK = popBtnOK;
    this.popTvTitle = popTvTitle;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandPopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandPopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while addView below does the attach only
    // when requested.
    View root = inflater.inflate(R.layout.second_hand_pop_confirm, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandPopConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null in this order, so id names exactly one missing view, even
      // when several are absent.
      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      // llPopup is not searched for, since findChildViewById only looks below the root; instead
      // the root is cast. As a result, llPopup and getRoot() return the same object.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.popBtnOK;
      MaterialButton popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      id = R.id.popTvTitle;
      ShapeBgTextView popTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts require the layout's top element to
      // be a ShapeBgLinear.
      return new SecondHandPopConfirmBinding((ShapeBgLinear) rootView, ivSave, llPopup, llSave,
          llTips, llView, popBtnOK, popTvTitle);
    }
    // Turns the failed id into its package:type/entry name, e.g. ending ":id/popBtnOK" when the
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
