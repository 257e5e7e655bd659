/*
 * Binds the pop_waiting layout, a ShapeBgLinear root with one text view, into typed references.
 * The inflate overloads inflate the layout and pass the root to bind. bind takes the root as the
 * container and looks up the text view, throwing with its resource name if it is absent.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;

public final class PopWaitingBinding implements ViewBinding {
  /**
   * Same object as llPopup.
   */
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final TextView popTvContent;

  private PopWaitingBinding(@NonNull ShapeBgLinear rootView, @NonNull ShapeBgLinear llPopup,
      @NonNull TextView popTvContent) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.popTvContent = popTvContent;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWaitingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, since findChildViewById looks only at
      // descendants; a non-ShapeBgLinear root throws ClassCastException here.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      // The only lookup, so any exception from the throw below always names popTvContent.
      id = R.id.popTvContent;
      TextView popTvContent = ViewBindings.findChildViewById(rootView, id);
      if (popTvContent == null) {
        break missingId;
      }

      return new PopWaitingBinding((ShapeBgLinear) rootView, llPopup, popTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
