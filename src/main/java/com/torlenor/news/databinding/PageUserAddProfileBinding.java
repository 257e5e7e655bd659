/*
 * Gives typed access to the views of page_user_add_profile: a button, a password field with three
 * icons, an error text, a line view and a nested title bar binding. inflate builds the view tree
 * and bind looks up each required ID in order. bind builds the title bar's binding as soon as that
 * view is found. The first missing view aborts bind with a NullPointerException that carries its
 * resource name.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.news.R;

/**
 * Holds the views of page_user_add_profile, whose root is a LinearLayout.
 */
public final class PageUserAddProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final AppCompatEditText editTextPassword;

  @NonNull
  public final ImageView ivPassMode;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPasswordClear;

  /**
   * Holds the binding that IncActionbarDialogOptionBinding.bind builds from the view found under
   * R.id.titleBar.
   */
  @NonNull
  public final IncActionbarDialogOptionBinding titleBar;

  @NonNull
  public final TextView tvErrPassword;

  /**
   * Kept as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View vLinePassword;

  private PageUserAddProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull AppCompatEditText editTextPassword,
      @NonNull ImageView ivPassMode, @NonNull ImageView ivPassword,
      @NonNull ImageView ivPasswordClear, @NonNull IncActionbarDialogOptionBinding titleBar,
      @NonNull TextView tvErrPassword, @NonNull View vLinePassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editTextPassword = editTextPassword;
    this.ivPassMode = ivPassMode;
    this.ivPassword = ivPassword;
    this.ivPasswordClear = ivPasswordClear;
    this.titleBar = titleBar;
    this.tvErrPassword = tvErrPassword;
    this.vLinePassword = vLinePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageUserAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageUserAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.page_user_add_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageUserAddProfileBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the most recent lookup's ID, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      AppCompatEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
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

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs between the lookups, so whatever this call throws surfaces before tvErrPassword and
      // vLinePassword are looked up.
      IncActionbarDialogOptionBinding binding_titleBar = IncActionbarDialogOptionBinding.bind(titleBar);

      id = R.id.tvErrPassword;
      TextView tvErrPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrPassword == null) {
        break missingId;
      }

      id = R.id.vLinePassword;
      View vLinePassword = ViewBindings.findChildViewById(rootView, id);
      if (vLinePassword == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight lookups succeed.
      return new PageUserAddProfileBinding((LinearLayout) rootView, btnLogin, editTextPassword,
          ivPassMode, ivPassword, ivPasswordClear, binding_titleBar, tvErrPassword, vLinePassword);
    }
    // Reached only by a break; the message uses the resource name rather than the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
