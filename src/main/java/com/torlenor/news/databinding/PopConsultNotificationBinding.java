/*
 * Binds the pop_consult_notification layout, whose root is a ShapeBgLinear. inflate builds the
 * view tree and hands it to bind. bind looks up six views by id and also exposes the root a second
 * time as llPopup. Lookups run in field order and stop at the first absent view, which is reported
 * by its resource name in a NullPointerException.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class PopConsultNotificationBinding implements ViewBinding {
  /**
   * The same object as llPopup; getRoot returns it typed as ShapeBgLinear.
   */
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ShapeBgRelative llConsultNotification;

  @NonNull
  public final ShapeBgRelative llConsultOneToOne;

  /**
   * Refers to the root view, not to a child, so it is always the object getRoot returns.
   */
  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final MaterialButton popBtnOK;

  @NonNull
  public final TextView popTvTitle;

  @NonNull
  public final ToggleButton switchConsult;

  @NonNull
  public final ToggleButton switchOneToOne;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private PopConsultNotificationBinding(@NonNull ShapeBgLinear rootView,
      @NonNull ShapeBgRelative llConsultNotification, @NonNull ShapeBgRelative llConsultOneToOne,
      @NonNull ShapeBgLinear llPopup, @NonNull MaterialButton popBtnOK,
      @NonNull TextView popTvTitle, @NonNull ToggleButton switchConsult,
      @NonNull ToggleButton switchOneToOne) {
    this.rootView = rootView;
    this.llConsultNotification = llConsultNotification;
    this.llConsultOneToOne = llConsultOneToOne;
    this.llPopup = llPopup;
    this.popBtnOK = popBtnOK;
    this.popTvTitle = popTvTitle;
    this.switchConsult = switchConsult;
    this.switchOneToOne = switchOneToOne;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConsultNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConsultNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; when attachToParent is true it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.pop_consult_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConsultNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // Each failed lookup breaks out with id still naming the view that was not found.
    missingId: {
      id = R.id.llConsultNotification;
      ShapeBgRelative llConsultNotification = ViewBindings.findChildViewById(rootView, id);
      if (llConsultNotification == null) {
        break missingId;
      }

      id = R.id.llConsultOneToOne;
      ShapeBgRelative llConsultOneToOne = ViewBindings.findChildViewById(rootView, id);
      if (llConsultOneToOne == null) {
        break missingId;
      }

      // Taken by casting rootView instead of by lookup, because findChildViewById searches only
      // the root's descendants and would never match the root's own id. No id is set here, so a
      // root of another type fails with ClassCastException rather than the missing-view message.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      id = R.id.popBtnOK;
      MaterialButton popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      id = R.id.popTvTitle;
      TextView popTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTvTitle == null) {
        break missingId;
      }

      id = R.id.switchConsult;
      ToggleButton switchConsult = ViewBindings.findChildViewById(rootView, id);
      if (switchConsult == null) {
        break missingId;
      }

      id = R.id.switchOneToOne;
      ToggleButton switchOneToOne = ViewBindings.findChildViewById(rootView, id);
      if (switchOneToOne == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llPopup, so both fields refer to
      // the same view.
      return new PopConsultNotificationBinding((ShapeBgLinear) rootView, llConsultNotification,
          llConsultOneToOne, llPopup, popBtnOK, popTvTitle, switchConsult, switchOneToOne);
    }
    // id still holds the last id tried, e.g. R.id.popBtnOK when both container lookups succeeded
    // but the button was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
