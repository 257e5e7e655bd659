/*
 * Wraps the pop_job_date_pick layout, whose root is a FrameLayout, giving typed references to a
 * CalendarView, two ImageViews, a ShapeBgLinear and a ShapeBgTextView. The inflate overloads build
 * the tree and hand its root to bind. bind looks up all five children by id and throws if any is
 * absent, so a binding it returns never has a null field.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopJobDatePickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ShapeBgLinear llItem;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private PopJobDatePickBinding(@NonNull FrameLayout rootView, @NonNull CalendarView calendarView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ShapeBgLinear llItem,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout the layout was inflated into. llItem is a separate child found by
    // id, not this root.
    return rootView;
  }

  @NonNull
  public static PopJobDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJobDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout's own root and not the parent.
    // When attachToParent is set, the parent is joined explicitly below and must then be non-null.
    View root = inflater.inflate(R.layout.pop_job_date_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJobDatePickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order calendarView, ivLeft, ivRight, llItem, tvTitle. The first one
    // missing leaves its id in id when the block is left.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llItem;
      ShapeBgLinear llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass. A root of another type then throws
      // ClassCastException instead of the missing-id exception.
      return new PopJobDatePickBinding((FrameLayout) rootView, calendarView, ivLeft, ivRight,
          llItem, tvTitle);
    }
    // Example: if calendarView is present but ivLeft is absent, id is R.id.ivLeft at this point.
    // The thrown message names that resource, and ivRight, llItem and tvTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
