/*
 * Binds the pop_confirm layout to typed references. inflate builds the view tree, and bind looks
 * up seven required children by id and stores them with the root in an immutable holder. The root
 * is cast to ShapeBgLinear and kept twice: as the private root behind getRoot and as the public
 * llPopup. Both refer to one object.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class PopConfirmBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final MaterialButton popBtnCancel;

  @NonNull
  public final MaterialButton popBtnOK;

  @NonNull
  public final TextView popTvContent;

  @NonNull
  public final ShapeBgTextView popTvTitle;

  private PopConfirmBinding(@NonNull ShapeBgLinear rootView, @NonNull ImageView ivSave,
      @NonNull ShapeBgLinear llPopup, @NonNull LinearLayout llSave, @NonNull LinearLayout llView,
      @NonNull MaterialButton popBtnCancel, @NonNull MaterialButton popBtnOK,
      @NonNull TextView popTvContent, @NonNull ShapeBgTextView popTvTitle) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.llPopup = llPopup;
    this.llSave = llSave;
    this.llView = llView;
    this.popBtnCancel = popBtnCancel;
    this.popBtnOK = popBtnOK;
    this.popTvContent = popTvContent;
    this.popTvTitle = popTvTitle;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Adding the view to parent is a separate step below,
    // so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block. If both popBtnOK and
      // popTvTitle were missing, the message would name only popBtnOK.
      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      // The cast comes after the ivSave lookup. A missing ivSave is therefore reported before a
      // wrong root type could raise ClassCastException.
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

      id = R.id.popTvContent;
      TextView popTvContent = ViewBindings.findChildViewById(rootView, id);
      if (popTvContent == null) {
        break missingId;
      }

      id = R.id.popTvTitle;
      ShapeBgTextView popTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTvTitle == null) {
        break missingId;
      }

      return new PopConfirmBinding((ShapeBgLinear) rootView, ivSave, llPopup, llSave, llView,
          popBtnCancel, popBtnOK, popTvContent, popTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name from getResourceName, which includes package, type and entry,
    // while the thrown type is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
