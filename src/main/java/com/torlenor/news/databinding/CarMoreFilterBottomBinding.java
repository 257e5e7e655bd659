/*
 * Inflates the car_more_filter_bottom layout and keeps typed references to its LinearLayout root
 * and to thirty-five child views. Among them are CommonSelectView selectors, ShapeBgEditText
 * fields in min/max pairs, a MarkFlowLayout and a NestedScrollView. The inflate overloads call
 * bind. bind walks the ids in the same alphabetical order as the fields and stops at the first
 * child it cannot find. It throws a NullPointerException carrying that id's resource name, and
 * only a fully resolved set reaches the private constructor. Every field is final and non-null
 * once built, so callers can use any view without null checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.car.common.CommonSelectView;

public final class CarMoreFilterBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the supplied root to this type after all
   * children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clBrand;

  @NonNull
  public final ShapeBgConstraintLayout clModel;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ShapeBgConstraintLayout clYearMax;

  @NonNull
  public final ShapeBgConstraintLayout clYearMin;

  /**
   * Typed as CommonSelectView from the app's car UI package. findChildViewById is generic, so the
   * assignment in bind carries an implicit cast, and a layout element of another class under this
   * id fails with ClassCastException there.
   */
  @NonNull
  public final CommonSelectView csBodyType;

  @NonNull
  public final CommonSelectView csDrivetrain;

  @NonNull
  public final CommonSelectView csFuelType;

  /**
   * The kilometer and price inputs come in Max/Min pairs of the same type. Only the field names
   * tell them apart, so a swapped constructor argument would still compile.
   */
  @NonNull
  public final ShapeBgEditText etKilometerMax;

  @NonNull
  public final ShapeBgEditText etKilometerMin;

  @NonNull
  public final ShapeBgEditText etPriceMax;

  @NonNull
  public final ShapeBgEditText etPriceMin;

  /**
   * A MarkFlowLayout from the shared view kit. Like every other field, it is required: if the
   * layout lacks it, bind throws rather than leaving it null.
   */
  @NonNull
  public final MarkFlowLayout flowLayout;

  /**
   * Typed here as ShapeBgRelative. The same itemView id is bound as ShapeBgLinear in the other
   * bottom layouts, so its type depends on which layout this class reads.
   */
  @NonNull
  public final ShapeBgRelative itemView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The two ImageViews ivHasCarfax and ivHasVideo sit beside the LinearLayouts llCarfax and
   * llVideo. Each is looked up on its own, and nothing in this class links one to another.
   */
  @NonNull
  public final ImageView ivHasCarfax;

  @NonNull
  public final ImageView ivHasVideo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCarfax;

  /**
   * Unlike llBottom, llCarfax and llVideo, this one is a ShapeBgLinear, so its layout element must
   * be that class for the implicit cast in bind to pass.
   */
  @NonNull
  public final ShapeBgLinear llClear;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * A NestedScrollView found by id under the root like the other children. bind does not check
   * where it sits in the layout tree.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeBgTextView tvBrand;

  @NonNull
  public final ShapeBgTextView tvClear;

  @NonNull
  public final ShapeBgTextView tvConfirm;

  @NonNull
  public final ShapeBgTextView tvKilometers;

  @NonNull
  public final ShapeBgTextView tvModel;

  @NonNull
  public final ShapeBgTextView tvOtherHint;

  @NonNull
  public final ShapeBgTextView tvPriceTitle;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvTransmissionHint;

  @NonNull
  public final ShapeBgTextView tvYearMax;

  @NonNull
  public final ShapeBgTextView tvYearMin;

  @NonNull
  public final ShapeBgTextView tvYearTitle;

  /**
   * The last field in alphabetical order, so it is the last id bind checks before building the
   * object.
   */
  @NonNull
  public final View viewLine;

  /**
   * The 36 parameters must line up with the argument order in bind's return statement. Many
   * neighbours share a type, for example thirteen ShapeBgTextViews in a row, so a misordered call
   * still compiles and wires the wrong view to a field.
   */
  private CarMoreFilterBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgConstraintLayout clBrand, @NonNull ShapeBgConstraintLayout clModel,
      @NonNull ConstraintLayout clTitle, @NonNull ShapeBgConstraintLayout clYearMax,
      @NonNull ShapeBgConstraintLayout clYearMin, @NonNull CommonSelectView csBodyType,
      @NonNull CommonSelectView csDrivetrain, @NonNull CommonSelectView csFuelType,
      @NonNull ShapeBgEditText etKilometerMax, @NonNull ShapeBgEditText etKilometerMin,
      @NonNull ShapeBgEditText etPriceMax, @NonNull ShapeBgEditText etPriceMin,
      @NonNull MarkFlowLayout flowLayout, @NonNull ShapeBgRelative itemView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHasCarfax, @NonNull ImageView ivHasVideo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCarfax,
      @NonNull ShapeBgLinear llClear, @NonNull LinearLayout llVideo,
      @NonNull NestedScrollView scrollView, @NonNull ShapeBgTextView tvBrand,
      @NonNull ShapeBgTextView tvClear, @NonNull ShapeBgTextView tvConfirm,
      @NonNull ShapeBgTextView tvKilometers, @NonNull ShapeBgTextView tvModel,
      @NonNull ShapeBgTextView tvOtherHint, @NonNull ShapeBgTextView tvPriceTitle,
      @NonNull ShapeBgTextView tvTitle, @NonNull ShapeBgTextView tvTransmissionHint,
      @NonNull ShapeBgTextView tvYearMax, @NonNull ShapeBgTextView tvYearMin,
      @NonNull ShapeBgTextView tvYearTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBrand = clBrand;
    this.clModel = clModel;
    this.clTitle = clTitle;
    this.clYearMax = clYearMax;
    this.clYearMin = clYearMin;
    this.csBodyType = csBodyType;
    this.csDrivetrain = csDrivetrain;
    this.csFuelType = csFuelType;
    this.etKilometerMax = etKilometerMax;
    this.etKilometerMin = etKilometerMin;
    this.etPriceMax = etPriceMax;
    this.etPriceMin = etPriceMin;
    this.flowLayout = flowLayout;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.ivHasCarfax = ivHasCarfax;
    this.ivHasVideo = ivHasVideo;
    this.llBottom = llBottom;
    this.llCarfax = llCarfax;
    this.llClear = llClear;
    this.llVideo = llVideo;
    this.scrollView = scrollView;
    this.tvBrand = tvBrand;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvKilometers = tvKilometers;
    this.tvModel = tvModel;
    this.tvOtherHint = tvOtherHint;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
    this.tvTransmissionHint = tvTransmissionHint;
    this.tvYearMax = tvYearMax;
    this.tvYearMin = tvYearMin;
    this.tvYearTitle = tvYearTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarMoreFilterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container and skips attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarMoreFilterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the inflated root rather than the
    // parent, which is what bind expects. Attaching is done by the addView below only when asked.
    View root = inflater.inflate(R.layout.car_more_filter_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarMoreFilterBottomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in alphabetical field order, so when several children are absent the
      // message names the earliest one. For example, with both tvBrand and viewLine missing, bind
      // reports tvBrand.
      id = R.id.clBrand;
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

      id = R.id.clYearMax;
      ShapeBgConstraintLayout clYearMax = ViewBindings.findChildViewById(rootView, id);
      if (clYearMax == null) {
        break missingId;
      }

      id = R.id.clYearMin;
      ShapeBgConstraintLayout clYearMin = ViewBindings.findChildViewById(rootView, id);
      if (clYearMin == null) {
        break missingId;
      }

      // The three CommonSelectView lookups rely on the implicit cast in the assignment. A view
      // found under this id that is not a CommonSelectView throws ClassCastException here, not the
      // missing-view error.
      id = R.id.csBodyType;
      CommonSelectView csBodyType = ViewBindings.findChildViewById(rootView, id);
      if (csBodyType == null) {
        break missingId;
      }

      id = R.id.csDrivetrain;
      CommonSelectView csDrivetrain = ViewBindings.findChildViewById(rootView, id);
      if (csDrivetrain == null) {
        break missingId;
      }

      id = R.id.csFuelType;
      CommonSelectView csFuelType = ViewBindings.findChildViewById(rootView, id);
      if (csFuelType == null) {
        break missingId;
      }

      // Each of the four edit-text lookups overwrites id before searching. If one fails, the break
      // leaves id pointing at that field.
      id = R.id.etKilometerMax;
      ShapeBgEditText etKilometerMax = ViewBindings.findChildViewById(rootView, id);
      if (etKilometerMax == null) {
        break missingId;
      }

      id = R.id.etKilometerMin;
      ShapeBgEditText etKilometerMin = ViewBindings.findChildViewById(rootView, id);
      if (etKilometerMin == null) {
        break missingId;
      }

      id = R.id.etPriceMax;
      ShapeBgEditText etPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (etPriceMax == null) {
        break missingId;
      }

      id = R.id.etPriceMin;
      ShapeBgEditText etPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (etPriceMin == null) {
        break missingId;
      }

      // findChildViewById searches the views below rootView, not rootView itself, so the root's
      // own id cannot satisfy any of these lookups.
      id = R.id.flowLayout;
      MarkFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // Same id name as in the other bottom bindings, but the cast target here is ShapeBgRelative.
      id = R.id.itemView;
      ShapeBgRelative itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHasCarfax;
      ImageView ivHasCarfax = ViewBindings.findChildViewById(rootView, id);
      if (ivHasCarfax == null) {
        break missingId;
      }

      id = R.id.ivHasVideo;
      ImageView ivHasVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivHasVideo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCarfax;
      LinearLayout llCarfax = ViewBindings.findChildViewById(rootView, id);
      if (llCarfax == null) {
        break missingId;
      }

      id = R.id.llClear;
      ShapeBgLinear llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // A null from any lookup jumps straight past all the later ones, so no further searching is
      // done once one id is missing.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      ShapeBgTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvClear;
      ShapeBgTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeBgTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvKilometers;
      ShapeBgTextView tvKilometers = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometers == null) {
        break missingId;
      }

      id = R.id.tvModel;
      ShapeBgTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvOtherHint;
      ShapeBgTextView tvOtherHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHint == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      ShapeBgTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransmissionHint;
      ShapeBgTextView tvTransmissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionHint == null) {
        break missingId;
      }

      id = R.id.tvYearMax;
      ShapeBgTextView tvYearMax = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMax == null) {
        break missingId;
      }

      id = R.id.tvYearMin;
      ShapeBgTextView tvYearMin = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMin == null) {
        break missingId;
      }

      id = R.id.tvYearTitle;
      ShapeBgTextView tvYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTitle == null) {
        break missingId;
      }

      // If this last check passes, all 35 children have been found and each local is non-null.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is resolved. A layout whose
      // root is another class fails with ClassCastException.
      return new CarMoreFilterBottomBinding((LinearLayout) rootView, clBrand, clModel, clTitle,
          clYearMax, clYearMin, csBodyType, csDrivetrain, csFuelType, etKilometerMax, etKilometerMin,
          etPriceMax, etPriceMin, flowLayout, itemView, ivClose, ivHasCarfax, ivHasVideo, llBottom,
          llCarfax, llClear, llVideo, scrollView, tvBrand, tvClear, tvConfirm, tvKilometers,
          tvModel, tvOtherHint, tvPriceTitle, tvTitle, tvTransmissionHint, tvYearMax, tvYearMin,
          tvYearTitle, viewLine);
    }
    // Only a break reaches this line, so id names the failed lookup. getResourceName returns the
    // package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
