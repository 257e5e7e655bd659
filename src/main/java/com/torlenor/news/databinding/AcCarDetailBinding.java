/*
 * Wraps the inflated ac_car_detail layout and gives callers typed references to its RelativeLayout
 * root and twenty-four views inside it. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated view to bind; both routes end in bind. bind looks
 * up every view by id in a fixed order and only then calls the private constructor. A view that
 * cannot be found stops the lookup and becomes a NullPointerException naming that id, so a
 * returned object never holds a null reference. All fields are final and assigned once.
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
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.secondhand.SecondHandBottomPopView;
import com.zhpan.bannerview.BannerViewPager;

public final class AcCarDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to RelativeLayout before
   * construction, so the declared type always holds.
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
  public final ShapeBgLinear llComment;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View rightSpace;

  @NonNull
  public final ShapeBgRelative rlOffForbiden;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ShapeBgTextView tvCloseBg;

  @NonNull
  public final ShapeBgTextView tvImChat;

  @NonNull
  public final ShapeBgTextView tvOffForbiden;

  @NonNull
  public final ShapeBgTextView tvPhone;

  @NonNull
  public final ShapeBgTextView tvWeChat;

  @NonNull
  public final View vStatus;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor itself checks nothing and just stores each reference.
   */
  private AcCarDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BannerViewPager bannerView, @NonNull SecondHandBottomPopView bottomPop,
      @NonNull ConstraintLayout clBottom, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivLoading, @NonNull ImageView ivLogo, @NonNull ImageView ivOffForbiden,
      @NonNull ImageView ivTabShare, @NonNull RelativeLayout llActionBar,
      @NonNull ShapeBgLinear llComment, @NonNull LinearLayout llTop,
      @NonNull LinearLayout loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View rightSpace,
      @NonNull ShapeBgRelative rlOffForbiden, @NonNull ImageView titleIvClose,
      @NonNull ShapeBgTextView tvCloseBg, @NonNull ShapeBgTextView tvImChat,
      @NonNull ShapeBgTextView tvOffForbiden, @NonNull ShapeBgTextView tvPhone,
      @NonNull ShapeBgTextView tvWeChat, @NonNull View vStatus) {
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
    this.llComment = llComment;
    this.llTop = llTop;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightSpace = rightSpace;
    this.rlOffForbiden = rlOffForbiden;
    this.titleIvClose = titleIvClose;
    this.tvCloseBg = tvCloseBg;
    this.tvImChat = tvImChat;
    this.tvOffForbiden = tvOffForbiden;
    this.tvPhone = tvPhone;
    this.tvWeChat = tvWeChat;
    this.vStatus = vStatus;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container and is attached nowhere, so
   * the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static AcCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent then only supplies
    // layout parameters, and the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.ac_car_detail, parent, false);
    // Attaching is done by hand afterwards; attachToParent true with a null parent fails here with
    // a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a RelativeLayout with every required
   * id below it; otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static AcCarDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. For example, with appbar and bannerView present but bottomPop
      // absent, id ends as R.id.bottomPop and the later views are never searched.
      id = R.id.appbar;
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

      id = R.id.llComment;
      ShapeBgLinear llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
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

      id = R.id.rightSpace;
      View rightSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightSpace == null) {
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

      id = R.id.tvCloseBg;
      ShapeBgTextView tvCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBg == null) {
        break missingId;
      }

      id = R.id.tvImChat;
      ShapeBgTextView tvImChat = ViewBindings.findChildViewById(rootView, id);
      if (tvImChat == null) {
        break missingId;
      }

      id = R.id.tvOffForbiden;
      ShapeBgTextView tvOffForbiden = ViewBindings.findChildViewById(rootView, id);
      if (tvOffForbiden == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      ShapeBgTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvWeChat;
      ShapeBgTextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a RelativeLayout, and that is checked only after all the child lookups.
      return new AcCarDetailBinding((RelativeLayout) rootView, appbar, bannerView, bottomPop,
          clBottom, coordinatorLayout, ivLoading, ivLogo, ivOffForbiden, ivTabShare, llActionBar,
          llComment, llTop, loadingView, recyclerView, refreshLayout, rightSpace, rlOffForbiden,
          titleIvClose, tvCloseBg, tvImChat, tvOffForbiden, tvPhone, tvWeChat, vStatus);
    }
    // Turns the numeric id left by the failing lookup into its resource name in package:id/entry
    // form, ending in id/bottomPop for the case above, so the message names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes an inflate or bind call on a layout that lacks a required view stop at
    // once instead of returning an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
