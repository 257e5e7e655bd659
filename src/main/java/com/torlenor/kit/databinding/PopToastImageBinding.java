/*
 * Binds the pop_toast_image layout, whose ShapeBgLinear root holds an image view and a text view,
 * into typed references. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks the two children and throws with the name of the first one missing.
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

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;

public final class PopToastImageBinding implements ViewBinding {
  /**
   * Same object as llPopup; bind uses the root for both.
   */
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final ImageView popIv;

  @NonNull
  public final TextView popTvContent;

  private PopToastImageBinding(@NonNull ShapeBgLinear rootView, @NonNull ShapeBgLinear llPopup,
      @NonNull ImageView popIv, @NonNull TextView popTvContent) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.popIv = popIv;
    this.popTvContent = popTvContent;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopToastImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopToastImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the parent is only
    // dereferenced there.
    View root = inflater.inflate(R.layout.pop_toast_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopToastImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any ID is assigned: the root itself is this container, and findChildViewById
      // searches only below the root. A root of another type throws ClassCastException, not the
      // missing-view exception.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      // Checked before popTvContent, so when both are absent only popIv is named in the exception.
      id = R.id.popIv;
      ImageView popIv = ViewBindings.findChildViewById(rootView, id);
      if (popIv == null) {
        break missingId;
      }

      id = R.id.popTvContent;
      TextView popTvContent = ViewBindings.findChildViewById(rootView, id);
      if (popTvContent == null) {
        break missingId;
      }

      return new PopToastImageBinding((ShapeBgLinear) rootView, llPopup, popIv, popTvContent);
    }
    // id holds popIv or popTvContent here, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
