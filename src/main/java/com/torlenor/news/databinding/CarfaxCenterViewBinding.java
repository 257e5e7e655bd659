/*
 * Binds the carfax_center_view layout to typed fields. The root is a ShapeBgConstraintLayout that
 * is exposed twice, through getRoot and as llPopup. The inflate overloads create the view tree and
 * pass it to bind. bind finds the required children in order, casting the root for llPopup partway
 * through, and constructs the binding only after the last lookup succeeds. A missing child stops
 * it with a NullPointerException naming its id. The children include one ShapeBgEditText and
 * several ShapeBgTextView fields, all resolved the same way.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarfaxCenterViewBinding implements ViewBinding {
  @NonNull
  private final ShapeBgConstraintLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout itemView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeBgConstraintLayout llPopup;

  @NonNull
  public final ShapeBgTextView popBtnCancel;

  @NonNull
  public final ShapeBgTextView popBtnOK;

  @NonNull
  public final ShapeBgEditText popEtName;

  @NonNull
  public final ShapeBgTextView popTvTitle;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final ShapeBgTextView tvExample;

  @NonNull
  public final View viewClick;

  private CarfaxCenterViewBinding(@NonNull ShapeBgConstraintLayout rootView,
      @NonNull ShapeBgConstraintLayout itemView, @NonNull ImageView ivClear,
      @NonNull ImageView ivClose, @NonNull ShapeBgConstraintLayout llPopup,
      @NonNull ShapeBgTextView popBtnCancel, @NonNull ShapeBgTextView popBtnOK,
      @NonNull ShapeBgEditText popEtName, @NonNull ShapeBgTextView popTvTitle,
      @NonNull RelativeLayout rlInput, @NonNull ShapeBgTextView tvExample, @NonNull View viewClick) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.llPopup = llPopup;
    this.popBtnCancel = popBtnCancel;
    this.popBtnOK = popBtnOK;
    this.popEtName = popEtName;
    this.popTvTitle = popTvTitle;
    this.rlInput = rlInput;
    this.tvExample = tvExample;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ShapeBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarfaxCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarfaxCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the view returned is the layout root; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.carfax_center_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarfaxCenterViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Every null lookup breaks out of this block, skipping the constructor and landing on the
    // throw below.
    missingId: {
      id = R.id.itemView;
      ShapeBgConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the root's own view cannot
      // be found by id and is cast directly instead. A root of another type throws
      // ClassCastException here, before the later lookups run.
      ShapeBgConstraintLayout llPopup = (ShapeBgConstraintLayout) rootView;

      id = R.id.popBtnCancel;
      ShapeBgTextView popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.popBtnOK;
      ShapeBgTextView popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      id = R.id.popEtName;
      ShapeBgEditText popEtName = ViewBindings.findChildViewById(rootView, id);
      if (popEtName == null) {
        break missingId;
      }

      id = R.id.popTvTitle;
      ShapeBgTextView popTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTvTitle == null) {
        break missingId;
      }

      id = R.id.rlInput;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.tvExample;
      ShapeBgTextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // rootView and llPopup are passed the same instance.
      return new CarfaxCenterViewBinding((ShapeBgConstraintLayout) rootView, itemView, ivClear,
          ivClose, llPopup, popBtnCancel, popBtnOK, popEtName, popTvTitle, rlInput, tvExample,
          viewClick);
    }
    // If popEtName is absent, id holds R.id.popEtName, and the message ends with its resource
    // name, of the form package:id/popEtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
