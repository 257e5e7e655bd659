/*
 * Binds the car_indicator_item layout, rooted in a LinearLayout, to two images and two text views.
 * The inflate overloads inflate the layout and call bind, which finds ivLogo, ivTargetBlank,
 * tvIndicator and tvTitle in that order. It either returns a binding holding all four or throws,
 * naming the first one missing.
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

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTargetBlank;

  /**
   * tvIndicator must be a ShapeBgTextView, while tvTitle accepts any TextView; a view of the wrong
   * class under either id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeBgTextView tvIndicator;

  @NonNull
  public final TextView tvTitle;

  private CarIndicatorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTargetBlank, @NonNull ShapeBgTextView tvIndicator,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivTargetBlank = ivTargetBlank;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.car_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarIndicatorItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing one can be reported by name.
    int id;
    // With ivLogo present but ivTargetBlank missing, the block exits at the second check and the
    // exception names ivTargetBlank, without searching for the two text views.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTargetBlank;
      ImageView ivTargetBlank = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetBlank == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      ShapeBgTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep that root type or this line
      // throws ClassCastException.
      return new CarIndicatorItemBinding((LinearLayout) rootView, ivLogo, ivTargetBlank,
          tvIndicator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
