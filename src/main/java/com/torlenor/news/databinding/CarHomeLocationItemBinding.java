/*
 * Holds typed references to the views of the car_home_location_item layout: a ConstraintLayout
 * root, a ShapeBgLinear container and two ShapeBgTextView children. Both inflate overloads inflate
 * the layout and hand its root to bind. bind can also be called on a root that was already
 * inflated. It looks up the three children in a fixed order and builds an instance only when every
 * one is found; otherwise it throws, naming the first id that was missing.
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

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarHomeLocationItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the same view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgLinear llLocation;

  @NonNull
  public final ShapeBgTextView tvLocation;

  @NonNull
  public final ShapeBgTextView tvSort;

  private CarHomeLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgLinear llLocation, @NonNull ShapeBgTextView tvLocation,
      @NonNull ShapeBgTextView tvSort) {
    this.rootView = rootView;
    this.llLocation = llLocation;
    this.tvLocation = tvLocation;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarHomeLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so the container
    // the view is later added to has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarHomeLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the parent only supplies LayoutParams. Attachment
    // follows attachToParent below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.car_home_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarHomeLocationItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.llLocation;
      ShapeBgLinear llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      ShapeBgTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSort;
      ShapeBgTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new CarHomeLocationItemBinding((ConstraintLayout) rootView, llLocation, tvLocation,
          tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
