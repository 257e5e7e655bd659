/*
 * Binds the car_extra_other_item layout: a LinearLayout root holding an ImageView ivCheck and a
 * ShapeBgTextView tvTitle. The inflate overloads inflate the layout and pass it to bind. bind
 * finds both views, fails with the first missing id, and builds a binding that refers to the live
 * views rather than copies.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarExtraOtherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private CarExtraOtherItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarExtraOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarExtraOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, and only if
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.car_extra_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarExtraOtherItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ivCheck is checked first, so if both views are missing, the exception names ivCheck and
      // tvTitle is never looked up.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the root element of the layout
      // to be a LinearLayout.
      return new CarExtraOtherItemBinding((LinearLayout) rootView, ivCheck, tvTitle);
    }
    // Converts the failing id into its resource name so the NullPointerException message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
