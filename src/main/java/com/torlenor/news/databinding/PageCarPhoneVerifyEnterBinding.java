/*
 * Binds the page_car_phone_verify_enter layout, whose root is a ConstraintLayout, to four typed
 * fields: an enter button, the title bar binding, a text view and a VerificationCodeView. inflate
 * creates the tree and bind resolves each id in order. bind throws a NullPointerException with the
 * first missing id's name.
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

public final class PageCarPhoneVerifyEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView btnCheckEnterBtn;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvCheckVoiceCheck;

  /**
   * Custom code-entry view; bind assigns whatever view has this id to this type, so a different
   * class there throws ClassCastException.
   */
  @NonNull
  public final VerificationCodeView verificationcodeview;

  private PageCarPhoneVerifyEnterBinding(@NonNull ConstraintLayout rootView,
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
  public static PageCarPhoneVerifyEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCarPhoneVerifyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is left to the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.page_car_phone_verify_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCarPhoneVerifyEnterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btnCheckEnterBtn;
      // Checked first, so if every id is missing the error names btnCheckEnterBtn.
      ShapeBgTextView btnCheckEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckEnterBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar must exist; its view is then wrapped in its own binding.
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

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException
      // follows the successful lookups.
      return new PageCarPhoneVerifyEnterBinding((ConstraintLayout) rootView, btnCheckEnterBtn,
          binding_titleBar, tvCheckVoiceCheck, verificationcodeview);
    }
    // Turns the id left by the failed lookup into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
