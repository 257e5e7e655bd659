/*
 * Binds the view_merchant_service_job layout: a LinearLayout root holding two plain View dividers,
 * two ViewFlipper views for job and service, and a MerchantDiscountView. inflate creates the tree
 * without attaching, adds it to a parent on request, and calls bind. bind resolves the five
 * children by id in a fixed order and constructs the binding only when all of them are present.
 * The fields are final, so a binding keeps referring to the views it was built with.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;
import com.torlenor.news.ui.view.MerchantDiscountView;

public final class ViewMerchantServiceJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only base View methods are available on this field without a cast.
   */
  @NonNull
  public final View vJobDivider;

  @NonNull
  public final View vServiceDivider;

  /**
   * Only the flippers themselves are held; this binding keeps no fields for the views inside them.
   */
  @NonNull
  public final ViewFlipper vfJob;

  @NonNull
  public final ViewFlipper vfService;

  /**
   * This custom view is obtained by lookup like the others, so it has already been constructed
   * during inflation, before bind runs.
   */
  @NonNull
  public final MerchantDiscountView viewMerchantDiscount;

  private ViewMerchantServiceJobBinding(@NonNull LinearLayout rootView, @NonNull View vJobDivider,
      @NonNull View vServiceDivider, @NonNull ViewFlipper vfJob, @NonNull ViewFlipper vfService,
      @NonNull MerchantDiscountView viewMerchantDiscount) {
    this.rootView = rootView;
    this.vJobDivider = vJobDivider;
    this.vServiceDivider = vServiceDivider;
    this.vfJob = vfJob;
    this.vfService = vfService;
    this.viewMerchantDiscount = viewMerchantDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMerchantServiceJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMerchantServiceJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind. addView below attaches it only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_merchant_service_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMerchantServiceJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported: dividers first, then flippers, then
    // viewMerchantDiscount. For example, if vfService and viewMerchantDiscount are both missing,
    // the message names vfService.
    missingId: {
      id = R.id.vJobDivider;
      View vJobDivider = ViewBindings.findChildViewById(rootView, id);
      if (vJobDivider == null) {
        break missingId;
      }

      id = R.id.vServiceDivider;
      View vServiceDivider = ViewBindings.findChildViewById(rootView, id);
      if (vServiceDivider == null) {
        break missingId;
      }

      id = R.id.vfJob;
      ViewFlipper vfJob = ViewBindings.findChildViewById(rootView, id);
      if (vfJob == null) {
        break missingId;
      }

      id = R.id.vfService;
      ViewFlipper vfService = ViewBindings.findChildViewById(rootView, id);
      if (vfService == null) {
        break missingId;
      }

      id = R.id.viewMerchantDiscount;
      MerchantDiscountView viewMerchantDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewMerchantDiscount == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is another type.
      return new ViewMerchantServiceJobBinding((LinearLayout) rootView, vJobDivider,
          vServiceDivider, vfJob, vfService, viewMerchantDiscount);
    }
    // getResourceName maps the int id back to its name, so the NullPointerException message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
