/*
 * Holds typed references to the child views of the ac_discount_detail layout, whose root is a
 * RelativeLayout, so callers do not have to look each view up themselves. Callers get an instance
 * from one of the inflate overloads, which inflate the layout and pass its root to bind. They can
 * also call bind directly on a view tree that is already inflated. bind looks up twenty views by
 * ID in a fixed order and stops at the first one it cannot find, throwing with that ID's resource
 * name; otherwise it builds the instance, whose fields never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.secondhand.SecondHandBottomPopView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every view field is final and set once by the private constructor, so an instance always
 * reflects one complete lookup of one inflated tree.
 */
public final class AcDiscountDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts it to RelativeLayout, so the
   * layout's top element must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final SecondHandBottomPopView bottomPop;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOffForbiden;

  @NonNull
  public final ImageView ivTabShare;

  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeBgRelative rlOffForbiden;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ShapeBgTextView tvBottomToBuy;

  @NonNull
  public final ShapeBgTextView tvCloseBg;

  @NonNull
  public final ShapeBgTextView tvOffForbiden;

  @NonNull
  public final View vStatus;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a non-null view; the body just stores the arguments.
   */
  private AcDiscountDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BannerViewPager bannerView, @NonNull SecondHandBottomPopView bottomPop,
      @NonNull ConstraintLayout clBottom, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivLoading, @NonNull ImageView ivLogo, @NonNull ImageView ivOffForbiden,
      @NonNull ImageView ivTabShare, @NonNull RelativeLayout llActionBar,
      @NonNull LinearLayout llTop, @NonNull LinearLayout loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeBgRelative rlOffForbiden, @NonNull ImageView titleIvClose,
      @NonNull ShapeBgTextView tvBottomToBuy, @NonNull ShapeBgTextView tvCloseBg,
      @NonNull ShapeBgTextView tvOffForbiden, @NonNull View vStatus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.bottomPop = bottomPop;
    this.clBottom = clBottom;
    this.coordinatorLayout = coordinatorLayout;
    this.ivLoading = ivLoading;
    this.ivLogo = ivLogo;
    this.ivOffForbiden = ivOffForbiden;
    this.ivTabShare = ivTabShare;
    this.llActionBar = llActionBar;
    this.llTop = llTop;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlOffForbiden = rlOffForbiden;
    this.titleIvClose = titleIvClose;
    this.tvBottomToBuy = tvBottomToBuy;
    this.tvCloseBg = tvCloseBg;
    this.tvOffForbiden = tvOffForbiden;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes from the XML are not resolved
    // against any container; use the three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because an
    // attaching inflate would return the parent instead of the layout's own root; the parent is
    // used only to build the root's layout params.
    View root = inflater.inflate(R.layout.ac_discount_detail, parent, false);
    // A true attachToParent needs a non-null parent despite the @Nullable annotation, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDiscountDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break the error path below the block knows
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path, and only falling
    // through every check reaches the return. For example, if bannerView is absent, id still
    // equals R.id.bannerView at the break, and the exception names that resource.
    missingId: {
      id = R.id.appbar;
      // The lookup starts below rootView. The declared type of the local variable decides the
      // cast, so a view of another class under this ID fails with a ClassCastException, not with
      // the missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottomPop;
      SecondHandBottomPopView bottomPop = ViewBindings.findChildViewById(rootView, id);
      if (bottomPop == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivOffForbiden;
      ImageView ivOffForbiden = ViewBindings.findChildViewById(rootView, id);
      if (ivOffForbiden == null) {
        break missingId;
      }

      id = R.id.ivTabShare;
      ImageView ivTabShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTabShare == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      RelativeLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlOffForbiden;
      ShapeBgRelative rlOffForbiden = ViewBindings.findChildViewById(rootView, id);
      if (rlOffForbiden == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      // This ID is written in snake_case while the field is camelCase; renaming either side in the
      // layout changes which constant this lookup needs.
      id = R.id.tv_bottom_to_buy;
      ShapeBgTextView tvBottomToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomToBuy == null) {
        break missingId;
      }

      id = R.id.tvCloseBg;
      ShapeBgTextView tvCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBg == null) {
        break missingId;
      }

      id = R.id.tvOffForbiden;
      ShapeBgTextView tvOffForbiden = ViewBindings.findChildViewById(rootView, id);
      if (tvOffForbiden == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the constructor arguments must keep the
      // same order as its parameters, since several share a type.
      return new AcDiscountDetailBinding((RelativeLayout) rootView, appbar, bannerView, bottomPop,
          clBottom, coordinatorLayout, ivLoading, ivLogo, ivOffForbiden, ivTabShare, llActionBar,
          llTop, loadingView, recyclerView, refreshLayout, rlOffForbiden, titleIvClose,
          tvBottomToBuy, tvCloseBg, tvOffForbiden, vStatus);
    }
    // Turns the numeric ID into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code that guards a call to bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
