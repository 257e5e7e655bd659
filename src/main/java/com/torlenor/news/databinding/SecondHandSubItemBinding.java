/*
 * Binds the second_hand_sub_item layout, whose four required children under a ConstraintLayout
 * root become typed final fields. Inflation through either inflate overload passes the new root to
 * bind, which may also be called on an existing tree. bind searches for each child by id in order
 * and hands them to the private constructor only if every search succeeds. On the first failure it
 * throws a NullPointerException naming that id.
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

public final class SecondHandSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabSh;

  @NonNull
  public final ShapeBgLinear llTabSh;

  @NonNull
  public final ShapeBgTextView tvTabCount;

  @NonNull
  public final ShapeBgTextView tvTabShName;

  private SecondHandSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTabSh, @NonNull ShapeBgLinear llTabSh,
      @NonNull ShapeBgTextView tvTabCount, @NonNull ShapeBgTextView tvTabShName) {
    this.rootView = rootView;
    this.ivTabSh = ivTabSh;
    this.llTabSh = llTabSh;
    this.tvTabCount = tvTabCount;
    this.tvTabShName = tvTabShName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no LayoutParams from its XML until added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflating keeps root as the inflated layout for bind; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.second_hand_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandSubItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    // Lookups stop at the first missing view: if ivTabSh is absent, id holds R.id.ivTabSh, and the
    // other three are never searched.
    missingId: {
      id = R.id.ivTabSh;
      ImageView ivTabSh = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSh == null) {
        break missingId;
      }

      id = R.id.llTabSh;
      // Declared as ShapeBgLinear, so the view with this id must be that class or a subclass, or
      // the assignment throws ClassCastException.
      ShapeBgLinear llTabSh = ViewBindings.findChildViewById(rootView, id);
      if (llTabSh == null) {
        break missingId;
      }

      id = R.id.tvTabCount;
      ShapeBgTextView tvTabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount == null) {
        break missingId;
      }

      id = R.id.tvTabShName;
      ShapeBgTextView tvTabShName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabShName == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout.
      return new SecondHandSubItemBinding((ConstraintLayout) rootView, ivTabSh, llTabSh, tvTabCount,
          tvTabShName);
    }
    // Reached only via a break; the message uses the full resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
