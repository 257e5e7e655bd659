/*
 * Binds the view_item_car_info layout, a ConstraintLayout root, to two TextViews and one
 * ShapeBgTextView. The two TextViews are found under tv_name_cn and tv_name_en, the
 * ShapeBgTextView under tv_value. inflate loads the layout and calls bind, which finds the three
 * views and builds the binding through the private constructor. bind throws if any of the three is
 * absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ViewItemCarInfoBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNameCn;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final ShapeBgTextView tvValue;

  private ViewItemCarInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNameCn,
      @NonNull TextView tvNameEn, @NonNull ShapeBgTextView tvValue) {
    this.rootView = rootView;
    this.tvNameCn = tvNameCn;
    this.tvNameEn = tvNameEn;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is the job of addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCarInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first missing view in the order tv_name_cn, tv_name_en, tv_value.
    missingId: {
      id = R.id.tv_name_cn;
      TextView tvNameCn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCn == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_value;
      ShapeBgTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new ViewItemCarInfoBinding((ConstraintLayout) rootView, tvNameCn, tvNameEn, tvValue);
    }
    // Reached only after a failed lookup; the ID is resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
