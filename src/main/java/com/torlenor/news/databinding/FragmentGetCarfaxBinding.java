/*
 * Binds its layout, keeping the ConstraintLayout root and nineteen children: two ShapeBgEditText
 * fields, two MaterialButton instances, two plain warning TextView instances and various
 * containers and labels. bind looks each child up by id in a fixed order. It either builds the
 * binding with all of them or throws a NullPointerException naming the first id it could not find,
 * so a partial binding never exists. Both inflate overloads end in bind, and a caller holding an
 * already inflated view can call bind directly.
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

public final class FragmentGetCarfaxBinding implements ViewBinding {
  /**
   * This is the root view passed to bind rather than a looked-up child; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divTop and llLastAboveDiv are typed only as View, so callers must cast them to use any
   * widget-specific methods.
   */
  @NonNull
  public final View divTop;

  @NonNull
  public final ShapeBgEditText etEmail;

  @NonNull
  public final ShapeBgEditText etName;

  @NonNull
  public final ImageView ivAllow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAllow;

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

  @NonNull
  public final ConstraintLayout rlEmail;

  @NonNull
  public final ConstraintLayout rlName;

  @NonNull
  public final ShapeBgRelative rlTitle;

  @NonNull
  public final ShapeBgTextView titleTvTitle;

  @NonNull
  public final ShapeBgTextView tvEmailTitle;

  @NonNull
  public final TextView tvEmailWarning;

  @NonNull
  public final ShapeBgTextView tvNameTitle;

  @NonNull
  public final TextView tvNameWarning;

  /**
   * Only bind calls this, after every argument has been checked, which is what keeps each public
   * field non-null.
   */
  private FragmentGetCarfaxBinding(@NonNull ConstraintLayout rootView, @NonNull View divTop,
      @NonNull ShapeBgEditText etEmail, @NonNull ShapeBgEditText etName, @NonNull ImageView ivAllow,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAllow, @NonNull LinearLayout llLast,
      @NonNull View llLastAboveDiv, @NonNull ShapeBgLinear llTestDrive,
      @NonNull MaterialButton popBtnCancel, @NonNull MaterialButton popBtnOK,
      @NonNull ConstraintLayout rlEmail, @NonNull ConstraintLayout rlName,
      @NonNull ShapeBgRelative rlTitle, @NonNull ShapeBgTextView titleTvTitle,
      @NonNull ShapeBgTextView tvEmailTitle, @NonNull TextView tvEmailWarning,
      @NonNull ShapeBgTextView tvNameTitle, @NonNull TextView tvNameWarning) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.etEmail = etEmail;
    this.etName = etName;
    this.ivAllow = ivAllow;
    this.ivClose = ivClose;
    this.llAllow = llAllow;
    this.llLast = llLast;
    this.llLastAboveDiv = llLastAboveDiv;
    this.llTestDrive = llTestDrive;
    this.popBtnCancel = popBtnCancel;
    this.popBtnOK = popBtnOK;
    this.rlEmail = rlEmail;
    this.rlName = rlName;
    this.rlTitle = rlTitle;
    this.titleTvTitle = titleTvTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailWarning = tvEmailWarning;
    this.tvNameTitle = tvNameTitle;
    this.tvNameWarning = tvNameWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetCarfaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetCarfaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent, and bind depends on
    // that. parent still supplies layout parameters. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_get_carfax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetCarfaxBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // Each step assigns id before its lookup, so a break leaves id set to the view that failed.
    // Falling through every check reaches the return and never the throw.
    missingId: {
      id = R.id.divTop;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.etEmail;
      ShapeBgEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      ShapeBgEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAllow;
      ImageView ivAllow = ViewBindings.findChildViewById(rootView, id);
      if (ivAllow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAllow;
      LinearLayout llAllow = ViewBindings.findChildViewById(rootView, id);
      if (llAllow == null) {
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

      // The looked-up view is assigned straight to a MaterialButton, so the layout must declare
      // these buttons with that type or a subclass, or the assignment throws ClassCastException.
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

      id = R.id.rlEmail;
      ConstraintLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rlName;
      ConstraintLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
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

      id = R.id.tvEmailTitle;
      ShapeBgTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailWarning;
      TextView tvEmailWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailWarning == null) {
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

      // Casting rootView needs the layout root to be a ConstraintLayout. The arguments here follow
      // the constructor's parameter list one to one, so reordering either side would store views
      // in the wrong fields.
      return new FragmentGetCarfaxBinding((ConstraintLayout) rootView, divTop, etEmail, etName,
          ivAllow, ivClose, llAllow, llLast, llLastAboveDiv, llTestDrive, popBtnCancel, popBtnOK,
          rlEmail, rlName, rlTitle, titleTvTitle, tvEmailTitle, tvEmailWarning, tvNameTitle,
          tvNameWarning);
    }
    // For example, if etName is the first absent view, id is R.id.etName and the exception message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
