/*
 * Holds typed references to the views of the page_user_register layout so callers can reach them
 * without their own id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each view by id below the root in a fixed order and either builds an instance holding all of
 * them or throws on the first one that is absent. The title bar is kept as a nested
 * IncActionbarDialogBinding built from its included view rather than as a plain view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * Instances only come from bind through the private constructor, so every field of a returned
 * object refers to a view that was found in the layout.
 */
public final class PageUserRegisterBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to RelativeLayout; getRoot returns it so the caller can
   * show it or add it to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCodeRegister;

  @NonNull
  public final MaterialButton btnGetCode;

  @NonNull
  public final TextView btnVoiceVerify;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCodeClear;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final LinearLayout llLoginNow;

  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final RelativeLayout llPhoneCode;

  @NonNull
  public final RelativeLayout llTab;

  /**
   * Wraps the included title bar view, so the title bar's own child views are reached through this
   * nested binding rather than through this class.
   */
  @NonNull
  public final IncActionbarDialogBinding titleBar;

  @NonNull
  public final TextView tvErrCode;

  @NonNull
  public final TextView tvErrPhone;

  @NonNull
  public final TextView tvLoginMode;

  @NonNull
  public final ShapeBgTextView tvPhoneArea;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvUserDoc;

  @NonNull
  public final View vLineCode;

  @NonNull
  public final View vLinePhone;

  /**
   * Private so that bind is the only way to get an instance; it just stores the references and
   * does no checks of its own.
   */
  private PageUserRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCodeRegister, @NonNull MaterialButton btnGetCode,
      @NonNull TextView btnVoiceVerify, @NonNull AppCompatEditText editPhone,
      @NonNull AppCompatEditText etCode, @NonNull ImageView ivClearPhone, @NonNull ImageView ivCode,
      @NonNull ImageView ivCodeClear, @NonNull ImageView ivPhone, @NonNull RelativeLayout llCode,
      @NonNull LinearLayout llLoginNow, @NonNull RelativeLayout llPhone,
      @NonNull RelativeLayout llPhoneCode, @NonNull RelativeLayout llTab,
      @NonNull IncActionbarDialogBinding titleBar, @NonNull TextView tvErrCode,
      @NonNull TextView tvErrPhone, @NonNull TextView tvLoginMode,
      @NonNull ShapeBgTextView tvPhoneArea, @NonNull TextView tvPolicy, @NonNull TextView tvUserDoc,
      @NonNull View vLineCode, @NonNull View vLinePhone) {
    this.rootView = rootView;
    this.btnCodeRegister = btnCodeRegister;
    this.btnGetCode = btnGetCode;
    this.btnVoiceVerify = btnVoiceVerify;
    this.editPhone = editPhone;
    this.etCode = etCode;
    this.ivClearPhone = ivClearPhone;
    this.ivCode = ivCode;
    this.ivCodeClear = ivCodeClear;
    this.ivPhone = ivPhone;
    this.llCode = llCode;
    this.llLoginNow = llLoginNow;
    this.llPhone = llPhone;
    this.llPhoneCode = llPhoneCode;
    this.llTab = llTab;
    this.titleBar = titleBar;
    this.tvErrCode = tvErrCode;
    this.tvErrPhone = tvErrPhone;
    this.tvLoginMode = tvLoginMode;
    this.tvPhoneArea = tvPhoneArea;
    this.tvPolicy = tvPolicy;
    this.tvUserDoc = tvUserDoc;
    this.vLineCode = vLineCode;
    this.vLinePhone = vLinePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PageUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so bind always receives
    // the layout's own root rather than the parent; a given parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.page_user_register, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in declaration order. For example, if btnCodeRegister and btnGetCode are
   * found but btnVoiceVerify is not, the block is left with id holding R.id.btnVoiceVerify and
   * none of the later views are looked up.
   */
  @NonNull
  public static PageUserRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCodeRegister;
      // findChildViewById searches the views below rootView for this id; a null result means the
      // layout has no such view.
      MaterialButton btnCodeRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeRegister == null) {
        break missingId;
      }

      id = R.id.btnGetCode;
      MaterialButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnVoiceVerify;
      TextView btnVoiceVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceVerify == null) {
        break missingId;
      }

      id = R.id.editPhone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivClearPhone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivCodeClear;
      ImageView ivCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeClear == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llCode;
      RelativeLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llLoginNow;
      LinearLayout llLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (llLoginNow == null) {
        break missingId;
      }

      id = R.id.llPhone;
      RelativeLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPhoneCode;
      RelativeLayout llPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCode == null) {
        break missingId;
      }

      id = R.id.llTab;
      RelativeLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // The title bar is looked up as a plain View because it is the root of an included layout,
      // not a single widget of a known type.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The found view is handed to IncActionbarDialogBinding.bind, so the field holds a nested
      // binding built from it.
      IncActionbarDialogBinding binding_titleBar = IncActionbarDialogBinding.bind(titleBar);

      id = R.id.tvErrCode;
      TextView tvErrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrCode == null) {
        break missingId;
      }

      id = R.id.tvErrPhone;
      TextView tvErrPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrPhone == null) {
        break missingId;
      }

      id = R.id.tvLoginMode;
      TextView tvLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMode == null) {
        break missingId;
      }

      id = R.id.tvPhoneArea;
      ShapeBgTextView tvPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneArea == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvUserDoc;
      TextView tvUserDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDoc == null) {
        break missingId;
      }

      id = R.id.vLineCode;
      View vLineCode = ViewBindings.findChildViewById(rootView, id);
      if (vLineCode == null) {
        break missingId;
      }

      id = R.id.vLinePhone;
      View vLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (vLinePhone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must be a RelativeLayout here or the
      // cast throws ClassCastException.
      return new PageUserRegisterBinding((RelativeLayout) rootView, btnCodeRegister, btnGetCode,
          btnVoiceVerify, editPhone, etCode, ivClearPhone, ivCode, ivCodeClear, ivPhone, llCode,
          llLoginNow, llPhone, llPhoneCode, llTab, binding_titleBar, tvErrCode, tvErrPhone,
          tvLoginMode, tvPhoneArea, tvPolicy, tvUserDoc, vLineCode, vLinePhone);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
