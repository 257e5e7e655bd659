/*
 * Binds the page_function_setting layout to typed references: edit texts, text views, a scroll
 * view, a RecyclerView, a FoodSelectBusinessView and an included title bar. inflate builds the
 * tree, and bind resolves each required descendant by id in field order, throwing a
 * NullPointerException on the first one missing. The title bar is held as a nested
 * IncActionbarCommonBinding made from the found view, not as a view. The root LinearLayout is
 * stored twice, as the private rootLayout returned by getRoot and as the public rootView field,
 * and both refer to the same object.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.merchant.FoodSelectBusinessView;

public final class PageFunctionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ShapeBgEditText etAddress;

  @NonNull
  public final ShapeBgEditText etContactPhone;

  @NonNull
  public final ShapeBgEditText etReservationTitle;

  @NonNull
  public final FrameLayout locationPop;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FoodSelectBusinessView sbvBusiness;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final ShapeBgTextView tvAddress;

  @NonNull
  public final ShapeBgTextView tvConfirm;

  @NonNull
  public final ShapeBgTextView tvContactPhone;

  @NonNull
  public final ShapeBgTextView tvReservationTitle;

  @NonNull
  public final ShapeBgTextView tvType;

  @NonNull
  public final ShapeBgTextView tvTypeTitle;

  @NonNull
  public final ShapeBgTextView tvWorkTime;

  private PageFunctionSettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShapeBgEditText etAddress, @NonNull ShapeBgEditText etContactPhone,
      @NonNull ShapeBgEditText etReservationTitle, @NonNull FrameLayout locationPop,
      @NonNull LinearLayout rootView, @NonNull FoodSelectBusinessView sbvBusiness,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView serviceList,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull ShapeBgTextView tvAddress,
      @NonNull ShapeBgTextView tvConfirm, @NonNull ShapeBgTextView tvContactPhone,
      @NonNull ShapeBgTextView tvReservationTitle, @NonNull ShapeBgTextView tvType,
      @NonNull ShapeBgTextView tvTypeTitle, @NonNull ShapeBgTextView tvWorkTime) {
    this.rootLayout = rootLayout;
    this.etAddress = etAddress;
    this.etContactPhone = etContactPhone;
    this.etReservationTitle = etReservationTitle;
    this.locationPop = locationPop;
    this.rootView = rootView;
    this.sbvBusiness = sbvBusiness;
    this.scrollView = scrollView;
    this.serviceList = serviceList;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvContactPhone = tvContactPhone;
    this.tvReservationTitle = tvReservationTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PageFunctionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFunctionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false limits the parent to supplying layout params. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_function_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFunctionSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first absent view. If locationPop
    // and tvWorkTime are both missing, the error names locationPop because it is checked earlier.
    missingId: {
      id = R.id.etAddress;
      ShapeBgEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etContactPhone;
      ShapeBgEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.etReservationTitle;
      ShapeBgEditText etReservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (etReservationTitle == null) {
        break missingId;
      }

      id = R.id.locationPop;
      FrameLayout locationPop = ViewBindings.findChildViewById(rootView, id);
      if (locationPop == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so it has no missing-id check. A root that is
      // not a LinearLayout throws ClassCastException at this point, before sbvBusiness and the
      // later ids are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.sbvBusiness;
      FoodSelectBusinessView sbvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (sbvBusiness == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceList;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because the field stores the binding built from it on the next
      // step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The titleBar field receives this binding instead of the view itself.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvAddress;
      ShapeBgTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeBgTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      ShapeBgTextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvReservationTitle;
      ShapeBgTextView tvReservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      ShapeBgTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      ShapeBgTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // This is the last lookup, so passing it means every required view exists.
      id = R.id.tvWorkTime;
      ShapeBgTextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // The root appears twice in this call, cast again as rootLayout and passed as rootView_, so
      // both fields hold one object.
      return new PageFunctionSettingBinding((LinearLayout) rootView, etAddress, etContactPhone,
          etReservationTitle, locationPop, rootView_, sbvBusiness, scrollView, serviceList,
          binding_titleBar, tvAddress, tvConfirm, tvContactPhone, tvReservationTitle, tvType,
          tvTypeTitle, tvWorkTime);
    }
    // Reached only by a break. getResourceName turns id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
