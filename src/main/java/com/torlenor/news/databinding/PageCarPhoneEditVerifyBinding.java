/*
 * Holds typed references to the views of the page_car_phone_edit_verify layout. Both inflate
 * methods build the layout and pass its root to bind. bind looks up each required child by id in a
 * fixed order, wraps the included title bar in its own binding, and hands everything to the
 * private constructor. Fields are final and set once. If any child is missing, bind throws a
 * NullPointerException naming that id rather than returning a binding with a null field.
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

import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageCarPhoneEditVerifyBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot; typed RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgEditText etPhone;

  @NonNull
  public final ShapeBgTextView ivCheckBtn;

  @NonNull
  public final ImageView ivCheckClear;

  @NonNull
  public final ImageView ivCheckPhone;

  @NonNull
  public final ShapeBgRelative rlCheckPhone;

  /**
   * A nested binding, not a view: bind wraps the view found under R.id.titleBar in it.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvCheckVoiceCheck;

  @NonNull
  public final ShapeBgTextView tvMsg;

  @NonNull
  public final TextView tvPhoneWarning;

  private PageCarPhoneEditVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgEditText etPhone, @NonNull ShapeBgTextView ivCheckBtn,
      @NonNull ImageView ivCheckClear, @NonNull ImageView ivCheckPhone,
      @NonNull ShapeBgRelative rlCheckPhone, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull TextView tvCheckVoiceCheck, @NonNull ShapeBgTextView tvMsg,
      @NonNull TextView tvPhoneWarning) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivCheckBtn = ivCheckBtn;
    this.ivCheckClear = ivCheckClear;
    this.ivCheckPhone = ivCheckPhone;
    this.rlCheckPhone = rlCheckPhone;
    this.titleBar = titleBar;
    this.tvCheckVoiceCheck = tvCheckVoiceCheck;
    this.tvMsg = tvMsg;
    this.tvPhoneWarning = tvPhoneWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCarPhoneEditVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCarPhoneEditVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the explicit addView
    // does the attaching; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.page_car_phone_edit_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCarPhoneEditVerifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.etPhone;
      // Lookups run in this order, so with several ids missing the error names the earliest; with
      // both etPhone and tvMsg absent, it names etPhone.
      ShapeBgEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivCheckBtn;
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

      id = R.id.tvPhoneWarning;
      TextView tvPhoneWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneWarning == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new PageCarPhoneEditVerifyBinding((RelativeLayout) rootView, etPhone, ivCheckBtn,
          ivCheckClear, ivCheckPhone, rlCheckPhone, binding_titleBar, tvCheckVoiceCheck, tvMsg,
          tvPhoneWarning);
    }
    // getResourceName gives the full package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
