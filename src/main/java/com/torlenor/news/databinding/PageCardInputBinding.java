/*
 * Binds the views of page_card_input to typed fields, including a nested binding for the included
 * title bar. inflate builds R.layout.page_card_input and passes its root to bind. bind looks up
 * seven ids in order and stops with a NullPointerException naming the first one that is absent.
 * Unlike the other ids, titleBar is found as a plain View and wrapped by
 * IncActionbarCommonBinding.bind before the remaining two ids are checked.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageCardInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgTextView btnAdd;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNumber;

  /**
   * Holds the nested binding for the included layout rather than a view, so the title bar's
   * children are reached through this object.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvNameErr;

  @NonNull
  public final TextView tvNumberErr;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private PageCardInputBinding(@NonNull LinearLayout rootView, @NonNull ShapeBgTextView btnAdd,
      @NonNull TextView btnDel, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etNumber, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull TextView tvNameErr, @NonNull TextView tvNumberErr) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.etName = etName;
    this.etNumber = etNumber;
    this.titleBar = titleBar;
    this.tvNameErr = tvNameErr;
    this.tvNumberErr = tvNumberErr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own LinearLayout, and
    // passing parent still lets the root's LayoutParams be generated.
    View root = inflater.inflate(R.layout.page_card_input, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCardInputBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor and falls to the throw below, with id left holding the
    // lookup that failed.
    missingId: {
      id = R.id.btnAdd;
      ShapeBgTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because only the id of the include is checked here. Its children
      // are resolved by IncActionbarCommonBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      // It runs before tvNameErr and tvNumberErr are looked up.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvNameErr;
      TextView tvNameErr = ViewBindings.findChildViewById(rootView, id);
      if (tvNameErr == null) {
        break missingId;
      }

      id = R.id.tvNumberErr;
      TextView tvNumberErr = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberErr == null) {
        break missingId;
      }

      // The constructor receives binding_titleBar, not the raw titleBar view, and the cast
      // requires the layout root to be a LinearLayout.
      return new PageCardInputBinding((LinearLayout) rootView, btnAdd, btnDel, etName, etNumber,
          binding_titleBar, tvNameErr, tvNumberErr);
    }
    // Example: if etNumber is absent, id still holds R.id.etNumber, and getResourceName turns it
    // into a package:id/etNumber name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
