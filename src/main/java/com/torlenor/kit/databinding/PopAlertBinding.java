/*
 * Wraps the view tree inflated from R.layout.pop_alert, with a title, content text, a cancel
 * button and an inner LinearLayout under a ShapeBgLinear root. The inflate overloads inflate
 * without attaching, add the root to a parent on request, and pass it to bind. bind casts the
 * root, looks up four children in order, and throws NullPointerException naming the first missing
 * id, so every instance holds all six references.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;

public final class PopAlertBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  /**
   * Assigned from the cast root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final MaterialButton popBtnCancel;

  @NonNull
  public final TextView popTvContent;

  @NonNull
  public final TextView popTvTitle;

  private PopAlertBinding(@NonNull ShapeBgLinear rootView, @NonNull ShapeBgLinear llPopup,
      @NonNull LinearLayout llView, @NonNull MaterialButton popBtnCancel,
      @NonNull TextView popTvContent, @NonNull TextView popTvTitle) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.llView = llView;
    this.popBtnCancel = popBtnCancel;
    this.popTvContent = popTvContent;
    this.popTvTitle = popTvTitle;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException before any
      // id is checked.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      // First of four checks, so if llView and popTvTitle were both missing, the message would
      // name llView.
      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.popBtnCancel;
      MaterialButton popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.popTvContent;
      TextView popTvContent = ViewBindings.findChildViewById(rootView, id);
      if (popTvContent == null) {
        break missingId;
      }

      id = R.id.popTvTitle;
      TextView popTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts succeed or the first has already thrown.
      return new PopAlertBinding((ShapeBgLinear) rootView, llPopup, llView, popBtnCancel,
          popTvContent, popTvTitle);
    }
    // Reached only through a break, when id is the failed lookup, converted by getResourceName to
    // its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
