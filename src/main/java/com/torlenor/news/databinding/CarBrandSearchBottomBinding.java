/*
 * Binds the car_brand_search_bottom layout: a FrameLayout root with eight required children,
 * including a QueryEditTextClear and a RecyclerView. The root type differs from the other bottom
 * layouts, so getRoot returns a FrameLayout. inflate turns the resource into a view tree and hands
 * its root to bind. bind checks the eight ids in field order and either builds the binding with
 * all of them or throws a NullPointerException naming the first one absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.torlenor.news.component.QueryEditTextClear;

public final class CarBrandSearchBottomBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type. getRoot returns this object
   * without wrapping it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * etQuery has a type from this app's component package, so the layout must use that exact class
   * or the lookup's generic return type fails at the assignment.
   */
  @NonNull
  public final QueryEditTextClear etQuery;

  @NonNull
  public final ShapeBgLinear itemView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * sbPop is a ShapeBgConstraintLayout child, separate from the FrameLayout root.
   */
  @NonNull
  public final ShapeBgConstraintLayout sbPop;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final View viewClick;

  private CarBrandSearchBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull QueryEditTextClear etQuery,
      @NonNull ShapeBgLinear itemView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull ShapeBgConstraintLayout sbPop,
      @NonNull ShapeBgTextView tvTitle, @NonNull View viewClick) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.etQuery = etQuery;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.sbPop = sbPop;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBrandSearchBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBrandSearchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The real attach happens by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.car_brand_search_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static CarBrandSearchBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.etQuery;
      // The found view is assigned to a QueryEditTextClear variable. If the layout places a
      // different class under etQuery, this line throws ClassCastException instead of taking the
      // missing-view path.
      QueryEditTextClear etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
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
      // The RecyclerView is only looked up here. Its adapter and layout manager are left for the
      // caller to set.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sbPop;
      ShapeBgConstraintLayout sbPop = ViewBindings.findChildViewById(rootView, id);
      if (sbPop == null) {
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

      // Runs only after all eight lookups succeed. It throws ClassCastException if the root is not
      // a FrameLayout.
      return new CarBrandSearchBottomBinding((FrameLayout) rootView, clTitle, etQuery, itemView,
          ivClose, recyclerView, sbPop, tvTitle, viewClick);
    }
    // Only the first failing id is reported, even when more children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
