/*
 * Gives typed access to the views of the car_body_type_bottom layout. inflate builds the tree from
 * that layout resource and passes its root to bind. bind looks up six required children by id,
 * casts the root to ShapeBgConstraintLayout and stores them all in final fields. Callers either
 * inflate a fresh tree or bind a root inflated elsewhere. On both paths, a missing child makes
 * bind throw a NullPointerException that names the child, so a returned binding never has a null
 * field.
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

public final class CarBodyTypeBottomBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. It holds the same object that bind received,
   * after the cast.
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

  /**
   * Private, so bind is the only way to create an instance, and each argument it passes has
   * already passed a null check.
   */
  private CarBodyTypeBottomBinding(@NonNull ShapeBgConstraintLayout rootView,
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
  public static CarBodyTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBodyTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done by hand below, so when attachToParent is true, parent must be non-null for addView to
    // work.
    View root = inflater.inflate(R.layout.car_body_type_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever the attach choice, the root goes through the same lookups in bind.
    return bind(root);
  }

  @NonNull
  public static CarBodyTypeBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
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

      // The cast throws ClassCastException if the root is not a ShapeBgConstraintLayout, for
      // example when bind is given the root of another layout.
      return new CarBodyTypeBottomBinding((ShapeBgConstraintLayout) rootView, clTitle, itemView,
          ivClose, recyclerView, tvTitle, viewClick);
    }
    // Reached only through a break. getResourceName turns the numeric id of the first missing
    // child into its resource name for the message, so a missing tvTitle is reported by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
