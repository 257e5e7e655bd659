/*
 * Binds the views of the car_sort_bottom_pop layout to typed fields, so callers reach each child
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which then call bind, or pass an already inflated root to bind directly. bind resolves
 * the eight required children in a fixed order and builds the object only once every lookup
 * succeeds. The first absent child stops the whole bind with an exception naming that id. The root
 * must be a LinearLayout, since bind casts it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class CarSortBottomPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ShapeBgLinear itemView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeBgConstraintLayout sbPop;

  @NonNull
  public final ShapeBgTextView tvClose;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final View viewClick;

  private CarSortBottomPopBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull ShapeBgLinear itemView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull ShapeBgConstraintLayout sbPop,
      @NonNull ShapeBgTextView tvClose, @NonNull ShapeBgTextView tvTitle, @NonNull View viewClick) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.sbPop = sbPop;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarSortBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarSortBottomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here, so the parent only supplies layout params. Attaching
    // is done by hand below, so root stays the layout's own root rather than the parent that a
    // true attach would return.
    View root = inflater.inflate(R.layout.car_sort_bottom_pop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarSortBottomPopBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each lookup below jumps out of this labelled block on a null result, skipping the
    // constructor and falling through to the throw.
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

      id = R.id.sbPop;
      ShapeBgConstraintLayout sbPop = ViewBindings.findChildViewById(rootView, id);
      if (sbPop == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ShapeBgTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout,
      // even when all children were found.
      return new CarSortBottomPopBinding((LinearLayout) rootView, clTitle, itemView, ivClose,
          recyclerView, sbPop, tvClose, tvTitle, viewClick);
    }
    // For example, if ivClose is absent, id still holds R.id.ivClose, so the message reads
    // "Missing required view with ID: " followed by a name of the form package:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
