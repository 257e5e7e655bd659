/*
 * Binds the detail_menu_item layout, a LinearLayout root with six required children. These are a
 * ConstraintLayout, a MerchantDetailEmptyView, a RecyclerView, a ShapeBgLinear and two
 * ShapeBgTextViews. Both inflate overloads inflate detached, optionally attach to the parent, and
 * return whatever bind produces. bind checks the children in field order and builds the binding
 * once all six are found; otherwise it throws a NullPointerException naming the first missing one.
 * The RecyclerView is only looked up here, so any adapter or layout manager must be set by the
 * caller.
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

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.merchant.MerchantDetailEmptyView;

public final class DetailMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final MerchantDetailEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeBgLinear rightArrow;

  @NonNull
  public final ShapeBgTextView tvPublish;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private DetailMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull MerchantDetailEmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeBgLinear rightArrow,
      @NonNull ShapeBgTextView tvPublish, @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.rightArrow = rightArrow;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.detail_menu_item, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailMenuItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Example: with recyclerView absent, clContent and emptyView are found first, the break
      // leaves id as R.id.recyclerView, and only that view is named in the error.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.emptyView;
      MerchantDetailEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ShapeBgLinear rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      ShapeBgTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new DetailMenuItemBinding((LinearLayout) rootView, clContent, emptyView, recyclerView,
          rightArrow, tvPublish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
