/*
 * Binds the car_location_place_item layout, a ConstraintLayout holding an icon and a place text.
 * bind looks up those two children by id and throws with the resource name of the first one that
 * is absent; the inflate overloads build the layout and then call bind.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarLocationPlaceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeBgTextView tvPlace;

  private CarLocationPlaceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ShapeBgTextView tvPlace) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarLocationPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarLocationPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the root's LayoutParams. The attaching, if
    // requested, follows, and needs a non-null parent.
    View root = inflater.inflate(R.layout.car_location_place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarLocationPlaceItemBinding bind(@NonNull View rootView) {
    int id;
    // ivIcon is checked before tvPlace. If both are absent, the exception names ivIcon.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      ShapeBgTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another class throws a ClassCastException
      // even after both children have been found.
      return new CarLocationPlaceItemBinding((ConstraintLayout) rootView, ivIcon, tvPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
