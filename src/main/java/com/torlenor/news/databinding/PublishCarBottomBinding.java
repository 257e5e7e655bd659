/*
 * Binds the publish_car_bottom layout, whose root is a ShapeBgConstraintLayout, to an object with
 * eleven typed child references. inflate creates the tree and delegates to bind, which also works
 * on a view inflated elsewhere. Bind resolves the eleven IDs in alphabetical order and stops at
 * the first that is absent. Reaching the constructor therefore means every field is non-null.
 * getRoot returns the root with its concrete type, so callers need no cast.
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

public final class PublishCarBottomBinding implements ViewBinding {
  @NonNull
  private final ShapeBgConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ShapeBgLinear itemView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llCarParts;

  @NonNull
  public final LinearLayout llLease;

  @NonNull
  public final LinearLayout llNewCar;

  @NonNull
  public final LinearLayout topItem;

  @NonNull
  public final ShapeBgTextView tvClose;

  @NonNull
  public final ShapeBgTextView tvTitle;

  /**
   * Declared as a plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewClick;

  private PublishCarBottomBinding(@NonNull ShapeBgConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ShapeBgLinear itemView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCar, @NonNull LinearLayout llCarParts,
      @NonNull LinearLayout llLease, @NonNull LinearLayout llNewCar, @NonNull LinearLayout topItem,
      @NonNull ShapeBgTextView tvClose, @NonNull ShapeBgTextView tvTitle,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.llCar = llCar;
    this.llCarParts = llCarParts;
    this.llLease = llLease;
    this.llNewCar = llNewCar;
    this.topItem = topItem;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ShapeBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishCarBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishCarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. The optional parent only supplies layout params before the manual addView.
    View root = inflater.inflate(R.layout.publish_car_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishCarBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before looking it up, so a break leaves id naming the exact view that was
    // missing.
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

      id = R.id.llCar;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.llCarParts;
      LinearLayout llCarParts = ViewBindings.findChildViewById(rootView, id);
      if (llCarParts == null) {
        break missingId;
      }

      id = R.id.llLease;
      LinearLayout llLease = ViewBindings.findChildViewById(rootView, id);
      if (llLease == null) {
        break missingId;
      }

      id = R.id.llNewCar;
      LinearLayout llNewCar = ViewBindings.findChildViewById(rootView, id);
      if (llNewCar == null) {
        break missingId;
      }

      id = R.id.topItem;
      LinearLayout topItem = ViewBindings.findChildViewById(rootView, id);
      if (topItem == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ShapeBgTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last of the eleven lookups. Passing it means every required child was found.
      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ShapeBgConstraintLayout throws a
      // ClassCastException after all lookups pass.
      return new PublishCarBottomBinding((ShapeBgConstraintLayout) rootView, clTitle, itemView,
          ivClose, llCar, llCarParts, llLease, llNewCar, topItem, tvClose, tvTitle, viewClick);
    }
    // For example, if clTitle and itemView are found but ivClose is not, id holds R.id.ivClose and
    // the NullPointerException message names ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
