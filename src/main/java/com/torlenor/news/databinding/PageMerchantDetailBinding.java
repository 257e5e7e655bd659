/*
 * Wraps the inflated merchant detail page: an app bar and coordinator layout, a toolbar, a tab
 * indicator, several merchant header views, a refresh container with a list, and a bottom bar.
 * inflate inflates the layout and passes the root to bind. bind looks up each child in a fixed
 * order and builds the instance only when every lookup succeeds; otherwise it throws with the id
 * of the first view it could not find. The result exposes each view as a final field, and the root
 * is returned by getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.merchant.FoodDetailHeaderView;
import com.torlenor.news.ui.controller.merchant.MerchantDetailHeaderView;
import com.torlenor.news.ui.controller.merchant.MerchantDetailMerchantView;
import com.torlenor.news.ui.controller.merchant.MerchantDetailUserView;

public final class PageMerchantDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Despite the name, this holds a LinearLayout, because the lookup casts to the declared field
   * type.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MerchantDetailHeaderView merchantDetailHeaderView;

  @NonNull
  public final MerchantDetailMerchantView merchantDetailMerchantView;

  @NonNull
  public final MerchantDetailUserView merchantDetailUserView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The field name matches the layout id restaurantDetailHeaderView, but the view must be a
   * FoodDetailHeaderView for the assignment in bind to succeed.
   */
  @NonNull
  public final FoodDetailHeaderView restaurantDetailHeaderView;

  @NonNull
  public final RelativeLayout rlIndicator;

  /**
   * Same object as root; bind casts the root view once and passes it for both parameters.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvMerchant;

  /**
   * Typed as plain View, so any widget under the vStatus id is accepted without a cast failure.
   */
  @NonNull
  public final View vStatus;

  private PageMerchantDetailBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout clBottom, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DslTabLayout indicator, @NonNull ImageView ivLoading, @NonNull ImageView ivMore,
      @NonNull RelativeLayout llActionBar, @NonNull LinearLayout llTop,
      @NonNull MerchantDetailHeaderView merchantDetailHeaderView,
      @NonNull MerchantDetailMerchantView merchantDetailMerchantView,
      @NonNull MerchantDetailUserView merchantDetailUserView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FoodDetailHeaderView restaurantDetailHeaderView,
      @NonNull RelativeLayout rlIndicator, @NonNull RelativeLayout rootView,
      @NonNull ImageView titleIvClose, @NonNull Toolbar toolbar, @NonNull ImageView tvMerchant,
      @NonNull View vStatus) {
    this.root = root;
    this.appbar = appbar;
    this.clBottom = clBottom;
    this.coordinatorLayout = coordinatorLayout;
    this.indicator = indicator;
    this.ivLoading = ivLoading;
    this.ivMore = ivMore;
    this.llActionBar = llActionBar;
    this.llTop = llTop;
    this.merchantDetailHeaderView = merchantDetailHeaderView;
    this.merchantDetailMerchantView = merchantDetailMerchantView;
    this.merchantDetailUserView = merchantDetailUserView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.restaurantDetailHeaderView = restaurantDetailHeaderView;
    this.rlIndicator = rlIndicator;
    this.rootView = rootView;
    this.titleIvClose = titleIvClose;
    this.toolbar = toolbar;
    this.tvMerchant = tvMerchant;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PageMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params, since attachToRoot is false. When
    // attachToParent is true the root is added with addView afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.page_merchant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMerchantDetailBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each search, so when a lookup returns null and breaks out
    // of this block, id still holds that view's id for the error message below.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clBottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The layout id uses an underscore, coordinator_layout, while the field is
      // coordinatorLayout. Renaming either one means changing this lookup.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      id = R.id.merchantDetailHeaderView;
      // findChildViewById returns the view under the inferred type. If the layout places a
      // different class under this id, the assignment fails with a ClassCastException rather than
      // the null path.
      MerchantDetailHeaderView merchantDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailHeaderView == null) {
        break missingId;
      }

      id = R.id.merchantDetailMerchantView;
      MerchantDetailMerchantView merchantDetailMerchantView = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailMerchantView == null) {
        break missingId;
      }

      id = R.id.merchantDetailUserView;
      MerchantDetailUserView merchantDetailUserView = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailUserView == null) {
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

      id = R.id.restaurantDetailHeaderView;
      FoodDetailHeaderView restaurantDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailHeaderView == null) {
        break missingId;
      }

      id = R.id.rlIndicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      // Casting here requires the page root to be a RelativeLayout. The same cast appears again in
      // the constructor call, so both fields refer to one object.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      ImageView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.vStatus;
      // Last required lookup. Only after it succeeds does control reach the constructor; any
      // earlier null skips straight past the return.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Adding a view means adding a
      // field, a parameter, an assignment and a lookup, kept in matching positions.
      return new PageMerchantDetailBinding((RelativeLayout) rootView, appbar, clBottom,
          coordinatorLayout, indicator, ivLoading, ivMore, llActionBar, llTop,
          merchantDetailHeaderView, merchantDetailMerchantView, merchantDetailUserView, recyclerView,
          refreshLayout, restaurantDetailHeaderView, rlIndicator, rootView1, titleIvClose, toolbar,
          tvMerchant, vStatus);
    }
    // getResourceName gives the full package:type/entry name. For example, if the toolbar is
    // absent, the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
