/*
 * Binds the refuse_customer_item layout: a ConstraintLayout root with an ImageView and three text
 * views. The inflate overloads inflate the layout detached and pass its root to bind. bind looks
 * up ivStatus, tvStatus, tvTime and tvTitle in that order and throws a NullPointerException naming
 * the first one not found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class RefuseCustomerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ShapeBgTextView tvTime;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private RefuseCustomerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvStatus, @NonNull ShapeBgTextView tvTime,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefuseCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefuseCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating unattached, so root is the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.refuse_customer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefuseCustomerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // tvStatus is a plain TextView, while tvTime and tvTitle are ShapeBgTextView. A view with
      // the right ID but another class throws ClassCastException here instead of the missing-view
      // exception.
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed.
      return new RefuseCustomerItemBinding((ConstraintLayout) rootView, ivStatus, tvStatus, tvTime,
          tvTitle);
    }
    // id still holds the ID whose lookup failed, and getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
