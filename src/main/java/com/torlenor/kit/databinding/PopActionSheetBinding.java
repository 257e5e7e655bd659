/*
 * Wraps the view tree inflated from R.layout.pop_action_sheet: a list and a cancel button under a
 * LinearLayout root. The inflate overloads inflate without attaching, add the root to a parent if
 * requested, and call bind. bind looks up both children in order and throws NullPointerException
 * naming the first missing id, so each instance has both views.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.R;

public final class PopActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MaterialButton popBtnCancel;

  private PopActionSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView,
      @NonNull MaterialButton popBtnCancel) {
    this.rootView = rootView;
    this.listView = listView;
    this.popBtnCancel = popBtnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root, which bind needs, while parent still
    // supplies layout params; a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.pop_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before popBtnCancel, so if both were missing the message names listView.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.popBtnCancel;
      MaterialButton popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopActionSheetBinding((LinearLayout) rootView, listView, popBtnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
