/*
 * Wraps an inflated bottom time-wheel layout and holds typed references to its
 * ShapeBgConstraintLayout root and to eleven children, among them two WheelView instances and
 * three ShapeBgTextView instances. Both inflate overloads inflate the layout and hand its root to
 * bind. bind finds every child by id before the constructor stores them, so a built instance never
 * holds a null reference. Callers can also call bind directly on a view they inflated themselves,
 * as long as its root is a ShapeBgConstraintLayout. Nothing in the class changes after
 * construction.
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

public final class FoodSelectTimeWheelBottomBinding implements ViewBinding {
  /**
   * This is the layout root itself, the view passed to bind, not a child looked up by id; it is
   * kept as its concrete type so getRoot can return it without a cast.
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

  @NonNull
  public final WheelView wvEnd;

  @NonNull
  public final WheelView wvStart;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FoodSelectTimeWheelBottomBinding(@NonNull ShapeBgConstraintLayout rootView,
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
  public static FoodSelectTimeWheelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSelectTimeWheelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false makes
    // inflate return the layout's own root rather than the parent. Attaching is then done by hand,
    // so bind still receives the layout root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.food_select_time_wheel_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static FoodSelectTimeWheelBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the exception,
    // with id still holding the id that was not found; a complete run returns from inside the
    // block instead.
    missingId: {
      id = R.id.clTitle;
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

      // The cast requires the layout root to be a ShapeBgConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new FoodSelectTimeWheelBottomBinding((ShapeBgConstraintLayout) rootView, clTitle,
          itemView, ivClose, ivPublishCheckbox, llSyncCheckbox, tvClose, tvConfirm, tvTitle,
          viewClick, wvEnd, wvStart);
    }
    // Turns the numeric id into its resource name for the message. For example, if clTitle is
    // found but itemView is not, id is R.id.itemView and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
