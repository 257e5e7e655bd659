/*
 * Gives typed access to the views of the car_new_publish_pop layout, whose root is a
 * ShapeBgConstraintLayout. The inflate overloads inflate the layout and hand its root to bind.
 * bind finds seven child views by id in a fixed order, uses the root itself as llPopup, and builds
 * the binding only when every lookup succeeded. A missing child ends bind with a
 * NullPointerException that names the first absent id.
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

public final class CarNewPublishPopBinding implements ViewBinding {
  /**
   * Same object as the public llPopup field, since bind passes the root for both constructor
   * arguments.
   */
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

  private CarNewPublishPopBinding(@NonNull ShapeBgConstraintLayout rootView,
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
  public static CarNewPublishPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarNewPublishPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always receives the layout root and
    // never the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.car_new_publish_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarNewPublishPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so a missing itemView is reported
      // even if later views are also missing.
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

      // llPopup is not looked up, because findChildViewById searches only the root's descendants
      // and never matches the root itself. A root of another type fails this cast with
      // ClassCastException.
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
      // Declared as plain View, so any view class with this id is accepted; the other lookups also
      // require their declared class.
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new CarNewPublishPopBinding((ShapeBgConstraintLayout) rootView, itemView, ivClose,
          llPopup, popBtnCancel, popBtnOK, popTvTitle, tvExample, viewClick);
    }
    // The numeric id becomes its resource name, so the message reads as the view's entry name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
