/*
 * Wraps the pop_time_picker layout: two NumberPickers, npHour and npMinute, a ConstraintLayout, a
 * title and cancel and confirm text views, all under a ShapeBgLinear root. inflate inflates the
 * layout and passes it to bind. bind finds the six children in declaration order and constructs
 * the binding only once all are present. Picker ranges, values and listeners are left to callers;
 * this class only hands out the view references.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopTimePickerBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ShapeBgLinear rather than plain View.
   */
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ShapeBgTextView btnCancel;

  @NonNull
  public final ShapeBgTextView btnConfirm;

  @NonNull
  public final ConstraintLayout llTime;

  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private PopTimePickerBinding(@NonNull ShapeBgLinear rootView,
      @NonNull ShapeBgTextView btnCancel, @NonNull ShapeBgTextView btnConfirm,
      @NonNull ConstraintLayout llTime, @NonNull NumberPicker npHour,
      @NonNull NumberPicker npMinute, @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llTime = llTime;
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while the false flag
    // defers attaching to the explicit addView below. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimePickerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block gives an early exit: break skips the return and falls through to the error
    // reporting after the block.
    missingId: {
      id = R.id.btnCancel;
      ShapeBgTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      ShapeBgTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.llTime;
      ConstraintLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.npHour;
      NumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.npMinute;
      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ShapeBgLinear.
      return new PopTimePickerBinding((ShapeBgLinear) rootView, btnCancel, btnConfirm, llTime,
          npHour, npMinute, tvTitle);
    }
    // If both pickers were absent, only npHour is reported, because the lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
