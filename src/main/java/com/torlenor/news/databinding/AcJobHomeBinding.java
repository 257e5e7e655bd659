/*
 * Gives typed, non-null access to the views of the ac_job_home layout, whose root is a
 * LinearLayout. Callers either call inflate, which inflates the layout, adds it to a parent when
 * asked and then hands the root to bind, or call bind directly on a view they already have. bind
 * looks up twelve child views by id in a fixed order and builds an instance only when all of them
 * are present; otherwise it throws, naming the first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.job.CustomerHomeView;
import com.torlenor.news.ui.controller.job.JobHomeHeaderView;

/**
 * Instances come only from bind, since the constructor is private; each public field points at one
 * child view of the root.
 */
public final class AcJobHomeBinding implements ViewBinding {
  /**
   * The root of the inflated layout, taken from the view handed to bind rather than found by id,
   * and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final JobHomeHeaderView headerView;

  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final CustomerHomeView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ShapeBgTextView tvPost;

  @NonNull
  public final RelativeLayout vMask;

  @NonNull
  public final ShapeBgRelative view2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores references; bind has already null-checked each one, so every field is non-null
   * once construction finishes.
   */
  private AcJobHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull JobHomeHeaderView headerView,
      @NonNull DslTabLayout indicator, @NonNull RelativeLayout llActionBar,
      @NonNull CustomerHomeView loadingView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView titleIvClose, @NonNull ShapeBgTextView tvPost, @NonNull RelativeLayout vMask,
      @NonNull ShapeBgRelative view2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerView = headerView;
    this.indicator = indicator;
    this.llActionBar = llActionBar;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.titleIvClose = titleIvClose;
    this.tvPost = tvPost;
    this.vMask = vMask;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJobHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJobHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, so the addView below is the one place the root gets attached.
    View root = inflater.inflate(R.layout.ac_job_home, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJobHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return; only the first missing view
    // in this order is reported, and ids after it are not checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Example: if appbar is found but coordinator_layout is absent, id is left at
      // R.id.coordinator_layout when the break fires, so that name ends up in the exception
      // message.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      JobHomeHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      RelativeLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.loadingView;
      CustomerHomeView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      id = R.id.tvPost;
      ShapeBgTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.vMask;
      RelativeLayout vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.view2;
      ShapeBgRelative view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new AcJobHomeBinding((LinearLayout) rootView, appbar, coordinatorLayout, headerView,
          indicator, llActionBar, loadingView, refreshLayout, titleIvClose, tvPost, vMask, view2,
          viewPager);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
