/*
 * Binds the second_hand_sub_pop_confirm layout, whose root is a ShapeBgLinear, exposing seven
 * views as typed final fields. Six come from id lookups below the root, while llPopup is the root
 * itself. bind runs the lookups in order and builds the binding through the private constructor
 * only when all succeed. The inflate overloads feed their new tree into bind.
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

public final class SecondHandSubPopConfirmBinding implements ViewBinding {
  /**
   * Refers to the same object as the public llPopup field.
   */
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ImageView ivSave;

  /**
   * Holds the root itself, the same object getRoot returns, rather than a separate child view.
   */
  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final MaterialButton popBtnOK;

  @NonNull
  public final ShapeBgTextView popTvTitle;

  @NonNull
  public final ShapeBgTextView tvContent;

  private SecondHandSubPopConfirmBinding(@NonNull ShapeBgLinear rootView, @NonNull ImageView ivSave,
      @NonNull ShapeBgLinear llPopup, @NonNull LinearLayout llSave, @NonNull LinearLayout llView,
      @NonNull MaterialButton popBtnOK, @NonNull ShapeBgTextView popTvTitle,
      @NonNull ShapeBgTextView tvContent) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.llPopup = llPopup;
    this.llSave = llSave;
    this.llView = llView;
    this.popBtnOK = popBtnOK;
    this.popTvTitle = popTvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandSubPopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no LayoutParams from its XML until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandSubPopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root remains the inflated layout because attaching is done afterwards with addView;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.second_hand_sub_pop_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandSubPopConfirmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    // The first missing view ends the block; if ivSave is absent, id holds R.id.ivSave, and
    // nothing else is searched.
    missingId: {
      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      // Filled from rootView instead of a lookup, since findChildViewById searches only below
      // rootView; the cast throws ClassCastException if the root is not a ShapeBgLinear.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.popBtnOK;
      // The element with id popBtnOK must be a Material Components MaterialButton, or this
      // assignment throws ClassCastException.
      MaterialButton popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      id = R.id.popTvTitle;
      ShapeBgTextView popTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Repeats the cast used for llPopup, so rootView and llPopup end up as the same object.
      return new SecondHandSubPopConfirmBinding((ShapeBgLinear) rootView, ivSave, llPopup, llSave,
          llView, popBtnOK, popTvTitle, tvContent);
    }
    // The message carries the full resource name of the last id tried before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
