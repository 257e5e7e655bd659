/*
 * Holds typed references to the ConstraintLayout root of the view_item_car_other layout and to
 * three of its children: one ImageView and two ShapeBgTextView. Both inflate overloads end in
 * bind. bind looks up each child by resource id in a fixed order and builds the instance only when
 * all three are found. The single-argument inflate uses no parent and does not attach, so the
 * returned root stays detached until it is added somewhere. The fields are final, so a binding
 * keeps pointing at the views it was built with.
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

public final class ViewItemCarOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ShapeBgTextView tvNameCn;

  @NonNull
  public final ShapeBgTextView tvNameEn;

  private ViewItemCarOtherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStart,
      @NonNull ShapeBgTextView tvNameCn, @NonNull ShapeBgTextView tvNameEn) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.tvNameCn = tvNameCn;
    this.tvNameEn = tvNameEn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCarOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCarOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attach is false so
    // that inflate returns the layout root, which bind needs. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_item_car_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCarOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a null result breaks out with id naming the
    // view that was missing. For example, if tv_name_cn is absent, id holds R.id.tv_name_cn and
    // the ivStart already found is dropped.
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_name_cn;
      ShapeBgTextView tvNameCn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCn == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      ShapeBgTextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here even though every child was found.
      return new ViewItemCarOtherBinding((ConstraintLayout) rootView, ivStart, tvNameCn, tvNameEn);
    }
    // getResourceName turns the failing int id into its resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
