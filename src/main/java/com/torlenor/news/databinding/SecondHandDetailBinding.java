/*
 * Collects typed handles to the second_hand_detail layout: a RelativeLayout root and 27
 * descendants, among them an app bar, a banner pager, a refresh container, a list and several
 * action buttons. The inflate overloads create the tree and always finish in bind. bind resolves
 * every descendant by id in a fixed order and either returns a fully populated instance or throws
 * for the first id it cannot find. No listeners, adapters or state are set up here; each field
 * simply refers to the view as inflated, and callers configure those views after binding.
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
import androidx.constraintlayout.widget.Group;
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

public final class SecondHandDetailBinding implements ViewBinding {
  /**
   * Root of the whole screen tree, exposed only through getRoot and typed as RelativeLayout.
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
  public final ImageView emptyImageView;

  /**
   * A ConstraintLayout Group is a helper, not a container. Setting its visibility applies to every
   * view it references, overriding those views' own visibility.
   */
  @NonNull
  public final Group groupContact;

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

  /**
   * Bound without an adapter or LayoutManager, so this RecyclerView shows nothing until the caller
   * supplies both.
   */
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
  public final ShapeBgTextView tvBottomToBuy;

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
   * Arguments are positional and many share a type: six ShapeBgTextView, six ImageView, two
   * LinearLayout and two plain View. The call in bind must keep this exact order, because a swap
   * still compiles but puts views into the wrong fields.
   */
  private SecondHandDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BannerViewPager bannerView, @NonNull SecondHandBottomPopView bottomPop,
      @NonNull ConstraintLayout clBottom, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView emptyImageView, @NonNull Group groupContact, @NonNull ImageView ivLoading,
      @NonNull ImageView ivLogo, @NonNull ImageView ivOffForbiden, @NonNull ImageView ivTabShare,
      @NonNull RelativeLayout llActionBar, @NonNull ShapeBgLinear llComment,
      @NonNull LinearLayout llTop, @NonNull LinearLayout loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View rightSpace, @NonNull ShapeBgRelative rlOffForbiden,
      @NonNull ImageView titleIvClose, @NonNull ShapeBgTextView tvBottomToBuy,
      @NonNull ShapeBgTextView tvCloseBg, @NonNull ShapeBgTextView tvImChat,
      @NonNull ShapeBgTextView tvOffForbiden, @NonNull ShapeBgTextView tvPhone,
      @NonNull ShapeBgTextView tvWeChat, @NonNull View vStatus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.bottomPop = bottomPop;
    this.clBottom = clBottom;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyImageView = emptyImageView;
    this.groupContact = groupContact;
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
    this.tvBottomToBuy = tvBottomToBuy;
    this.tvCloseBg = tvCloseBg;
    this.tvImChat = tvImChat;
    this.tvOffForbiden = tvOffForbiden;
    this.tvPhone = tvPhone;
    this.tvWeChat = tvWeChat;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attach stays
    // false so the inflater returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.second_hand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandDetailBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the id of the first missing one is reported.
    int id;
    // The block exits early through break, so reaching the constructor call proves that all 27
    // lookups succeeded. Ids are tried in field order, from appbar first to vStatus last.
    missingId: {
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

      id = R.id.emptyImageView;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.group_contact;
      // A Group is itself a View in the hierarchy, which is why it can be found by id like any
      // other child.
      Group groupContact = ViewBindings.findChildViewById(rootView, id);
      if (groupContact == null) {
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

      // Ids here mix naming styles: tv_bottom_to_buy maps to tvBottomToBuy and group_contact to
      // groupContact. Searching the layout for the field name therefore finds nothing for these
      // two.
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

      // The RelativeLayout cast requires rootView to be the layout's root type. Binding any other
      // view throws ClassCastException before any field is set.
      return new SecondHandDetailBinding((RelativeLayout) rootView, appbar, bannerView, bottomPop,
          clBottom, coordinatorLayout, emptyImageView, groupContact, ivLoading, ivLogo,
          ivOffForbiden, ivTabShare, llActionBar, llComment, llTop, loadingView, recyclerView,
          refreshLayout, rightSpace, rlOffForbiden, titleIvClose, tvBottomToBuy, tvCloseBg, tvImChat,
          tvOffForbiden, tvPhone, tvWeChat, vStatus);
    }
    // When several children are absent, only the first in lookup order is reported. For example,
    // if both tvPhone and tvWeChat are missing, the message names only id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a required view that is absent. Its text is the fixed
    // prefix followed by the resource name, for instance ending in id/vStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
