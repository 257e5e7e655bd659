/*
 * Binds the car_account_info_view layout to typed view references. inflate builds the view tree
 * from the layout resource and may add it to a parent, then hands the root to bind. bind finds
 * each of twenty required descendants by id and passes them, with the root, to the private
 * constructor. Callers get a binding whose public final fields point at those views and whose
 * getRoot returns the top LinearLayout. Instances share no state, and each bind call does a fresh
 * lookup over the tree it is given.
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

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.car.view.CarPaymentInputView;

public final class CarAccountInfoViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once from bind. bind throws rather than build the
   * binding when any child is absent, so none of these fields is null on a returned binding.
   */
  @NonNull
  public final CarPaymentInputView carPaymentInputView;

  @NonNull
  public final ConstraintLayout clNormalView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final View leftSpace;

  @NonNull
  public final View leftSpace2;

  @NonNull
  public final View leftSpace3;

  @NonNull
  public final LinearLayout llEditView;

  @NonNull
  public final ShapeBgTextView tvAddress;

  @NonNull
  public final ShapeBgTextView tvCancel;

  @NonNull
  public final ShapeBgTextView tvDefault;

  @NonNull
  public final ShapeBgTextView tvDefault2;

  @NonNull
  public final ShapeBgTextView tvDelete;

  @NonNull
  public final ShapeBgTextView tvEdit;

  @NonNull
  public final ShapeBgTextView tvEmail;

  @NonNull
  public final ShapeBgTextView tvPhone;

  @NonNull
  public final ShapeBgTextView tvSave;

  @NonNull
  public final ShapeBgTextView tvSetDefault;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvTitle2;

  /**
   * Private so that bind is the only way to build a binding, and bind has already found every
   * argument; the arguments are stored as given, with no further checks.
   */
  private CarAccountInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull CarPaymentInputView carPaymentInputView, @NonNull ConstraintLayout clNormalView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCheck2, @NonNull View leftSpace,
      @NonNull View leftSpace2, @NonNull View leftSpace3, @NonNull LinearLayout llEditView,
      @NonNull ShapeBgTextView tvAddress, @NonNull ShapeBgTextView tvCancel,
      @NonNull ShapeBgTextView tvDefault, @NonNull ShapeBgTextView tvDefault2,
      @NonNull ShapeBgTextView tvDelete, @NonNull ShapeBgTextView tvEdit,
      @NonNull ShapeBgTextView tvEmail, @NonNull ShapeBgTextView tvPhone,
      @NonNull ShapeBgTextView tvSave, @NonNull ShapeBgTextView tvSetDefault,
      @NonNull ShapeBgTextView tvTitle, @NonNull ShapeBgTextView tvTitle2) {
    this.rootView = rootView;
    this.carPaymentInputView = carPaymentInputView;
    this.clNormalView = clNormalView;
    this.ivCheck = ivCheck;
    this.ivCheck2 = ivCheck2;
    this.leftSpace = leftSpace;
    this.leftSpace2 = leftSpace2;
    this.leftSpace3 = leftSpace3;
    this.llEditView = llEditView;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvDefault = tvDefault;
    this.tvDefault2 = tvDefault2;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvSetDefault = tvSetDefault;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarAccountInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no container turns the layout root's layout_
    // attributes into LayoutParams; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarAccountInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to inflate, even when the caller asked to attach, so parent only
    // supplies layout params here. Attaching is done explicitly below so that bind receives the
    // layout's own root; inflate called with true would return the parent instead.
    View root = inflater.inflate(R.layout.car_account_info_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarAccountInfoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the id that failed; reaching the return inside means all lookups succeeded.
    // Lookup order decides which id is named: if both ivCheck and tvSave are missing, only ivCheck
    // is reported.
    missingId: {
      id = R.id.carPaymentInputView;
      CarPaymentInputView carPaymentInputView = ViewBindings.findChildViewById(rootView, id);
      if (carPaymentInputView == null) {
        break missingId;
      }

      id = R.id.clNormalView;
      ConstraintLayout clNormalView = ViewBindings.findChildViewById(rootView, id);
      if (clNormalView == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCheck2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.leftSpace;
      View leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.leftSpace2;
      View leftSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace2 == null) {
        break missingId;
      }

      id = R.id.leftSpace3;
      View leftSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace3 == null) {
        break missingId;
      }

      id = R.id.llEditView;
      LinearLayout llEditView = ViewBindings.findChildViewById(rootView, id);
      if (llEditView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      ShapeBgTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeBgTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      ShapeBgTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvDefault2;
      ShapeBgTextView tvDefault2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault2 == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ShapeBgTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ShapeBgTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      ShapeBgTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      ShapeBgTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ShapeBgTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSetDefault;
      ShapeBgTextView tvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefault == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      ShapeBgTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has any other type, and
      // this happens only after all children were found.
      return new CarAccountInfoViewBinding((LinearLayout) rootView, carPaymentInputView,
          clNormalView, ivCheck, ivCheck2, leftSpace, leftSpace2, leftSpace3, llEditView, tvAddress,
          tvCancel, tvDefault, tvDefault2, tvDelete, tvEdit, tvEmail, tvPhone, tvSave, tvSetDefault,
          tvTitle, tvTitle2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException whose message carries that
    // resource name, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
