/*
 * Binds the car_litmit_view layout. Its root is a ShapeBgConstraintLayout that is also exposed as
 * llPopup, and it owns a close icon, two popup buttons, a title, an example text and a click area.
 * inflate and bind follow the same pattern as the other bindings: children are looked up by id,
 * the first missing one stops the lookup, and the result is either a filled binding or an
 * exception naming the id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarLitmitViewBinding implements ViewBinding {
  @NonNull
  private final ShapeBgConstraintLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout itemView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeBgConstraintLayout llPopup;

  @NonNull
  public final ShapeBgTextView popBtnCancel;

  @NonNull
  public final ShapeBgTextView popBtnOK;

  @NonNull
  public final ShapeBgTextView popTvTitle;

  @NonNull
  public final ShapeBgTextView tvExample;

  @NonNull
  public final View viewClick;

  /**
   * rootView and llPopup receive the same object from bind, so changes made through either field
   * act on one view.
   */
  private CarLitmitViewBinding(@NonNull ShapeBgConstraintLayout rootView,
      @NonNull ShapeBgConstraintLayout itemView, @NonNull ImageView ivClose,
      @NonNull ShapeBgConstraintLayout llPopup, @NonNull ShapeBgTextView popBtnCancel,
      @NonNull ShapeBgTextView popBtnOK, @NonNull ShapeBgTextView popTvTitle,
      @NonNull ShapeBgTextView tvExample, @NonNull View viewClick) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.llPopup = llPopup;
    this.popBtnCancel = popBtnCancel;
    this.popBtnOK = popBtnOK;
    this.popTvTitle = popTvTitle;
    this.tvExample = tvExample;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ShapeBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarLitmitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarLitmitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, attaching is left to the code below. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.car_litmit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * llPopup is taken from the root instead of being looked up, because findChildViewById skips the
   * view it is given and would never return the root. Both that cast and the final one throw a
   * ClassCastException if rootView is not a ShapeBgConstraintLayout.
   */
  @NonNull
  public static CarLitmitViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemView;
      ShapeBgConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The popup container is the root view itself.
      ShapeBgConstraintLayout llPopup = (ShapeBgConstraintLayout) rootView;

      // id is not updated for llPopup. A failure from here on reports the id of whichever later
      // lookup came up empty.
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

      id = R.id.popTvTitle;
      ShapeBgTextView popTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTvTitle == null) {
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

      // Every child lookup succeeded. The root is cast once more for the private rootView field
      // and is passed twice, as root and as llPopup.
      return new CarLitmitViewBinding((ShapeBgConstraintLayout) rootView, itemView, ivClose,
          llPopup, popBtnCancel, popBtnOK, popTvTitle, tvExample, viewClick);
    }
    // Converts the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
