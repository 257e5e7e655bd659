/*
 * Wraps the car_lease_view layout in one object whose final fields point at its child views, so
 * callers read typed fields instead of searching by id. Either inflate overload builds the layout
 * and passes the root to bind. bind looks up each required child in a fixed order and stops at the
 * first one that is absent. It then either builds the binding through the private constructor or
 * throws an exception naming the missing id. After construction nothing changes: every field keeps
 * the reference it was given, and the binding holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.car.common.CommonPriceInputView;
import com.torlenor.news.ui.controller.car.common.CommonSelectView;

public final class CarLeaseViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the passed root to that class, so a root of any other class fails with a ClassCastException
   * before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null. The only path to
   * the constructor is bind, which returns only after every lookup has found its view.
   */
  @NonNull
  public final CommonSelectView carIdentity;

  @NonNull
  public final ShapeBgConstraintLayout clKilometers;

  @NonNull
  public final ShapeBgConstraintLayout clLeaseExpiryDate;

  @NonNull
  public final ShapeBgConstraintLayout clLeaseStartDate;

  @NonNull
  public final ShapeBgConstraintLayout clTakeOverPrice;

  @NonNull
  public final ShapeBgConstraintLayout clTransferFeeTitle;

  /**
   * The four price inputs are separate views looked up under separate ids. Reordering them here
   * changes only field order, not which view each name is bound to.
   */
  @NonNull
  public final CommonPriceInputView cpiMonthlyPayment;

  @NonNull
  public final CommonPriceInputView cpiOriginalDownPayment;

  @NonNull
  public final CommonPriceInputView cpiPurchaseOption;

  @NonNull
  public final CommonPriceInputView cpiSecurityDeposits;

  @NonNull
  public final ShapeBgEditText etKilometers;

  @NonNull
  public final ShapeBgEditText etTakeOverPrice;

  @NonNull
  public final MarkFlowLayout flRimTireInsurance;

  @NonNull
  public final MarkFlowLayout flTransferFee;

  @NonNull
  public final MarkFlowLayout flWearcare;

  @NonNull
  public final ImageView ivPriceHint;

  @NonNull
  public final LinearLayout llRimTireInsurance;

  @NonNull
  public final LinearLayout llWearcareWarning;

  @NonNull
  public final ShapeBgTextView tvCad;

  @NonNull
  public final ShapeBgTextView tvKilometers;

  @NonNull
  public final ShapeBgTextView tvKilometersHint;

  /**
   * Some warnings are declared as plain TextView and others as ShapeBgTextView. The declared type
   * must match the class the layout uses for that id, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView tvKilometersWarning;

  @NonNull
  public final ShapeBgTextView tvLeaseExpiryDate;

  @NonNull
  public final ShapeBgTextView tvLeaseExpiryDateTitle;

  @NonNull
  public final TextView tvLeaseExpiryDateWarning;

  @NonNull
  public final ShapeBgTextView tvLeaseStartDate;

  @NonNull
  public final ShapeBgTextView tvLeaseStartDateTitle;

  @NonNull
  public final TextView tvLeaseStartDateWarning;

  @NonNull
  public final ShapeBgTextView tvReturnFee;

  @NonNull
  public final ShapeBgTextView tvRimTireInsurance;

  @NonNull
  public final TextView tvRimTireInsuranceWarning;

  @NonNull
  public final ShapeBgTextView tvTakeoverFee;

  @NonNull
  public final ShapeBgTextView tvTakeoverTitle;

  @NonNull
  public final TextView tvTakeoverWarning;

  @NonNull
  public final ShapeBgTextView tvTransferFeeTitle;

  @NonNull
  public final TextView tvTransferFeeWarning;

  @NonNull
  public final ShapeBgTextView tvWearcare;

  @NonNull
  public final TextView tvWearcareWarning;

  /**
   * Private, so a binding can only come from bind, which guarantees that none of the arguments is
   * null. The arguments are stored as given, without copying or checking.
   */
  private CarLeaseViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSelectView carIdentity, @NonNull ShapeBgConstraintLayout clKilometers,
      @NonNull ShapeBgConstraintLayout clLeaseExpiryDate,
      @NonNull ShapeBgConstraintLayout clLeaseStartDate,
      @NonNull ShapeBgConstraintLayout clTakeOverPrice,
      @NonNull ShapeBgConstraintLayout clTransferFeeTitle,
      @NonNull CommonPriceInputView cpiMonthlyPayment,
      @NonNull CommonPriceInputView cpiOriginalDownPayment,
      @NonNull CommonPriceInputView cpiPurchaseOption,
      @NonNull CommonPriceInputView cpiSecurityDeposits, @NonNull ShapeBgEditText etKilometers,
      @NonNull ShapeBgEditText etTakeOverPrice, @NonNull MarkFlowLayout flRimTireInsurance,
      @NonNull MarkFlowLayout flTransferFee, @NonNull MarkFlowLayout flWearcare,
      @NonNull ImageView ivPriceHint, @NonNull LinearLayout llRimTireInsurance,
      @NonNull LinearLayout llWearcareWarning, @NonNull ShapeBgTextView tvCad,
      @NonNull ShapeBgTextView tvKilometers, @NonNull ShapeBgTextView tvKilometersHint,
      @NonNull TextView tvKilometersWarning, @NonNull ShapeBgTextView tvLeaseExpiryDate,
      @NonNull ShapeBgTextView tvLeaseExpiryDateTitle, @NonNull TextView tvLeaseExpiryDateWarning,
      @NonNull ShapeBgTextView tvLeaseStartDate, @NonNull ShapeBgTextView tvLeaseStartDateTitle,
      @NonNull TextView tvLeaseStartDateWarning, @NonNull ShapeBgTextView tvReturnFee,
      @NonNull ShapeBgTextView tvRimTireInsurance,
      @NonNull TextView tvRimTireInsuranceWarning, @NonNull ShapeBgTextView tvTakeoverFee,
      @NonNull ShapeBgTextView tvTakeoverTitle, @NonNull TextView tvTakeoverWarning,
      @NonNull ShapeBgTextView tvTransferFeeTitle, @NonNull TextView tvTransferFeeWarning,
      @NonNull ShapeBgTextView tvWearcare, @NonNull TextView tvWearcareWarning) {
    this.rootView = rootView;
    this.carIdentity = carIdentity;
    this.clKilometers = clKilometers;
    this.clLeaseExpiryDate = clLeaseExpiryDate;
    this.clLeaseStartDate = clLeaseStartDate;
    this.clTakeOverPrice = clTakeOverPrice;
    this.clTransferFeeTitle = clTransferFeeTitle;
    this.cpiMonthlyPayment = cpiMonthlyPayment;
    this.cpiOriginalDownPayment = cpiOriginalDownPayment;
    this.cpiPurchaseOption = cpiPurchaseOption;
    this.cpiSecurityDeposits = cpiSecurityDeposits;
    this.etKilometers = etKilometers;
    this.etTakeOverPrice = etTakeOverPrice;
    this.flRimTireInsurance = flRimTireInsurance;
    this.flTransferFee = flTransferFee;
    this.flWearcare = flWearcare;
    this.ivPriceHint = ivPriceHint;
    this.llRimTireInsurance = llRimTireInsurance;
    this.llWearcareWarning = llWearcareWarning;
    this.tvCad = tvCad;
    this.tvKilometers = tvKilometers;
    this.tvKilometersHint = tvKilometersHint;
    this.tvKilometersWarning = tvKilometersWarning;
    this.tvLeaseExpiryDate = tvLeaseExpiryDate;
    this.tvLeaseExpiryDateTitle = tvLeaseExpiryDateTitle;
    this.tvLeaseExpiryDateWarning = tvLeaseExpiryDateWarning;
    this.tvLeaseStartDate = tvLeaseStartDate;
    this.tvLeaseStartDateTitle = tvLeaseStartDateTitle;
    this.tvLeaseStartDateWarning = tvLeaseStartDateWarning;
    this.tvReturnFee = tvReturnFee;
    this.tvRimTireInsurance = tvRimTireInsurance;
    this.tvRimTireInsuranceWarning = tvRimTireInsuranceWarning;
    this.tvTakeoverFee = tvTakeoverFee;
    this.tvTakeoverTitle = tvTakeoverTitle;
    this.tvTakeoverWarning = tvTakeoverWarning;
    this.tvTransferFeeTitle = tvTransferFeeTitle;
    this.tvTransferFeeWarning = tvTransferFeeWarning;
    this.tvWearcare = tvWearcare;
    this.tvWearcareWarning = tvWearcareWarning;
  }

  /**
   * Returns the same view that was passed to bind, which for inflate is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the root's layout
   * parameters from the layout file are not turned into LayoutParams until the caller adds the
   * view somewhere.
   */
  @NonNull
  public static CarLeaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null or non-null and is used only while inflating.
   */
  @NonNull
  public static CarLeaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. The inflater then uses parent only to build
    // matching LayoutParams for the root, and the attaching happens below under the caller's
    // control.
    View root = inflater.inflate(R.layout.car_lease_view, parent, false);
    // Attaching happens before bind runs. If a required view is missing, the root has already been
    // added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of car_lease_view itself, not an ancestor of it.
   * ViewBindings.findChildViewById searches only the descendants of the view it is given and
   * returns null if that view is not a ViewGroup. If bind is handed a child of the layout, or a
   * non-ViewGroup, the first lookup fails.
   */
  @NonNull
  public static CarLeaseViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break out of the labelled block, it still
    // names the view that was not found.
    int id;
    // The labelled block gives every failed lookup one shared exit. A break skips the return and
    // lands on the error path, which reads id to build the message.
    missingId: {
      // Lookups run in the same order as the fields. If carIdentity and tvCad are both absent, the
      // exception names carIdentity, because it is checked first and the rest are never reached.
      id = R.id.carIdentity;
      CommonSelectView carIdentity = ViewBindings.findChildViewById(rootView, id);
      if (carIdentity == null) {
        break missingId;
      }

      id = R.id.clKilometers;
      ShapeBgConstraintLayout clKilometers = ViewBindings.findChildViewById(rootView, id);
      if (clKilometers == null) {
        break missingId;
      }

      id = R.id.clLeaseExpiryDate;
      ShapeBgConstraintLayout clLeaseExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (clLeaseExpiryDate == null) {
        break missingId;
      }

      id = R.id.clLeaseStartDate;
      ShapeBgConstraintLayout clLeaseStartDate = ViewBindings.findChildViewById(rootView, id);
      if (clLeaseStartDate == null) {
        break missingId;
      }

      id = R.id.clTakeOverPrice;
      ShapeBgConstraintLayout clTakeOverPrice = ViewBindings.findChildViewById(rootView, id);
      if (clTakeOverPrice == null) {
        break missingId;
      }

      id = R.id.clTransferFeeTitle;
      ShapeBgConstraintLayout clTransferFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTransferFeeTitle == null) {
        break missingId;
      }

      id = R.id.cpiMonthlyPayment;
      CommonPriceInputView cpiMonthlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (cpiMonthlyPayment == null) {
        break missingId;
      }

      id = R.id.cpiOriginalDownPayment;
      CommonPriceInputView cpiOriginalDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (cpiOriginalDownPayment == null) {
        break missingId;
      }

      id = R.id.cpiPurchaseOption;
      CommonPriceInputView cpiPurchaseOption = ViewBindings.findChildViewById(rootView, id);
      if (cpiPurchaseOption == null) {
        break missingId;
      }

      id = R.id.cpiSecurityDeposits;
      CommonPriceInputView cpiSecurityDeposits = ViewBindings.findChildViewById(rootView, id);
      if (cpiSecurityDeposits == null) {
        break missingId;
      }

      // findChildViewById casts its result to the declared type without checking it. If the layout
      // puts a different view class under this id, the failure is a ClassCastException here rather
      // than the missing-id exception.
      id = R.id.etKilometers;
      ShapeBgEditText etKilometers = ViewBindings.findChildViewById(rootView, id);
      if (etKilometers == null) {
        break missingId;
      }

      id = R.id.etTakeOverPrice;
      ShapeBgEditText etTakeOverPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTakeOverPrice == null) {
        break missingId;
      }

      id = R.id.flRimTireInsurance;
      MarkFlowLayout flRimTireInsurance = ViewBindings.findChildViewById(rootView, id);
      if (flRimTireInsurance == null) {
        break missingId;
      }

      id = R.id.flTransferFee;
      MarkFlowLayout flTransferFee = ViewBindings.findChildViewById(rootView, id);
      if (flTransferFee == null) {
        break missingId;
      }

      id = R.id.flWearcare;
      MarkFlowLayout flWearcare = ViewBindings.findChildViewById(rootView, id);
      if (flWearcare == null) {
        break missingId;
      }

      id = R.id.ivPriceHint;
      ImageView ivPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceHint == null) {
        break missingId;
      }

      id = R.id.llRimTireInsurance;
      LinearLayout llRimTireInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llRimTireInsurance == null) {
        break missingId;
      }

      id = R.id.llWearcareWarning;
      LinearLayout llWearcareWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWearcareWarning == null) {
        break missingId;
      }

      // If more than one child carries the same id, the search tries each direct child's subtree
      // in child order and keeps the first match.
      id = R.id.tvCad;
      ShapeBgTextView tvCad = ViewBindings.findChildViewById(rootView, id);
      if (tvCad == null) {
        break missingId;
      }

      id = R.id.tvKilometers;
      ShapeBgTextView tvKilometers = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometers == null) {
        break missingId;
      }

      id = R.id.tvKilometersHint;
      ShapeBgTextView tvKilometersHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometersHint == null) {
        break missingId;
      }

      id = R.id.tvKilometersWarning;
      TextView tvKilometersWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometersWarning == null) {
        break missingId;
      }

      id = R.id.tvLeaseExpiryDate;
      ShapeBgTextView tvLeaseExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvLeaseExpiryDateTitle;
      ShapeBgTextView tvLeaseExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.tvLeaseExpiryDateWarning;
      TextView tvLeaseExpiryDateWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseExpiryDateWarning == null) {
        break missingId;
      }

      id = R.id.tvLeaseStartDate;
      ShapeBgTextView tvLeaseStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseStartDate == null) {
        break missingId;
      }

      id = R.id.tvLeaseStartDateTitle;
      ShapeBgTextView tvLeaseStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseStartDateTitle == null) {
        break missingId;
      }

      id = R.id.tvLeaseStartDateWarning;
      TextView tvLeaseStartDateWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseStartDateWarning == null) {
        break missingId;
      }

      id = R.id.tvReturnFee;
      ShapeBgTextView tvReturnFee = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnFee == null) {
        break missingId;
      }

      id = R.id.tvRimTireInsurance;
      ShapeBgTextView tvRimTireInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvRimTireInsurance == null) {
        break missingId;
      }

      id = R.id.tvRimTireInsuranceWarning;
      TextView tvRimTireInsuranceWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRimTireInsuranceWarning == null) {
        break missingId;
      }

      id = R.id.tvTakeoverFee;
      ShapeBgTextView tvTakeoverFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeoverFee == null) {
        break missingId;
      }

      id = R.id.tvTakeoverTitle;
      ShapeBgTextView tvTakeoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeoverTitle == null) {
        break missingId;
      }

      id = R.id.tvTakeoverWarning;
      TextView tvTakeoverWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeoverWarning == null) {
        break missingId;
      }

      id = R.id.tvTransferFeeTitle;
      ShapeBgTextView tvTransferFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvTransferFeeWarning;
      TextView tvTransferFeeWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferFeeWarning == null) {
        break missingId;
      }

      id = R.id.tvWearcare;
      ShapeBgTextView tvWearcare = ViewBindings.findChildViewById(rootView, id);
      if (tvWearcare == null) {
        break missingId;
      }

      // This is the last of the 38 checks. Reaching the return below means every one of them found
      // a non-null view.
      id = R.id.tvWearcareWarning;
      TextView tvWearcareWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWearcareWarning == null) {
        break missingId;
      }

      // The cast fixes the root's type: a root that is not a LinearLayout makes bind throw a
      // ClassCastException even though every child was found.
      return new CarLeaseViewBinding((LinearLayout) rootView, carIdentity, clKilometers,
          clLeaseExpiryDate, clLeaseStartDate, clTakeOverPrice, clTransferFeeTitle,
          cpiMonthlyPayment, cpiOriginalDownPayment, cpiPurchaseOption, cpiSecurityDeposits,
          etKilometers, etTakeOverPrice, flRimTireInsurance, flTransferFee, flWearcare, ivPriceHint,
          llRimTireInsurance, llWearcareWarning, tvCad, tvKilometers, tvKilometersHint,
          tvKilometersWarning, tvLeaseExpiryDate, tvLeaseExpiryDateTitle, tvLeaseExpiryDateWarning,
          tvLeaseStartDate, tvLeaseStartDateTitle, tvLeaseStartDateWarning, tvReturnFee,
          tvRimTireInsurance, tvRimTireInsuranceWarning, tvTakeoverFee, tvTakeoverTitle,
          tvTakeoverWarning, tvTransferFeeTitle, tvTransferFeeWarning, tvWearcare,
          tvWearcareWarning);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that resource name, not as a null
    // return, so callers cannot end up holding a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
