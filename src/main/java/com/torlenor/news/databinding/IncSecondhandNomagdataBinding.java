/*
 * Gives typed access to the inc_secondhand_nomagdata layout: its root container, a publish button
 * and a message text view. Inflation always ends in bind, which looks up the children in a fixed
 * order and either returns a fully populated binding or throws naming the first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * Holds the views of inc_secondhand_nomagdata, whose root is a ShapeBgLinear.
 */
public final class IncSecondhandNomagdataBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ShapeBgTextView btnPublishSecondhand;

  /**
   * Alias for the root, so emptyView and getRoot() return the same ShapeBgLinear.
   */
  @NonNull
  public final ShapeBgLinear emptyView;

  @NonNull
  public final TextView tvMsg;

  private IncSecondhandNomagdataBinding(@NonNull ShapeBgLinear rootView,
      @NonNull ShapeBgTextView btnPublishSecondhand, @NonNull ShapeBgLinear emptyView,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnPublishSecondhand = btnPublishSecondhand;
    this.emptyView = emptyView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static IncSecondhandNomagdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncSecondhandNomagdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply; the view is attached by the
    // explicit addView below, not by the inflater.
    View root = inflater.inflate(R.layout.inc_secondhand_nomagdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncSecondhandNomagdataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before tvMsg, so when both are absent the exception names
      // btnPublishSecondhand.
      id = R.id.btnPublishSecondhand;
      ShapeBgTextView btnPublishSecondhand = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishSecondhand == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the empty view; a root of another type
      // fails this cast with ClassCastException.
      ShapeBgLinear emptyView = (ShapeBgLinear) rootView;

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new IncSecondhandNomagdataBinding((ShapeBgLinear) rootView, btnPublishSecondhand,
          emptyView, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
