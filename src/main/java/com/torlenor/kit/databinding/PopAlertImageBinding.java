/*
 * Binds the pop_alert_image layout to typed view references. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child by id and builds an
 * immutable holder that exposes the title image, title, content text and cancel button. The root
 * also serves as llPopup, so both point to the same ShapeBgLinear.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;

public final class PopAlertImageBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final MaterialButton popBtnCancel;

  @NonNull
  public final ImageView popIvTitle;

  @NonNull
  public final TextView popTvContent;

  @NonNull
  public final TextView popTvTitle;

  private PopAlertImageBinding(@NonNull ShapeBgLinear rootView, @NonNull ShapeBgLinear llPopup,
      @NonNull MaterialButton popBtnCancel, @NonNull ImageView popIvTitle,
      @NonNull TextView popTvContent, @NonNull TextView popTvTitle) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.popBtnCancel = popBtnCancel;
    this.popIvTitle = popIvTitle;
    this.popTvContent = popTvContent;
    this.popTvTitle = popTvTitle;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAlertImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAlertImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params. Attaching
    // happens next through addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_alert_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAlertImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for. A root that is not a ShapeBgLinear therefore
      // throws ClassCastException before any id is checked.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      // id is set before each lookup, so a break leaves it holding the first id not found among
      // the root's children.
      id = R.id.popBtnCancel;
      MaterialButton popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.popIvTitle;
      ImageView popIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popIvTitle == null) {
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

      return new PopAlertImageBinding((ShapeBgLinear) rootView, llPopup, popBtnCancel, popIvTitle,
          popTvContent, popTvTitle);
    }
    // Reached only by a break. For example, a missing popIvTitle puts its full resource name into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
