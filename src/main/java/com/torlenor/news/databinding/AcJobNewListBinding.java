/*
 * Gives typed, non-null access to the eight id'd views of the ac_job_new_list layout, whose root
 * is a LinearLayout. inflate inflates the layout, attaches it to a parent only on request and
 * hands the root to bind. bind finds every view by id in a fixed order and throws, naming the
 * first one that is missing.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * Instances come only from bind, since the constructor is private; the fields are final and never
 * reassigned.
 */
public final class AcJobNewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.appBar, with a capital B, which is a different id from the appbar used in
   * the job home layout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ShapeBgTextView tvFilter;

  @NonNull
  public final ShapeBgTextView tvFilterCount;

  @NonNull
  public final ShapeBgTextView tvQuery;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores references that bind has already checked for null.
   */
  private AcJobNewListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull DslTabLayout indicator, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView titleIvClose, @NonNull ShapeBgTextView tvFilter,
      @NonNull ShapeBgTextView tvFilterCount, @NonNull ShapeBgTextView tvQuery,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.indicator = indicator;
    this.refreshLayout = refreshLayout;
    this.titleIvClose = titleIvClose;
    this.tvFilter = tvFilter;
    this.tvFilterCount = tvFilterCount;
    this.tvQuery = tvQuery;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJobNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJobNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the addView below is the only attachment; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.ac_job_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJobNewListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the exception below and skips the return, with id left at the id
    // that failed.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      ShapeBgTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Example: if tvFilter is found but tvFilterCount is missing, id is R.id.tvFilterCount at
      // the break, and tvQuery and viewPager are not looked up.
      id = R.id.tvFilterCount;
      ShapeBgTextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      ShapeBgTextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AcJobNewListBinding((LinearLayout) rootView, appBar, indicator, refreshLayout,
          titleIvClose, tvFilter, tvFilterCount, tvQuery, viewPager);
    }
    // The resource name of the failing id, in package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
