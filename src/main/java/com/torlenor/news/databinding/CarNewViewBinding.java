/*
 * Gives typed access to the five child views of the car_new_view layout, whose root is a
 * LinearLayout. Two of these children use app view classes, CommonPriceInputView and
 * MarkFlowLayout. inflate creates the layout and passes its root to bind. bind resolves each child
 * by id and constructs the binding only when all five are found; otherwise it throws a
 * NullPointerException naming the first absent id.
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
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.car.common.CommonPriceInputView;

public final class CarNewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clTestDrive;

  @NonNull
  public final CommonPriceInputView cpiNewPrice;

  @NonNull
  public final MarkFlowLayout flTestDrive;

  @NonNull
  public final ShapeBgTextView tvTestDriveTitle;

  @NonNull
  public final TextView tvTestDriveTitleWarning;

  private CarNewViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgConstraintLayout clTestDrive, @NonNull CommonPriceInputView cpiNewPrice,
      @NonNull MarkFlowLayout flTestDrive, @NonNull ShapeBgTextView tvTestDriveTitle,
      @NonNull TextView tvTestDriveTitleWarning) {
    this.rootView = rootView;
    this.clTestDrive = clTestDrive;
    this.cpiNewPrice = cpiNewPrice;
    this.flTestDrive = flTestDrive;
    this.tvTestDriveTitle = tvTestDriveTitle;
    this.tvTestDriveTitleWarning = tvTestDriveTitleWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind gets the layout root instead of the
    // parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.car_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarNewViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Order matters only for the error: with clTestDrive and tvTestDriveTitle both missing, only
      // clTestDrive is reported.
      id = R.id.clTestDrive;
      ShapeBgConstraintLayout clTestDrive = ViewBindings.findChildViewById(rootView, id);
      if (clTestDrive == null) {
        break missingId;
      }

      id = R.id.cpiNewPrice;
      // The generic lookup is cast to CommonPriceInputView on assignment, so a different view
      // class under this id throws ClassCastException rather than the missing-view error.
      CommonPriceInputView cpiNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (cpiNewPrice == null) {
        break missingId;
      }

      id = R.id.flTestDrive;
      MarkFlowLayout flTestDrive = ViewBindings.findChildViewById(rootView, id);
      if (flTestDrive == null) {
        break missingId;
      }

      id = R.id.tvTestDriveTitle;
      ShapeBgTextView tvTestDriveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDriveTitle == null) {
        break missingId;
      }

      id = R.id.tvTestDriveTitleWarning;
      TextView tvTestDriveTitleWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDriveTitleWarning == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new CarNewViewBinding((LinearLayout) rootView, clTestDrive, cpiNewPrice, flTestDrive,
          tvTestDriveTitle, tvTestDriveTitleWarning);
    }
    // Resolves the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
