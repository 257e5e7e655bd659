/*
 * Gives typed access to twenty-five child views of the car_payment_input_view layout, whose root
 * is a ConstraintLayout. The children are seven edit fields, warning and province text views,
 * LinearLayout containers, a checkbox image and two plain views. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each child by id, stops at the first one it
 * cannot find, and constructs the binding only when all twenty-five exist. Every field of a
 * returned instance is therefore non-null.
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

import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarPaymentInputViewBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this object, and it is the view bind searched for every
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View defaultSpace;

  @NonNull
  public final ShapeBgEditText etAddress;

  @NonNull
  public final ShapeBgEditText etBillingTo;

  @NonNull
  public final ShapeBgEditText etCity;

  @NonNull
  public final ShapeBgEditText etCompany;

  @NonNull
  public final ShapeBgEditText etEmail;

  @NonNull
  public final ShapeBgEditText etPhone;

  @NonNull
  public final ShapeBgEditText etPostalCode;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final View leftSpace;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBilling;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final LinearLayout llSetDefault;

  @NonNull
  public final ShapeBgTextView tvAddressWarning;

  @NonNull
  public final ShapeBgTextView tvBillingToWarning;

  @NonNull
  public final ShapeBgTextView tvCityWarning;

  @NonNull
  public final ShapeBgTextView tvEmailWarning;

  @NonNull
  public final ShapeBgTextView tvPhoneWarning;

  @NonNull
  public final ShapeBgTextView tvPostalWarning;

  @NonNull
  public final ShapeBgTextView tvProvince;

  /**
   * Takes the root followed by the twenty-five children in the same alphabetical order that bind
   * collects them. Many arguments share a type, so reordering them changes field contents without
   * a compile error; keep this signature, the assignments and the call in bind aligned.
   */
  private CarPaymentInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View defaultSpace, @NonNull ShapeBgEditText etAddress,
      @NonNull ShapeBgEditText etBillingTo, @NonNull ShapeBgEditText etCity,
      @NonNull ShapeBgEditText etCompany, @NonNull ShapeBgEditText etEmail,
      @NonNull ShapeBgEditText etPhone, @NonNull ShapeBgEditText etPostalCode,
      @NonNull ImageView ivCheckbox, @NonNull View leftSpace, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBilling, @NonNull LinearLayout llCity, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llPhone, @NonNull LinearLayout llProvince,
      @NonNull LinearLayout llSetDefault, @NonNull ShapeBgTextView tvAddressWarning,
      @NonNull ShapeBgTextView tvBillingToWarning, @NonNull ShapeBgTextView tvCityWarning,
      @NonNull ShapeBgTextView tvEmailWarning, @NonNull ShapeBgTextView tvPhoneWarning,
      @NonNull ShapeBgTextView tvPostalWarning, @NonNull ShapeBgTextView tvProvince) {
    this.rootView = rootView;
    this.defaultSpace = defaultSpace;
    this.etAddress = etAddress;
    this.etBillingTo = etBillingTo;
    this.etCity = etCity;
    this.etCompany = etCompany;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.ivCheckbox = ivCheckbox;
    this.leftSpace = leftSpace;
    this.llAddress = llAddress;
    this.llBilling = llBilling;
    this.llCity = llCity;
    this.llEmail = llEmail;
    this.llItem = llItem;
    this.llPhone = llPhone;
    this.llProvince = llProvince;
    this.llSetDefault = llSetDefault;
    this.tvAddressWarning = tvAddressWarning;
    this.tvBillingToWarning = tvBillingToWarning;
    this.tvCityWarning = tvCityWarning;
    this.tvEmailWarning = tvEmailWarning;
    this.tvPhoneWarning = tvPhoneWarning;
    this.tvPostalWarning = tvPostalWarning;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPaymentInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPaymentInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view separately. This way bind always gets the
    // layout root, never the parent that inflate returns when attaching. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.car_payment_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPaymentInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names and stop at the first null. For
      // example, if both etCity and tvCityWarning are missing, only etCity is reported.
      id = R.id.defaultSpace;
      // defaultSpace and leftSpace are declared as View, so any view class with these ids passes.
      View defaultSpace = ViewBindings.findChildViewById(rootView, id);
      if (defaultSpace == null) {
        break missingId;
      }

      id = R.id.etAddress;
      // The generic result is cast on assignment, so an id that exists with another view class
      // throws ClassCastException instead of the missing-view error.
      ShapeBgEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBillingTo;
      ShapeBgEditText etBillingTo = ViewBindings.findChildViewById(rootView, id);
      if (etBillingTo == null) {
        break missingId;
      }

      id = R.id.etCity;
      ShapeBgEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCompany;
      ShapeBgEditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etEmail;
      ShapeBgEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ShapeBgEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      ShapeBgEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      // The checkbox is an ImageView, so a checked state is not held by this view type and must be
      // tracked by the code that uses this binding.
      id = R.id.ivCheckbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.leftSpace;
      View leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      // The LinearLayout lookups come after all edit fields, so a missing container is reported
      // only when every edit field before it was found.
      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBilling;
      LinearLayout llBilling = ViewBindings.findChildViewById(rootView, id);
      if (llBilling == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llProvince;
      LinearLayout llProvince = ViewBindings.findChildViewById(rootView, id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.llSetDefault;
      LinearLayout llSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (llSetDefault == null) {
        break missingId;
      }

      // The warning text views are resolved last apart from tvProvince; they are bound separately
      // from the edit fields and containers and carry no link to them here.
      id = R.id.tvAddressWarning;
      ShapeBgTextView tvAddressWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressWarning == null) {
        break missingId;
      }

      id = R.id.tvBillingToWarning;
      ShapeBgTextView tvBillingToWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingToWarning == null) {
        break missingId;
      }

      id = R.id.tvCityWarning;
      ShapeBgTextView tvCityWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvCityWarning == null) {
        break missingId;
      }

      id = R.id.tvEmailWarning;
      ShapeBgTextView tvEmailWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailWarning == null) {
        break missingId;
      }

      id = R.id.tvPhoneWarning;
      ShapeBgTextView tvPhoneWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneWarning == null) {
        break missingId;
      }

      id = R.id.tvPostalWarning;
      ShapeBgTextView tvPostalWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalWarning == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      ShapeBgTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new CarPaymentInputViewBinding((ConstraintLayout) rootView, defaultSpace, etAddress,
          etBillingTo, etCity, etCompany, etEmail, etPhone, etPostalCode, ivCheckbox, leftSpace,
          llAddress, llBilling, llCity, llEmail, llItem, llPhone, llProvince, llSetDefault,
          tvAddressWarning, tvBillingToWarning, tvCityWarning, tvEmailWarning, tvPhoneWarning,
          tvPostalWarning, tvProvince);
    }
    // Turns the numeric id into its package:id/entry resource name, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
