/*
 * Binds the views of the pop_set_discount layout into one object of typed references: two edit
 * fields, several text views and nested ShapeBgLinear containers. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root to bind directly. bind looks up each required child by ID, stops at the first one
 * it cannot find and throws. A returned binding therefore holds a non-null reference in every
 * field.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class PopSetDiscountBinding implements ViewBinding {
  /**
   * Same object as llPopup, because bind casts the one root view for both.
   */
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ShapeBgEditText etDiscountPrice;

  @NonNull
  public final ShapeBgLinear llDiscountPrice;

  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final ShapeBgTextView popBtnOK;

  @NonNull
  public final ShapeBgTextView popTvContent;

  @NonNull
  public final ShapeBgTextView popTvTitle;

  @NonNull
  public final ShapeBgLinear slOriginalPrice;

  @NonNull
  public final TextView tvInputOriginalPriceWarning;

  @NonNull
  public final TextView tvInputPriceWarning;

  @NonNull
  public final ShapeBgTextView tvOrginalTitle;

  @NonNull
  public final ShapeBgTextView tvOriginalPre;

  @NonNull
  public final ShapeBgEditText tvOriginalPrice;

  @NonNull
  public final ShapeBgLinear viewItem;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this call only after
   * every lookup has returned non-null.
   */
  private PopSetDiscountBinding(@NonNull ShapeBgLinear rootView,
      @NonNull ShapeBgEditText etDiscountPrice, @NonNull ShapeBgLinear llDiscountPrice,
      @NonNull ShapeBgLinear llPopup, @NonNull ShapeBgTextView popBtnOK,
      @NonNull ShapeBgTextView popTvContent, @NonNull ShapeBgTextView popTvTitle,
      @NonNull ShapeBgLinear slOriginalPrice, @NonNull TextView tvInputOriginalPriceWarning,
      @NonNull TextView tvInputPriceWarning, @NonNull ShapeBgTextView tvOrginalTitle,
      @NonNull ShapeBgTextView tvOriginalPre, @NonNull ShapeBgEditText tvOriginalPrice,
      @NonNull ShapeBgLinear viewItem) {
    this.rootView = rootView;
    this.etDiscountPrice = etDiscountPrice;
    this.llDiscountPrice = llDiscountPrice;
    this.llPopup = llPopup;
    this.popBtnOK = popBtnOK;
    this.popTvContent = popTvContent;
    this.popTvTitle = popTvTitle;
    this.slOriginalPrice = slOriginalPrice;
    this.tvInputOriginalPriceWarning = tvInputOriginalPriceWarning;
    this.tvInputPriceWarning = tvInputPriceWarning;
    this.tvOrginalTitle = tvOrginalTitle;
    this.tvOriginalPre = tvOriginalPre;
    this.tvOriginalPrice = tvOriginalPrice;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // for the root and the addView below does the attaching. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.pop_set_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetDiscountBinding bind(@NonNull View rootView) {
    // Set before every lookup, so at a break it still names the view that was just found missing.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor and falling through to
    // the throw. Checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.etDiscountPrice;
      ShapeBgEditText etDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountPrice == null) {
        break missingId;
      }

      id = R.id.ll_discount_price;
      ShapeBgLinear llDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountPrice == null) {
        break missingId;
      }

      // The root is taken as llPopup by a cast rather than a lookup, because findChildViewById
      // searches only the root's descendants and never matches the root itself. A root that is not
      // a ShapeBgLinear throws ClassCastException here instead of the missing-view exception.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      id = R.id.popBtnOK;
      ShapeBgTextView popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      id = R.id.popTvContent;
      ShapeBgTextView popTvContent = ViewBindings.findChildViewById(rootView, id);
      if (popTvContent == null) {
        break missingId;
      }

      id = R.id.popTvTitle;
      ShapeBgTextView popTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTvTitle == null) {
        break missingId;
      }

      id = R.id.sl_original_price;
      ShapeBgLinear slOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (slOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvInputOriginalPriceWarning;
      TextView tvInputOriginalPriceWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvInputOriginalPriceWarning == null) {
        break missingId;
      }

      id = R.id.tvInputPriceWarning;
      TextView tvInputPriceWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPriceWarning == null) {
        break missingId;
      }

      id = R.id.tv_orginal_title;
      ShapeBgTextView tvOrginalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrginalTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_pre;
      ShapeBgTextView tvOriginalPre = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPre == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      ShapeBgEditText tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.viewItem;
      ShapeBgLinear viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root is passed twice, once as
      // rootView and once as llPopup.
      return new PopSetDiscountBinding((ShapeBgLinear) rootView, etDiscountPrice, llDiscountPrice,
          llPopup, popBtnOK, popTvContent, popTvTitle, slOriginalPrice, tvInputOriginalPriceWarning,
          tvInputPriceWarning, tvOrginalTitle, tvOriginalPre, tvOriginalPrice, viewItem);
    }
    // getResourceName returns the full package:type/entry name, so a missing popBtnOK gives a
    // message ending in id/popBtnOK. Throwing here makes a layout without a required ID fail at
    // bind time instead of leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
