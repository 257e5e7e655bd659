/*
 * Wraps an inflated car_price_bottom layout whose root is a ShapeBgConstraintLayout. It keeps nine
 * required descendants, including the etMin and etMax edit fields and the close and confirm
 * controls. Both inflate overloads create the root and delegate to bind, which resolves every
 * descendant by id in sequence and constructs the binding only once all nine are found. Any
 * missing id ends bind with a NullPointerException naming that resource, so every public field of
 * an instance is non-null.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarPriceBottomBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot with its concrete ShapeBgConstraintLayout type.
   */
  @NonNull
  private final ShapeBgConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ShapeBgEditText etMax;

  @NonNull
  public final ShapeBgEditText etMin;

  /**
   * Despite its name, this is a child view found by R.id.itemView, not the layout root.
   */
  @NonNull
  public final ShapeBgLinear itemView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeBgTextView tvClose;

  @NonNull
  public final ShapeBgTextView tvConfirm;

  @NonNull
  public final ShapeBgTextView tvTitle;

  /**
   * Typed as plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewClick;

  /**
   * Reachable only from bind, which has already checked every argument for null; it stores the
   * references as passed.
   */
  private CarPriceBottomBinding(@NonNull ShapeBgConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ShapeBgEditText etMax,
      @NonNull ShapeBgEditText etMin, @NonNull ShapeBgLinear itemView, @NonNull ImageView ivClose,
      @NonNull ShapeBgTextView tvClose, @NonNull ShapeBgTextView tvConfirm,
      @NonNull ShapeBgTextView tvTitle, @NonNull View viewClick) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.etMax = etMax;
    this.etMin = etMin;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ShapeBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPriceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the result is detached and its root layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPriceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so inflate returns the layout root itself; the parent, if any, only
    // shapes layout params until the optional addView below.
    View root = inflater.inflate(R.layout.car_price_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPriceBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run from clTitle through viewClick. If etMin and tvTitle are both absent, the message
    // names etMin, because that check runs earlier and breaks out first.
    missingId: {
      id = R.id.clTitle;
      // ViewBindings.findChildViewById looks only below rootView, so an id placed on the root
      // itself would not be found here.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.etMax;
      ShapeBgEditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.etMin;
      ShapeBgEditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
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

      // Binding a root that is not a ShapeBgConstraintLayout throws ClassCastException at this
      // cast, even when all children were found.
      return new CarPriceBottomBinding((ShapeBgConstraintLayout) rootView, clTitle, etMax, etMin,
          itemView, ivClose, tvClose, tvConfirm, tvTitle, viewClick);
    }
    // getResourceName yields the package:id/entry string used in the message, such as one ending
    // in id/etMin for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
