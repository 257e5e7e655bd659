/*
 * Binds detail_today_item, a LinearLayout root holding six required children. They are the
 * clContent ConstraintLayout, a MerchantDetailEmptyView, a RecyclerView, the ShapeBgLinear
 * rightArrow, and two ShapeBgTextViews, tvPublish and tvTitle. inflate produces the view tree and
 * delegates to bind. bind resolves each child in declared order and throws naming the first one it
 * cannot find. Callers therefore get either a binding with all six fields set or an exception,
 * never a partial binding.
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

public final class DetailTodayItemBinding implements ViewBinding {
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

  /**
   * Private, so bindings come only from bind once all six children are resolved.
   */
  private DetailTodayItemBinding(@NonNull LinearLayout rootView,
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
  public static DetailTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_today_item, parent, false);
    // With attachToParent true, parent must be non-null. The view is then added as parent's last
    // child after detached inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTodayItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before the lookup. A null result breaks here to the exception path, so
    // later lookups never run.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The lookup's result is assigned to MerchantDetailEmptyView. If the layout puts a view of
      // another class under this ID, this assignment throws ClassCastException.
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
      // A layout missing only tvTitle passes five checks and breaks here, so the message names
      // tvTitle.
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments follow the constructor's parameter
      // order.
      return new DetailTodayItemBinding((LinearLayout) rootView, clContent, emptyView, recyclerView,
          rightArrow, tvPublish, tvTitle);
    }
    // Reached only via break. getResourceName turns the int id into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
