/*
 * Wraps the item_job_merged layout in a holder that exposes its LinearLayout root and eight
 * descendant views as typed final fields. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing root to bind. bind checks every required view in a fixed
 * order and stops at the first one absent, throwing with its resource name; only when all are
 * found does it build the holder.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemJobMergedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root, taken by casting rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout cardRoot;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final MarkFlowLayout llTags;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ShapeBgTextView tvSalary;

  @NonNull
  public final ShapeBgTextView tvSalaryUnit;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private ItemJobMergedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardRoot,
      @NonNull ImageView ivUser, @NonNull MarkFlowLayout llTags, @NonNull TextView tvContact,
      @NonNull TextView tvDot, @NonNull TextView tvLocation, @NonNull ShapeBgTextView tvSalary,
      @NonNull ShapeBgTextView tvSalaryUnit, @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivUser = ivUser;
    this.llTags = llTags;
    this.tvContact = tvContact;
    this.tvDot = tvDot;
    this.tvLocation = tvLocation;
    this.tvSalary = tvSalary;
    this.tvSalaryUnit = tvSalaryUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobMergedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until some caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobMergedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout root instead of parent, which bind
    // relies on; parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_job_merged, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobMergedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout whose root is not a LinearLayout fails with
      // ClassCastException rather than the missing-ID error.
      LinearLayout cardRoot = (LinearLayout) rootView;

      // Lookups go in this order, so if several views are absent the message names only the first,
      // e.g. iv_user.
      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      MarkFlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      ShapeBgTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_unit;
      ShapeBgTextView tvSalaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemJobMergedBinding((LinearLayout) rootView, cardRoot, ivUser, llTags, tvContact,
          tvDot, tvLocation, tvSalary, tvSalaryUnit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
