/*
 * Wraps the order_item_detail_view layout, a ConstraintLayout root with three ShapeBgTextView
 * labels: tvAdTitle, tvItemTitle and tvPrice. Callers go through inflate, which builds the tree,
 * or call bind on a tree they already have. bind resolves the labels in that order and throws on
 * the first absent one, so a returned instance has all three set.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class OrderItemDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView tvAdTitle;

  @NonNull
  public final ShapeBgTextView tvItemTitle;

  @NonNull
  public final ShapeBgTextView tvPrice;

  private OrderItemDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgTextView tvAdTitle, @NonNull ShapeBgTextView tvItemTitle,
      @NonNull ShapeBgTextView tvPrice) {
    this.rootView = rootView;
    this.tvAdTitle = tvAdTitle;
    this.tvItemTitle = tvItemTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_item_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the failed one; with
    // tvAdTitle and tvItemTitle present but tvPrice absent, the message names tvPrice.
    missingId: {
      id = R.id.tvAdTitle;
      ShapeBgTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      ShapeBgTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new OrderItemDetailViewBinding((ConstraintLayout) rootView, tvAdTitle, tvItemTitle,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
