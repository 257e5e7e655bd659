/*
 * Gives typed access to the views of the ac_job_phone_verify_enter layout: a confirm button, an
 * included title bar, a text view and a VerificationCodeView. Both inflate methods route through
 * bind, which checks the four children in a fixed order and throws a NullPointerException naming
 * the first missing one. A binding returned by bind therefore holds no null fields, and getRoot
 * returns its ConstraintLayout root.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.car.VerificationCodeView;

public final class AcJobPhoneVerifyEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView btnCheckEnterBtn;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvCheckVoiceCheck;

  /**
   * Custom code-entry view, found by id like the plain widgets.
   */
  @NonNull
  public final VerificationCodeView verificationcodeview;

  private AcJobPhoneVerifyEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgTextView btnCheckEnterBtn, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull TextView tvCheckVoiceCheck, @NonNull VerificationCodeView verificationcodeview) {
    this.rootView = rootView;
    this.btnCheckEnterBtn = btnCheckEnterBtn;
    this.titleBar = titleBar;
    this.tvCheckVoiceCheck = tvCheckVoiceCheck;
    this.verificationcodeview = verificationcodeview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJobPhoneVerifyEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJobPhoneVerifyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with false the inflater returns the layout's own
    // root, which bind expects, and attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.ac_job_phone_verify_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJobPhoneVerifyEnterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id set to that view's id, so the error names
    // it; for example, if only verificationcodeview is absent, the first three lookups pass and
    // the message names verificationcodeview.
    missingId: {
      id = R.id.btnCheckEnterBtn;
      ShapeBgTextView btnCheckEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckEnterBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so it is wrapped in its own binding rather than
      // stored as a View.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvCheckVoiceCheck;
      TextView tvCheckVoiceCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVoiceCheck == null) {
        break missingId;
      }

      id = R.id.verificationcodeview;
      VerificationCodeView verificationcodeview = ViewBindings.findChildViewById(rootView, id);
      if (verificationcodeview == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new AcJobPhoneVerifyEnterBinding((ConstraintLayout) rootView, btnCheckEnterBtn,
          binding_titleBar, tvCheckVoiceCheck, verificationcodeview);
    }
    // Reached only through a break, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
