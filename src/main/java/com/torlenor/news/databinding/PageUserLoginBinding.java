/*
 * Gives typed access to every control of the page_user_login layout, so callers need no lookups by
 * id. The inflate methods build the view tree from that layout and pass its root to bind. bind
 * looks up each required child in a fixed order. It either builds an instance holding all of them
 * or throws, naming the first child it could not find. An instance holds only view references, set
 * once in the private constructor, plus a nested binding for the title bar.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * Every field is final and assigned once, so the views an instance refers to never change after
 * bind returns. To reach another tree, call inflate or bind again and use the new instance.
 */
public final class PageUserLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its RelativeLayout type comes from the cast in bind,
   * so a layout whose root is another class fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCodeLogin;

  @NonNull
  public final TextView btnFindPassword;

  @NonNull
  public final ShapeBgTextView btnGetCode;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ShapeBgTextView btnLoginMode;

  @NonNull
  public final TextView btnVoiceVerify;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCodeClear;

  @NonNull
  public final ImageView ivPassMode;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivUserName;

  @NonNull
  public final ImageView ivUserNameClear;

  @NonNull
  public final RelativeLayout llAccountPass;

  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final RelativeLayout llPassword;

  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final RelativeLayout llPhoneCode;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final RelativeLayout llUserName;

  /**
   * Unlike the other fields this is not a view but a binding object. bind makes it by passing the
   * child with id titleBar to IncActionbarDialogBinding.bind, so its members come from that class
   * rather than from lookups here.
   */
  @NonNull
  public final IncActionbarDialogBinding titleBar;

  @NonNull
  public final ShapeBgTextView tvCodeRegister;

  @NonNull
  public final TextView tvErrCode;

  @NonNull
  public final TextView tvErrPassword;

  @NonNull
  public final TextView tvErrPhone;

  @NonNull
  public final TextView tvErrUserName;

  @NonNull
  public final TextView tvLoginMode;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final ShapeBgTextView tvRegister;

  @NonNull
  public final TextView tvUserDoc;

  @NonNull
  public final View vLineCode;

  @NonNull
  public final View vLinePassword;

  @NonNull
  public final View vLinePhone;

  @NonNull
  public final View vLineUserName;

  private PageUserLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCodeLogin, @NonNull TextView btnFindPassword,
      @NonNull ShapeBgTextView btnGetCode, @NonNull MaterialButton btnLogin,
      @NonNull ShapeBgTextView btnLoginMode, @NonNull TextView btnVoiceVerify,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etUserName,
      @NonNull ImageView ivClearPhone, @NonNull ImageView ivCode, @NonNull ImageView ivCodeClear,
      @NonNull ImageView ivPassMode, @NonNull ImageView ivPassword,
      @NonNull ImageView ivPasswordClear, @NonNull ImageView ivPhone,
      @NonNull ImageView ivUserName, @NonNull ImageView ivUserNameClear,
      @NonNull RelativeLayout llAccountPass, @NonNull RelativeLayout llCode,
      @NonNull RelativeLayout llPassword, @NonNull RelativeLayout llPhone,
      @NonNull RelativeLayout llPhoneCode, @NonNull RelativeLayout llTab,
      @NonNull RelativeLayout llUserName, @NonNull IncActionbarDialogBinding titleBar,
      @NonNull ShapeBgTextView tvCodeRegister, @NonNull TextView tvErrCode,
      @NonNull TextView tvErrPassword, @NonNull TextView tvErrPhone, @NonNull TextView tvErrUserName,
      @NonNull TextView tvLoginMode, @NonNull TextView tvPolicy,
      @NonNull ShapeBgTextView tvRegister, @NonNull TextView tvUserDoc, @NonNull View vLineCode,
      @NonNull View vLinePassword, @NonNull View vLinePhone, @NonNull View vLineUserName) {
    this.rootView = rootView;
    this.btnCodeLogin = btnCodeLogin;
    this.btnFindPassword = btnFindPassword;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnLoginMode = btnLoginMode;
    this.btnVoiceVerify = btnVoiceVerify;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.ivClearPhone = ivClearPhone;
    this.ivCode = ivCode;
    this.ivCodeClear = ivCodeClear;
    this.ivPassMode = ivPassMode;
    this.ivPassword = ivPassword;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPhone = ivPhone;
    this.ivUserName = ivUserName;
    this.ivUserNameClear = ivUserNameClear;
    this.llAccountPass = llAccountPass;
    this.llCode = llCode;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llPhoneCode = llPhoneCode;
    this.llTab = llTab;
    this.llUserName = llUserName;
    this.titleBar = titleBar;
    this.tvCodeRegister = tvCodeRegister;
    this.tvErrCode = tvErrCode;
    this.tvErrPassword = tvErrPassword;
    this.tvErrPhone = tvErrPhone;
    this.tvErrUserName = tvErrUserName;
    this.tvLoginMode = tvLoginMode;
    this.tvPolicy = tvPolicy;
    this.tvRegister = tvRegister;
    this.tvUserDoc = tvUserDoc;
    this.vLineCode = vLineCode;
    this.vLinePassword = vLinePassword;
    this.vLinePhone = vLinePhone;
    this.vLineUserName = vLineUserName;
  }

  /**
   * Returns the same view that was passed to bind, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container, and
   * nothing is attached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PageUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent. With attachToParent true and parent null,
   * parent.addView throws NullPointerException after inflation.
   */
  @NonNull
  public static PageUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, LayoutInflater.inflate
    // returns the parent instead of the inflated root, and bind needs the layout's own root.
    // Passing parent still lets the root receive layout parameters suited to that parent.
    // Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.page_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps root whether or not it was added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a page_user_login tree: a RelativeLayout with all forty listed
   * children among its descendants. Anything else ends in an exception, never a partly filled
   * binding.
   */
  @NonNull
  public static PageUserLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this labelled block through break with id still holding the
    // failing resource id. A successful pass never reaches the end of the block, because it
    // finishes with return. Code after the block therefore runs only on failure.
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was
      // absent. For example, if btnCodeLogin is found but btnFindPassword is not, id equals
      // R.id.btnFindPassword when control leaves the block.
      id = R.id.btnCodeLogin;
      // findChildViewById is generic, and its result is cast to the declared local type on
      // assignment. A view that exists under this id but is of an unrelated class raises
      // ClassCastException here instead of taking the break path.
      MaterialButton btnCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeLogin == null) {
        break missingId;
      }

      id = R.id.btnFindPassword;
      TextView btnFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnFindPassword == null) {
        break missingId;
      }

      id = R.id.btnGetCode;
      ShapeBgTextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginMode;
      ShapeBgTextView btnLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginMode == null) {
        break missingId;
      }

      id = R.id.btnVoiceVerify;
      TextView btnVoiceVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceVerify == null) {
        break missingId;
      }

      // The four AppCompatEditText children are checked in the order code, password, phone, user
      // name. When several are absent, only the first in this order is reported.
      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etUserName;
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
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

      id = R.id.ivPassMode;
      ImageView ivPassMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPassMode == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ivPasswordClear;
      ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivUserName;
      ImageView ivUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivUserName == null) {
        break missingId;
      }

      id = R.id.ivUserNameClear;
      ImageView ivUserNameClear = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNameClear == null) {
        break missingId;
      }

      // The RelativeLayout children are located like the others. None of them is used as the
      // search root, so each later lookup still scans the whole tree from rootView.
      id = R.id.llAccountPass;
      RelativeLayout llAccountPass = ViewBindings.findChildViewById(rootView, id);
      if (llAccountPass == null) {
        break missingId;
      }

      id = R.id.llCode;
      RelativeLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llPassword;
      RelativeLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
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

      id = R.id.llUserName;
      RelativeLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar is fetched as a plain View because only its presence is checked here. Its
      // typed wrapper is made on the next line.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // IncActionbarDialogBinding.bind is called only after the null check above, so it is never
      // handed a null view. Any exception it raises propagates out of this method unchanged, not
      // through missingId.
      IncActionbarDialogBinding binding_titleBar = IncActionbarDialogBinding.bind(titleBar);

      // Lookups resume after the nested binding is built. A missing titleBar child is therefore
      // reported before any of the tv and vLine children are examined.
      id = R.id.tvCodeRegister;
      ShapeBgTextView tvCodeRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeRegister == null) {
        break missingId;
      }

      id = R.id.tvErrCode;
      TextView tvErrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrCode == null) {
        break missingId;
      }

      id = R.id.tvErrPassword;
      TextView tvErrPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrPassword == null) {
        break missingId;
      }

      id = R.id.tvErrPhone;
      TextView tvErrPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrPhone == null) {
        break missingId;
      }

      id = R.id.tvErrUserName;
      TextView tvErrUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrUserName == null) {
        break missingId;
      }

      id = R.id.tvLoginMode;
      TextView tvLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMode == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      ShapeBgTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvUserDoc;
      TextView tvUserDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDoc == null) {
        break missingId;
      }

      // The four divider lines are declared as plain View, so any view class with the matching id
      // satisfies these lookups. Only their absence can make them fail.
      id = R.id.vLineCode;
      View vLineCode = ViewBindings.findChildViewById(rootView, id);
      if (vLineCode == null) {
        break missingId;
      }

      id = R.id.vLinePassword;
      View vLinePassword = ViewBindings.findChildViewById(rootView, id);
      if (vLinePassword == null) {
        break missingId;
      }

      id = R.id.vLinePhone;
      View vLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (vLinePhone == null) {
        break missingId;
      }

      id = R.id.vLineUserName;
      View vLineUserName = ViewBindings.findChildViewById(rootView, id);
      if (vLineUserName == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all forty lookups succeed. A root of another
      // class that still contains every child fails here with ClassCastException rather than with
      // the missing-view exception below.
      return new PageUserLoginBinding((RelativeLayout) rootView, btnCodeLogin, btnFindPassword,
          btnGetCode, btnLogin, btnLoginMode, btnVoiceVerify, etCode, etPassword, etPhone,
          etUserName, ivClearPhone, ivCode, ivCodeClear, ivPassMode, ivPassword, ivPasswordClear,
          ivPhone, ivUserName, ivUserNameClear, llAccountPass, llCode, llPassword, llPhone,
          llPhoneCode, llTab, llUserName, binding_titleBar, tvCodeRegister, tvErrCode,
          tvErrPassword, tvErrPhone, tvErrUserName, tvLoginMode, tvPolicy, tvRegister, tvUserDoc,
          vLineCode, vLinePassword, vLinePhone, vLineUserName);
    }
    // Reached only through a break, so id is the first required view that was absent. The message
    // carries its full resource name in "package:type/entry" form, e.g. "com.torlenor.news:id/etCode"
    // if that child were removed from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a checked exception. Callers of
    // inflate or bind get no hint of the failure from the method signature.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
