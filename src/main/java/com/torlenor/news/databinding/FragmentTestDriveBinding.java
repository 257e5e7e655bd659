/*
 * Gives typed, final references to the views of the fragment_test_drive layout: the name input
 * with its title and warning, the time row with its icon, value, title and warning, the title
 * views, and the cancel and OK buttons. The inflate methods build the view tree and pass its root
 * to bind. bind resolves eighteen child ids in a fixed order and constructs the binding only when
 * all of them are found; otherwise it throws, naming the first missing id. getRoot returns the
 * ConstraintLayout root for the caller to attach or display.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class FragmentTestDriveBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so binding a tree whose root is not a
   * ConstraintLayout throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divTop;

  @NonNull
  public final ShapeBgEditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final View llLastAboveDiv;

  @NonNull
  public final ShapeBgLinear llTestDrive;

  @NonNull
  public final MaterialButton popBtnCancel;

  @NonNull
  public final MaterialButton popBtnOK;

  /**
   * rlName and rlTime are typed ConstraintLayout, so the views carrying these ids must be of that
   * class, or the assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout rlName;

  @NonNull
  public final ConstraintLayout rlTime;

  @NonNull
  public final ShapeBgRelative rlTitle;

  @NonNull
  public final ShapeBgTextView titleTvTitle;

  @NonNull
  public final ShapeBgTextView tvNameTitle;

  @NonNull
  public final TextView tvNameWarning;

  @NonNull
  public final ShapeBgTextView tvTime;

  @NonNull
  public final ShapeBgTextView tvTimeTitle;

  @NonNull
  public final TextView tvTimeWarning;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches this call only after
   * all eighteen lookups have succeeded.
   */
  private FragmentTestDriveBinding(@NonNull ConstraintLayout rootView, @NonNull View divTop,
      @NonNull ShapeBgEditText etName, @NonNull ImageView ivClose, @NonNull ImageView ivTime,
      @NonNull LinearLayout llLast, @NonNull View llLastAboveDiv,
      @NonNull ShapeBgLinear llTestDrive, @NonNull MaterialButton popBtnCancel,
      @NonNull MaterialButton popBtnOK, @NonNull ConstraintLayout rlName,
      @NonNull ConstraintLayout rlTime, @NonNull ShapeBgRelative rlTitle,
      @NonNull ShapeBgTextView titleTvTitle, @NonNull ShapeBgTextView tvNameTitle,
      @NonNull TextView tvNameWarning, @NonNull ShapeBgTextView tvTime,
      @NonNull ShapeBgTextView tvTimeTitle, @NonNull TextView tvTimeWarning) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.etName = etName;
    this.ivClose = ivClose;
    this.ivTime = ivTime;
    this.llLast = llLast;
    this.llLastAboveDiv = llLastAboveDiv;
    this.llTestDrive = llTestDrive;
    this.popBtnCancel = popBtnCancel;
    this.popBtnOK = popBtnOK;
    this.rlName = rlName;
    this.rlTime = rlTime;
    this.rlTitle = rlTitle;
    this.titleTvTitle = titleTvTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNameWarning = tvNameWarning;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeWarning = tvTimeWarning;
  }

  /**
   * Hands back the same root view that bind received, already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build the root's layout params,
   * and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentTestDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so the parent only supplies layout params. Attaching
   * is done separately by addView, which requires a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static FragmentTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and id is updated before each one. On the first null the break
   * leaves the block with id naming that view; for example, a layout lacking tvNameWarning passes
   * the first fourteen checks and then reports R.id.tvNameWarning.
   */
  @NonNull
  public static FragmentTestDriveBinding bind(@NonNull View rootView) {
    int id;
    // Only a break reaches the code after this block; the success path returns from inside it.
    missingId: {
      id = R.id.divTop;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.etName;
      ShapeBgEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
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

      id = R.id.llTestDrive;
      ShapeBgLinear llTestDrive = ViewBindings.findChildViewById(rootView, id);
      if (llTestDrive == null) {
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

      id = R.id.rlName;
      ConstraintLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlTime;
      ConstraintLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ShapeBgRelative rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      ShapeBgTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNameWarning;
      TextView tvNameWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWarning == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      ShapeBgTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeWarning;
      TextView tvTimeWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWarning == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; there are five ShapeBgTextView
      // and two ConstraintLayout children, so a swap between them still compiles.
      return new FragmentTestDriveBinding((ConstraintLayout) rootView, divTop, etName, ivClose,
          ivTime, llLast, llLastAboveDiv, llTestDrive, popBtnCancel, popBtnOK, rlName, rlTime,
          rlTitle, titleTvTitle, tvNameTitle, tvNameWarning, tvTime, tvTimeTitle, tvTimeWarning);
    }
    // Converts the stored id to its package:type/entry resource name for a readable message; an id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
