/*
 * Holds typed references to the views of the item_job_agent_position layout, so callers need no
 * repeated id lookups. Both inflate overloads build the layout and hand it to bind, and bind can
 * also wrap a view inflated elsewhere. bind finds each required child by id before calling the
 * private constructor, so no field of a created instance is null.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemJobAgentPositionBinding implements ViewBinding {
  /**
   * This is the same object as cardRoot, because bind casts the single root view to LinearLayout
   * for both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardRoot;

  @NonNull
  public final MarkFlowLayout llTags;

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

  private ItemJobAgentPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardRoot, @NonNull MarkFlowLayout llTags, @NonNull TextView tvDot,
      @NonNull TextView tvLocation, @NonNull ShapeBgTextView tvSalary,
      @NonNull ShapeBgTextView tvSalaryUnit, @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.llTags = llTags;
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
  public static ItemJobAgentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobAgentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false even when attachToParent is true. parent is passed
    // only so the root gets layout params that suit its type. The addView below then attaches the
    // view, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_job_agent_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobAgentPositionBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException unless the layout's root is a LinearLayout.
    LinearLayout cardRoot = (LinearLayout) rootView;

    int id;
    // Each lookup stores its id before it searches, so a break leaves id naming the first absent
    // view. For example, if tv_dot and tv_title are both missing, the error names tv_dot.
    missingId: {
      id = R.id.ll_tags;
      MarkFlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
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

      return new ItemJobAgentPositionBinding((LinearLayout) rootView, cardRoot, llTags, tvDot,
          tvLocation, tvSalary, tvSalaryUnit, tvTitle);
    }
    // getResourceName turns the stored int back into the package:id/name form, for example one
    // ending in id/tv_location, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
