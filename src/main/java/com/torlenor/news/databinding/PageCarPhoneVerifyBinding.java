/*
 * Gives typed access to the views of the page_car_phone_verify layout. Inflating goes through
 * bind, which checks the eight required children in declaration order and turns the title bar view
 * into an IncActionbarCommonBinding. Only then does it build the instance; the first absent id
 * aborts with a NullPointerException whose message carries that id's resource name. All references
 * are final, so a binding stays tied to the tree it was built from.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageCarPhoneVerifyBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgTextView ivCheckBtn;

  @NonNull
  public final ImageView ivCheckClear;

  @NonNull
  public final ImageView ivCheckPhone;

  @NonNull
  public final ShapeBgRelative rlCheckPhone;

  /**
   * Holds the title bar's own binding; its views are reached through this field, not through
   * fields of this class.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvCheckVoiceCheck;

  @NonNull
  public final ShapeBgTextView tvMsg;

  @NonNull
  public final ShapeBgTextView tvRentPublishPhoneCheckPhone;

  private PageCarPhoneVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgTextView ivCheckBtn, @NonNull ImageView ivCheckClear,
      @NonNull ImageView ivCheckPhone, @NonNull ShapeBgRelative rlCheckPhone,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull TextView tvCheckVoiceCheck,
      @NonNull ShapeBgTextView tvMsg, @NonNull ShapeBgTextView tvRentPublishPhoneCheckPhone) {
    this.rootView = rootView;
    this.ivCheckBtn = ivCheckBtn;
    this.ivCheckClear = ivCheckClear;
    this.ivCheckPhone = ivCheckPhone;
    this.rlCheckPhone = rlCheckPhone;
    this.titleBar = titleBar;
    this.tvCheckVoiceCheck = tvCheckVoiceCheck;
    this.tvMsg = tvMsg;
    this.tvRentPublishPhoneCheckPhone = tvRentPublishPhoneCheckPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCarPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root's XML layout_ attributes are dropped; prefer the other
    // overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCarPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false), so exactly one addView happens, and only when asked; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.page_car_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCarPhoneVerifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ivCheckBtn;
      // findChildViewById searches rootView's children, and the assignment casts the result, so a
      // view of another class under this id throws ClassCastException.
      ShapeBgTextView ivCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBtn == null) {
        break missingId;
      }

      id = R.id.ivCheckClear;
      ImageView ivCheckClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckClear == null) {
        break missingId;
      }

      id = R.id.ivCheckPhone;
      ImageView ivCheckPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPhone == null) {
        break missingId;
      }

      id = R.id.rlCheckPhone;
      ShapeBgRelative rlCheckPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckPhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the presence of the title bar view is checked before it is wrapped.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvCheckVoiceCheck;
      TextView tvCheckVoiceCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVoiceCheck == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      ShapeBgTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvRentPublishPhoneCheckPhone;
      ShapeBgTextView tvRentPublishPhoneCheckPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRentPublishPhoneCheckPhone == null) {
        break missingId;
      }

      // All eight lookups passed; the cast requires the layout root to be a RelativeLayout.
      return new PageCarPhoneVerifyBinding((RelativeLayout) rootView, ivCheckBtn, ivCheckClear,
          ivCheckPhone, rlCheckPhone, binding_titleBar, tvCheckVoiceCheck, tvMsg,
          tvRentPublishPhoneCheckPhone);
    }
    // id still holds the failing lookup's id, e.g. R.id.tvMsg if only that view is missing, turned
    // here into its package:id/tvMsg name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
