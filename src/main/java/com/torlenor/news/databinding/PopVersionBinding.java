/*
 * Wraps the pop_version layout, exposing a ShapeBgConstraintLayout root, an inner itemView, two
 * images, two MaterialButtons and two text views. Both inflate overloads end in bind. bind
 * resolves seven children by ID in declaration order and throws a NullPointerException naming the
 * first ID not found. llPopup is not resolved by ID: bind assigns the root to it, so llPopup and
 * getRoot() refer to one view. itemView is a separate descendant found by lookup.
 */
package com.torlenor.news.databinding;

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
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.news.R;

public final class PopVersionBinding implements ViewBinding {
  @NonNull
  private final ShapeBgConstraintLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout itemView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ShapeBgConstraintLayout llPopup;

  @NonNull
  public final MaterialButton popBtnLeft;

  @NonNull
  public final MaterialButton popBtnOK;

  @NonNull
  public final TextView popTvContent;

  @NonNull
  public final TextView tvVersion;

  private PopVersionBinding(@NonNull ShapeBgConstraintLayout rootView,
      @NonNull ShapeBgConstraintLayout itemView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage, @NonNull ShapeBgConstraintLayout llPopup,
      @NonNull MaterialButton popBtnLeft, @NonNull MaterialButton popBtnOK,
      @NonNull TextView popTvContent, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llPopup = llPopup;
    this.popBtnLeft = popBtnLeft;
    this.popBtnOK = popBtnOK;
    this.popTvContent = popTvContent;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ShapeBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below; inflation itself never attaches. A null
    // parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.pop_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVersionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // break leaves the block with id set to the failed lookup, skipping the return.
    missingId: {
      id = R.id.itemView;
      ShapeBgConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Set from the root with no lookup, so it cannot trigger the missing-ID path. It sits
      // between the ivImage and popBtnLeft lookups without affecting which ID is reported.
      ShapeBgConstraintLayout llPopup = (ShapeBgConstraintLayout) rootView;

      id = R.id.popBtnLeft;
      MaterialButton popBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (popBtnLeft == null) {
        break missingId;
      }

      id = R.id.popBtnOK;
      MaterialButton popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      id = R.id.popTvContent;
      TextView popTvContent = ViewBindings.findChildViewById(rootView, id);
      if (popTvContent == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new PopVersionBinding((ShapeBgConstraintLayout) rootView, itemView, ivClose, ivImage,
          llPopup, popBtnLeft, popBtnOK, popTvContent, tvVersion);
    }
    // For example, if ivClose is absent, the search stops there and the message names ivClose,
    // even if later views such as tvVersion are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
