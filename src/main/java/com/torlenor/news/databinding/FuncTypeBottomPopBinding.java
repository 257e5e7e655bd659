/*
 * Wraps the func_type_bottom_pop layout, whose root is a LinearLayout, and keeps typed references
 * to its seven child views so callers can reach them without looking them up again. Both inflate
 * overloads build the view tree and pass it to bind. bind finds every child by id in a fixed order
 * and only then calls the private constructor. A missing child stops it with a
 * NullPointerException that names that id. Callers that already hold an inflated root can call
 * bind directly, and every field is final, so a binding never changes which views it points to.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FuncTypeBottomPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ShapeBgLinear itemView;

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

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FuncTypeBottomPopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ShapeBgLinear itemView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeBgConstraintLayout sbPop,
      @NonNull ShapeBgTextView tvClose, @NonNull ShapeBgTextView tvTitle,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.itemView = itemView;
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
  public static FuncTypeBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncTypeBottomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the
    // attaching happens separately below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.func_type_bottom_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuncTypeBottomPopBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind only accepts
      // roots of this layout.
      return new FuncTypeBottomPopBinding((LinearLayout) rootView, clTitle, itemView, recyclerView,
          sbPop, tvClose, tvTitle, viewClick);
    }
    // Turns the failing id into its resource name, so a missing tvClose gives a message ending in
    // id/tvClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
