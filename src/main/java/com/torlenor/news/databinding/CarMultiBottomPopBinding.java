/*
 * Inflates the car_multi_bottom_pop layout and keeps typed references to its LinearLayout root and
 * nine children. These include a RecyclerView, a ShapeBgConstraintLayout and ShapeBgTextViews for
 * title, confirm and close. Both inflate overloads pass the inflated root to bind. bind checks the
 * nine ids in alphabetical order and throws a NullPointerException naming the first one it cannot
 * find, so a constructed object always holds every view non-null.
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

public final class CarMultiBottomPopBinding implements ViewBinding {
  /**
   * Returned through getRoot as a LinearLayout, unlike the ShapeBgConstraintLayout root of the
   * car_model_bottom binding.
   */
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

  /**
   * Unlike the car_model_bottom binding, where a ShapeBgConstraintLayout is the root, this one is
   * a required child found by id.
   */
  @NonNull
  public final ShapeBgConstraintLayout sbPop;

  @NonNull
  public final ShapeBgTextView tvClose;

  @NonNull
  public final ShapeBgTextView tvConfirm;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final View viewClick;

  private CarMultiBottomPopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ShapeBgLinear itemView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull ShapeBgConstraintLayout sbPop, @NonNull ShapeBgTextView tvClose,
      @NonNull ShapeBgTextView tvConfirm, @NonNull ShapeBgTextView tvTitle,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.sbPop = sbPop;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarMultiBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarMultiBottomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, which bind needs. The
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.car_multi_bottom_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarMultiBottomPopBinding bind(@NonNull View rootView) {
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

      // A lookup that finds nothing breaks out with id set to R.id.sbPop. A view of another class
      // under this id fails the implicit cast with ClassCastException instead.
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

      id = R.id.tvConfirm;
      ShapeBgTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of the nine checks. Reaching the return below means all nine children were found.
      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds. The argument
      // order must match the constructor, and several arguments share the ShapeBgTextView type.
      return new CarMultiBottomPopBinding((LinearLayout) rootView, clTitle, itemView, ivClose,
          recyclerView, sbPop, tvClose, tvConfirm, tvTitle, viewClick);
    }
    // Only a break reaches this line. For example, if tvConfirm is missing, id holds
    // R.id.tvConfirm, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
