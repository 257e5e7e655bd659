/*
 * Binds R.layout.job_select_ad_pay_view, a FrameLayout root whose children are a shaped container,
 * a rounded image, a check image, a MarkFlowLayout and three shaped text views. bind resolves all
 * seven in a fixed order and builds the instance only when every one exists. The inflate overloads
 * only create the root and leave the lookups to bind.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class JobSelectAdPayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clPaymentPopup;

  @NonNull
  public final RoundImageView ivPaymentPopup;

  @NonNull
  public final ImageView ivPaymentPopupCheck;

  @NonNull
  public final MarkFlowLayout mflMark;

  @NonNull
  public final ShapeBgTextView tvPaymentPopup;

  @NonNull
  public final ShapeBgTextView tvPaymentPopupPrice;

  @NonNull
  public final ShapeBgTextView tvPaymentPopupTip;

  /**
   * Private, so instances come only from bind, which passes only references it has already checked
   * for null.
   */
  private JobSelectAdPayViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clPaymentPopup, @NonNull RoundImageView ivPaymentPopup,
      @NonNull ImageView ivPaymentPopupCheck, @NonNull MarkFlowLayout mflMark,
      @NonNull ShapeBgTextView tvPaymentPopup, @NonNull ShapeBgTextView tvPaymentPopupPrice,
      @NonNull ShapeBgTextView tvPaymentPopupTip) {
    this.rootView = rootView;
    this.clPaymentPopup = clPaymentPopup;
    this.ivPaymentPopup = ivPaymentPopup;
    this.ivPaymentPopupCheck = ivPaymentPopupCheck;
    this.mflMark = mflMark;
    this.tvPaymentPopup = tvPaymentPopup;
    this.tvPaymentPopupPrice = tvPaymentPopupPrice;
    this.tvPaymentPopupTip = tvPaymentPopupTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobSelectAdPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobSelectAdPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added with addView only on request, so bind always
    // receives the inflated root, never parent.
    View root = inflater.inflate(R.layout.job_select_ad_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobSelectAdPayViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; with clPaymentPopup and
    // ivPaymentPopup present but ivPaymentPopupCheck absent, id ends as R.id.ivPaymentPopupCheck
    // and the four later views are never searched.
    missingId: {
      id = R.id.clPaymentPopup;
      // findChildViewById is generic, so the assignment target sets the expected type; a view of
      // another class under this id raises ClassCastException rather than the missing-view error.
      ShapeBgConstraintLayout clPaymentPopup = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentPopup == null) {
        break missingId;
      }

      id = R.id.ivPaymentPopup;
      RoundImageView ivPaymentPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentPopup == null) {
        break missingId;
      }

      id = R.id.ivPaymentPopupCheck;
      ImageView ivPaymentPopupCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentPopupCheck == null) {
        break missingId;
      }

      id = R.id.mflMark;
      MarkFlowLayout mflMark = ViewBindings.findChildViewById(rootView, id);
      if (mflMark == null) {
        break missingId;
      }

      id = R.id.tvPaymentPopup;
      ShapeBgTextView tvPaymentPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPopup == null) {
        break missingId;
      }

      id = R.id.tvPaymentPopupPrice;
      ShapeBgTextView tvPaymentPopupPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPopupPrice == null) {
        break missingId;
      }

      id = R.id.tvPaymentPopupTip;
      ShapeBgTextView tvPaymentPopupTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPopupTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast can still fail if the layout
      // root is not a FrameLayout.
      return new JobSelectAdPayViewBinding((FrameLayout) rootView, clPaymentPopup,
          ivPaymentPopup, ivPaymentPopupCheck, mflMark, tvPaymentPopup, tvPaymentPopupPrice,
          tvPaymentPopupTip);
    }
    // Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
