/*
 * Wraps an inflated car_select_time_wheel_bottom layout whose root is a ShapeBgConstraintLayout.
 * It holds eleven required descendants, among them the start and end WheelView pickers, a checkbox
 * image and its LinearLayout row, and the close and confirm controls. Both inflate overloads
 * produce the root and pass it to bind, which resolves each descendant by id in order before
 * calling the private constructor. The first missing id ends bind with a NullPointerException that
 * names it, so an instance never holds a null field.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.car.wheelview.WheelView;

public final class CarSelectTimeWheelBottomBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as ShapeBgConstraintLayout, the same type bind
   * casts the root to.
   */
  @NonNull
  private final ShapeBgConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ShapeBgLinear itemView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPublishCheckbox;

  @NonNull
  public final LinearLayout llSyncCheckbox;

  @NonNull
  public final ShapeBgTextView tvClose;

  @NonNull
  public final ShapeBgTextView tvConfirm;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final View viewClick;

  /**
   * WheelView here is the app's own class from the car wheelview package, not a platform widget,
   * so the layout must declare that exact type for this field.
   */
  @NonNull
  public final WheelView wvEnd;

  @NonNull
  public final WheelView wvStart;

  /**
   * Only bind invokes this, once every view has been found; the arguments are stored as given.
   */
  private CarSelectTimeWheelBottomBinding(@NonNull ShapeBgConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ShapeBgLinear itemView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPublishCheckbox,
      @NonNull LinearLayout llSyncCheckbox, @NonNull ShapeBgTextView tvClose,
      @NonNull ShapeBgTextView tvConfirm, @NonNull ShapeBgTextView tvTitle,
      @NonNull View viewClick, @NonNull WheelView wvEnd, @NonNull WheelView wvStart) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.ivPublishCheckbox = ivPublishCheckbox;
    this.llSyncCheckbox = llSyncCheckbox;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
    this.wvEnd = wvEnd;
    this.wvStart = wvStart;
  }

  @Override
  @NonNull
  public ShapeBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarSelectTimeWheelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no container, so it stays detached and its root layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarSelectTimeWheelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the returned view is the layout root; the parent, when present,
    // only supplies layout params until the addView step.
    View root = inflater.inflate(R.layout.car_select_time_wheel_bottom, parent, false);
    // A null parent with attachToParent true fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarSelectTimeWheelBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run from clTitle to wvStart, with wvEnd checked before wvStart. If both wheels are
    // missing, the error names wvEnd.
    missingId: {
      id = R.id.clTitle;
      // Lookups search only the descendants of rootView; if rootView is not a ViewGroup, every
      // lookup returns null and the first check fails.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.itemView;
      ShapeBgLinear itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPublishCheckbox;
      ImageView ivPublishCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishCheckbox == null) {
        break missingId;
      }

      id = R.id.llSyncCheckbox;
      LinearLayout llSyncCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llSyncCheckbox == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ShapeBgTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeBgTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewClick;
      // Declared as plain View, so any view type with the viewClick id passes this check.
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.wvEnd;
      WheelView wvEnd = ViewBindings.findChildViewById(rootView, id);
      if (wvEnd == null) {
        break missingId;
      }

      id = R.id.wvStart;
      WheelView wvStart = ViewBindings.findChildViewById(rootView, id);
      if (wvStart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ShapeBgConstraintLayout, even after
      // all eleven lookups succeed.
      return new CarSelectTimeWheelBottomBinding((ShapeBgConstraintLayout) rootView, clTitle,
          itemView, ivClose, ivPublishCheckbox, llSyncCheckbox, tvClose, tvConfirm, tvTitle,
          viewClick, wvEnd, wvStart);
    }
    // Produces the package:id/entry name of the failing id for the message, for example one ending
    // in id/wvEnd in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
