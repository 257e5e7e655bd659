/*
 * Binds the accept_customer_item layout by either inflating it or taking a view that is already
 * inflated, then finding its seven required children by resource id and keeping them in final
 * fields next to the root. Both inflate overloads end in bind, so every path shares one lookup
 * sequence and one failure rule. The constructor is private, so a binding can only be built once
 * every view has been found.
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

public final class AcceptCustomerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ShapeBgTextView tvEmail;

  @NonNull
  public final ShapeBgTextView tvNo;

  @NonNull
  public final ShapeBgTextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ShapeBgTextView tvTime;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private AcceptCustomerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhone, @NonNull ShapeBgTextView tvEmail, @NonNull ShapeBgTextView tvNo,
      @NonNull ShapeBgTextView tvPhone, @NonNull TextView tvStatus, @NonNull ShapeBgTextView tvTime,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.tvEmail = tvEmail;
    this.tvNo = tvNo;
    this.tvPhone = tvPhone;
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
  public static AcceptCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested, so parent only supplies layout params here
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.accept_customer_item, parent, false);
    // Although parent is marked @Nullable, a true flag with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptCustomerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that was not
    // found. Lookups stop at the first miss: if tvNo is absent, tvPhone through tvTitle are never
    // searched.
    missingId: {
      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      ShapeBgTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvNo;
      ShapeBgTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      ShapeBgTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatus;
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

      // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout then
      // fails here with ClassCastException.
      return new AcceptCustomerItemBinding((ConstraintLayout) rootView, ivPhone, tvEmail, tvNo,
          tvPhone, tvStatus, tvTime, tvTitle);
    }
    // The numeric id becomes a readable package:type/entry name for the message, and an id unknown
    // to these resources makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
