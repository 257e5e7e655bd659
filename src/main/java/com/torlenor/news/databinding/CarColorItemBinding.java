/*
 * Binds the car_color_item layout, whose root is a ConstraintLayout, to four typed fields: two
 * ShapeBgLinear views, an ImageView and a ShapeBgTextView. inflate builds the view tree and hands
 * it to bind, which looks up each id once and throws before construction if one is missing. A
 * returned binding therefore never holds null fields.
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

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgLinear bg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ShapeBgLinear llColor;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private CarColorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeBgLinear bg,
      @NonNull ImageView ivSelect, @NonNull ShapeBgLinear llColor,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivSelect = ivSelect;
    this.llColor = llColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_color_item, parent, false);
    // Attaching happens here rather than in the inflater so that bind always receives the layout
    // root itself and not the parent. With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarColorItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The fixed order bg, ivSelect, llColor, tvTitle decides which id is reported when more than
    // one is missing.
    missingId: {
      id = R.id.bg;
      ShapeBgLinear bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llColor;
      ShapeBgLinear llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout, or the cast throws.
      return new CarColorItemBinding((ConstraintLayout) rootView, bg, ivSelect, llColor, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
