/*
 * Binds the food_select_business_item layout: a ConstraintLayout root and four ShapeBgTextView
 * children, tvDateStatus, tvDay, tvEndDate and tvStartDate, held in final fields. inflate inflates
 * the layout without attaching, adds it to the parent only when asked, and passes the root to
 * bind. bind looks up the four IDs in that order below the root. It constructs the binding only if
 * all four are found; otherwise it throws with the resource name of the first one missing.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * View Binding wrapper around layout food_select_business_item.xml.
 */
public final class FoodSelectBusinessItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeBgTextView tvDateStatus;

  public final ShapeBgTextView tvDay;

  public final ShapeBgTextView tvEndDate;

  public final ShapeBgTextView tvStartDate;

  /**
   * All four view parameters share one type. Swapping two arguments would compile but point fields
   * at the wrong views, so the argument order bind uses must match this signature.
   */
  private FoodSelectBusinessItemBinding(ConstraintLayout rootView, ShapeBgTextView tvDateStatus,
      ShapeBgTextView tvDay, ShapeBgTextView tvEndDate, ShapeBgTextView tvStartDate) {
    this.rootView = rootView;
    this.tvDateStatus = tvDateStatus;
    this.tvDay = tvDay;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSelectBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSelectBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_select_business_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSelectBusinessItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the search. If tvDay is absent, for example, the break
    // leaves id at R.id.tvDay, and tvEndDate and tvStartDate are never searched.
    missingId: {
      id = R.id.tvDateStatus;
      ShapeBgTextView tvDateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStatus == null) {
        break missingId;
      }

      id = R.id.tvDay;
      ShapeBgTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      ShapeBgTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      ShapeBgTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FoodSelectBusinessItemBinding((ConstraintLayout) rootView, tvDateStatus, tvDay,
          tvEndDate, tvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
