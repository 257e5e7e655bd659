/*
 * Holds typed references to the views of the page_car_payment_info layout. These are two
 * CarPaymentInputView children, many ShapeBgTextView and plain View children, layouts, a
 * NestedScrollView, and an included title bar wrapped in its own binding. inflate builds the
 * layout and passes its root to bind. bind fetches twenty-seven children by id in a fixed order
 * and builds the holder only when every one is present; otherwise it throws, naming the first
 * missing id. The root is stored twice, as the private rootView behind getRoot and as the public
 * rootParentView, and both are the same object.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.car.view.CarPaymentInputView;

public final class PageCarPaymentInfoBinding implements ViewBinding {
  /**
   * This private root is returned by getRoot and is the same object as rootParentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and carPaymentInputView share the CarPaymentInputView type but are distinct
   * children found under separate ids.
   */
  @NonNull
  public final CarPaymentInputView addNewView;

  @NonNull
  public final CarPaymentInputView carPaymentInputView;

  @NonNull
  public final ImageView ivCheckNew;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id; only its presence is
   * checked.
   */
  @NonNull
  public final View leftViewSpace;

  @NonNull
  public final ConstraintLayout llAddNew;

  @NonNull
  public final View llAddNewSpace;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * Not a child: bind sets it to the root itself, so it equals getRoot() and needs no id of its
   * own.
   */
  @NonNull
  public final RelativeLayout rootParentView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is the binding of an included layout rather than a view, so the title bar's own children
   * are reached through this object.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final View topSpace;

  @NonNull
  public final ShapeBgTextView tvAdAgreement;

  @NonNull
  public final ShapeBgTextView tvAddNew;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeBgTextView tvGoBack;

  @NonNull
  public final ShapeBgTextView tvNext;

  @NonNull
  public final ShapeBgTextView tvOrderDetail;

  @NonNull
  public final ShapeBgTextView tvOriginPrice;

  @NonNull
  public final ShapeBgTextView tvOriginTitle;

  @NonNull
  public final ShapeBgTextView tvTaxPrice;

  @NonNull
  public final ShapeBgTextView tvTaxTitle;

  @NonNull
  public final ShapeBgTextView tvTotalPrice;

  @NonNull
  public final View viewAdLine;

  @NonNull
  public final View viewDetailLine;

  @NonNull
  public final View viewTaxLine;

  /**
   * Only bind calls this, after all lookups succeed. The argument order must match the field order
   * used there, because many parameters share a type and a swapped pair would still compile.
   */
  private PageCarPaymentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CarPaymentInputView addNewView,
      @NonNull CarPaymentInputView carPaymentInputView, @NonNull ImageView ivCheckNew,
      @NonNull View leftViewSpace, @NonNull ConstraintLayout llAddNew,
      @NonNull View llAddNewSpace, @NonNull LinearLayout llBottom, @NonNull LinearLayout llList,
      @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout loadingView,
      @NonNull RelativeLayout rootParentView, @NonNull NestedScrollView scrollView,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull View topSpace,
      @NonNull ShapeBgTextView tvAdAgreement, @NonNull ShapeBgTextView tvAddNew,
      @NonNull TextView tvContent, @NonNull ShapeBgTextView tvGoBack,
      @NonNull ShapeBgTextView tvNext, @NonNull ShapeBgTextView tvOrderDetail,
      @NonNull ShapeBgTextView tvOriginPrice, @NonNull ShapeBgTextView tvOriginTitle,
      @NonNull ShapeBgTextView tvTaxPrice, @NonNull ShapeBgTextView tvTaxTitle,
      @NonNull ShapeBgTextView tvTotalPrice, @NonNull View viewAdLine,
      @NonNull View viewDetailLine, @NonNull View viewTaxLine) {
    this.rootView = rootView;
    this.addNewView = addNewView;
    this.carPaymentInputView = carPaymentInputView;
    this.ivCheckNew = ivCheckNew;
    this.leftViewSpace = leftViewSpace;
    this.llAddNew = llAddNew;
    this.llAddNewSpace = llAddNewSpace;
    this.llBottom = llBottom;
    this.llList = llList;
    this.llOrderInfo = llOrderInfo;
    this.loadingView = loadingView;
    this.rootParentView = rootParentView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.topSpace = topSpace;
    this.tvAdAgreement = tvAdAgreement;
    this.tvAddNew = tvAddNew;
    this.tvContent = tvContent;
    this.tvGoBack = tvGoBack;
    this.tvNext = tvNext;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOriginPrice = tvOriginPrice;
    this.tvOriginTitle = tvOriginTitle;
    this.tvTaxPrice = tvTaxPrice;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.viewAdLine = viewAdLine;
    this.viewDetailLine = viewDetailLine;
    this.viewTaxLine = viewTaxLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCarPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root-level layout attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCarPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching is done below, so bind always
    // receives the root created here.
    View root = inflater.inflate(R.layout.page_car_payment_info, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCarPaymentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves it naming the view that failed.
      // Checks stop at the first gap, and the later ones never run.
      id = R.id.addNewView;
      // The view is cast to CarPaymentInputView at this assignment, so a child with this id but of
      // another class throws ClassCastException rather than breaking out.
      CarPaymentInputView addNewView = ViewBindings.findChildViewById(rootView, id);
      if (addNewView == null) {
        break missingId;
      }

      id = R.id.carPaymentInputView;
      CarPaymentInputView carPaymentInputView = ViewBindings.findChildViewById(rootView, id);
      if (carPaymentInputView == null) {
        break missingId;
      }

      id = R.id.ivCheckNew;
      ImageView ivCheckNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNew == null) {
        break missingId;
      }

      id = R.id.leftViewSpace;
      View leftViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftViewSpace == null) {
        break missingId;
      }

      id = R.id.llAddNew;
      ConstraintLayout llAddNew = ViewBindings.findChildViewById(rootView, id);
      if (llAddNew == null) {
        break missingId;
      }

      id = R.id.llAddNewSpace;
      View llAddNewSpace = ViewBindings.findChildViewById(rootView, id);
      if (llAddNewSpace == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llOrderInfo;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed: the root is cast directly. A missing-view
      // message can therefore never name this field. A root that is not a RelativeLayout throws
      // ClassCastException at this point, before the remaining lookups run.
      RelativeLayout rootParentView = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The included title bar is found as a plain View and then wrapped by its own binding's bind
      // before the next id is assigned.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvAdAgreement;
      ShapeBgTextView tvAdAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAdAgreement == null) {
        break missingId;
      }

      id = R.id.tvAddNew;
      ShapeBgTextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGoBack;
      ShapeBgTextView tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tvNext;
      ShapeBgTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      ShapeBgTextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      ShapeBgTextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginTitle;
      ShapeBgTextView tvOriginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginTitle == null) {
        break missingId;
      }

      id = R.id.tvTaxPrice;
      ShapeBgTextView tvTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPrice == null) {
        break missingId;
      }

      id = R.id.tvTaxTitle;
      ShapeBgTextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      ShapeBgTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewAdLine;
      View viewAdLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAdLine == null) {
        break missingId;
      }

      id = R.id.viewDetailLine;
      View viewDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailLine == null) {
        break missingId;
      }

      id = R.id.viewTaxLine;
      View viewTaxLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTaxLine == null) {
        break missingId;
      }

      // The first argument and rootParentView are the same object, cast twice.
      return new PageCarPaymentInfoBinding((RelativeLayout) rootView, addNewView,
          carPaymentInputView, ivCheckNew, leftViewSpace, llAddNew, llAddNewSpace, llBottom, llList,
          llOrderInfo, loadingView, rootParentView, scrollView, binding_titleBar, topSpace,
          tvAdAgreement, tvAddNew, tvContent, tvGoBack, tvNext, tvOrderDetail, tvOriginPrice,
          tvOriginTitle, tvTaxPrice, tvTaxTitle, tvTotalPrice, viewAdLine, viewDetailLine,
          viewTaxLine);
    }
    // Reached only through a break. For example, if only viewTaxLine is absent, every earlier
    // lookup succeeds, id equals R.id.viewTaxLine here, and the message ends with the entry name
    // viewTaxLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
