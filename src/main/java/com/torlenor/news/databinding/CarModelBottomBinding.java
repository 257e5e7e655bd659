/*
 * Inflates the car_model_bottom layout and keeps typed references to its root, a
 * ShapeBgConstraintLayout, and to six of its child views. Both inflate overloads end in bind,
 * which looks up every required child by id and builds the object only once all six are found. A
 * caller therefore gets either a full set of non-null views or an exception naming the first
 * absent id. The constructor is private, so bind is the only way to build one.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarModelBottomBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers get the root typed as ShapeBgConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ShapeBgConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ShapeBgLinear itemView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final View viewClick;

  private CarModelBottomBinding(@NonNull ShapeBgConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ShapeBgLinear itemView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull ShapeBgTextView tvTitle, @NonNull View viewClick) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ShapeBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarModelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root resolves no layout params against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarModelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the inflated root rather than the parent, and bind
    // needs that root. The parent is passed only to resolve layout params, and any attaching
    // happens in the addView below.
    View root = inflater.inflate(R.layout.car_model_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarModelBottomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.itemView;
      ShapeBgLinear itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. If the layout's root were of another
      // class, this would throw ClassCastException rather than the missing-view message.
      return new CarModelBottomBinding((ShapeBgConstraintLayout) rootView, clTitle, itemView,
          ivClose, recyclerView, tvTitle, viewClick);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. For example, if
    // ivClose is absent, the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
