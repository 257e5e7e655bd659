/*
 * Binds the car_brand_model_bottom layout, whose ShapeBgConstraintLayout root contains eleven
 * required children: three layout containers, an ImageView, five ShapeBgTextViews, a ShapeBgLinear
 * and a plain View. inflate builds the tree from the resource and passes its root to bind, which
 * resolves every child by id in field order. A binding is returned only after all eleven are
 * found. Otherwise bind stops at the first missing child and throws a NullPointerException naming
 * it, so a later missing child is reported only after the earlier one is restored.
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
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarBrandModelBottomBinding implements ViewBinding {
  @NonNull
  private final ShapeBgConstraintLayout rootView;

  /**
   * clBrand and clModel are also ShapeBgConstraintLayout, the same type as the root, but they are
   * separate children found by their own ids.
   */
  @NonNull
  public final ShapeBgConstraintLayout clBrand;

  @NonNull
  public final ShapeBgConstraintLayout clModel;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ShapeBgLinear itemView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The five text views share the type ShapeBgTextView, so a swapped id in the layout would still
   * pass the lookups and the cast without any error.
   */
  @NonNull
  public final ShapeBgTextView tvBrand;

  @NonNull
  public final ShapeBgTextView tvClose;

  @NonNull
  public final ShapeBgTextView tvConfirm;

  @NonNull
  public final ShapeBgTextView tvModel;

  @NonNull
  public final ShapeBgTextView tvTitle;

  /**
   * Typed only as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewClick;

  /**
   * Private, with arguments in the same order bind passes them. Adding a child means changing the
   * field list, this signature and the lookup chain together.
   */
  private CarBrandModelBottomBinding(@NonNull ShapeBgConstraintLayout rootView,
      @NonNull ShapeBgConstraintLayout clBrand, @NonNull ShapeBgConstraintLayout clModel,
      @NonNull ConstraintLayout clTitle, @NonNull ShapeBgLinear itemView,
      @NonNull ImageView ivClose, @NonNull ShapeBgTextView tvBrand,
      @NonNull ShapeBgTextView tvClose, @NonNull ShapeBgTextView tvConfirm,
      @NonNull ShapeBgTextView tvModel, @NonNull ShapeBgTextView tvTitle,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.clBrand = clBrand;
    this.clModel = clModel;
    this.clTitle = clTitle;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.tvBrand = tvBrand;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvModel = tvModel;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ShapeBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBrandModelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no container, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBrandModelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that match parent without adding it.
    // attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.car_brand_model_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks any of the eleven ids fails at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static CarBrandModelBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.clBrand;
      // Each lookup first stores its id in id, so the code after the block can report whichever
      // lookup failed.
      ShapeBgConstraintLayout clBrand = ViewBindings.findChildViewById(rootView, id);
      if (clBrand == null) {
        break missingId;
      }

      id = R.id.clModel;
      ShapeBgConstraintLayout clModel = ViewBindings.findChildViewById(rootView, id);
      if (clModel == null) {
        break missingId;
      }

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

      id = R.id.tvBrand;
      // The five ShapeBgTextView lookups come in the order tvBrand, tvClose, tvConfirm, tvModel,
      // tvTitle. If tvClose and tvModel are both missing, the message names tvClose.
      ShapeBgTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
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

      id = R.id.tvModel;
      ShapeBgTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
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

      // The cast throws ClassCastException unless the root is a ShapeBgConstraintLayout. It runs
      // only after all eleven children are found.
      return new CarBrandModelBottomBinding((ShapeBgConstraintLayout) rootView, clBrand, clModel,
          clTitle, itemView, ivClose, tvBrand, tvClose, tvConfirm, tvModel, tvTitle, viewClick);
    }
    // Reached only through a break. The numeric id becomes a resource name, so the exception text
    // shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
