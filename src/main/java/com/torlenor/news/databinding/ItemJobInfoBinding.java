/*
 * Gives typed access to the child views of the item_job_info layout so callers need no repeated ID
 * lookups. Both inflate overloads inflate the layout and hand its root to bind, and bind can also
 * be called on a view inflated elsewhere. bind resolves each required child by ID and builds the
 * holder only when all of them are found; otherwise it throws, naming the first ID it could not
 * find.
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
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.news.R;

public final class ItemJobInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clItem;

  @NonNull
  public final MarkFlowLayout llTags;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTitle;

  private ItemJobInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgConstraintLayout clItem, @NonNull MarkFlowLayout llTags,
      @NonNull TextView tvDot, @NonNull TextView tvLocation, @NonNull TextView tvSalary,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.llTags = llTags;
    this.tvDot = tvDot;
    this.tvLocation = tvLocation;
    this.tvSalary = tvSalary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. Attaching happens separately below, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_job_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break out of the labeled block the
    // exception names exactly the view that was absent. For example, if the first four lookups
    // succeed, the name ends in id/tv_salary.
    int id;
    missingId: {
      id = R.id.cl_item;
      ShapeBgConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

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
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new ItemJobInfoBinding((LinearLayout) rootView, clItem, llTags, tvDot, tvLocation,
          tvSalary, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
