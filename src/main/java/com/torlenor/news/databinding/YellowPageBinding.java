/*
 * Binds the yellow_page layout to thirty-three typed view fields plus its RelativeLayout root.
 * This gives screen code direct access to an app bar, a banner pager, a tab layout, a
 * RecyclerView, a refresh layout, a custom bottom view and the surrounding image, text and
 * container views. The two inflate methods create the layout and pass its root to bind. bind looks
 * up every required child by ID in a fixed order and either returns a complete binding or throws
 * naming the first missing view. Once constructed, the binding holds final references tied to that
 * one inflated tree; nothing is looked up again later.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.yellowpage.YellowPageBottomPopView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every public field is final and non-null once an instance exists, because the only way to get
 * one is through bind, which refuses to construct it if any lookup fails.
 */
public final class YellowPageBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose return type is narrowed from View
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerViewPager bannerView;

  /**
   * Typed as a custom view from the app's own UI package; its behaviour is defined there, and this
   * binding only holds the reference.
   */
  @NonNull
  public final YellowPageBottomPopView bottomPop;

  @NonNull
  public final FrameLayout childRecyclerView;

  @NonNull
  public final ShapeBgConstraintLayout clSearch;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ShapeBgLinear emptyView;

  @NonNull
  public final ShapeBgTextView etQuery;

  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackBlack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogoService;

  @NonNull
  public final ImageView ivLogoServiceBlack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchBlack;

  @NonNull
  public final ImageView ivSmartSearch;

  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final ShapeBgLinear llAdd;

  @NonNull
  public final LinearLayout llMeasure;

  @NonNull
  public final ShapeBgLinear llSearchBg;

  /**
   * Declared as plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View llShadow;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeBgTextView tvBottomQuick;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final RelativeLayout vMask;

  /**
   * Also a plain View; code that needs a more specific type must cast it.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final ShapeBgRelative view2;

  /**
   * The parameter order matches the order in which bind resolves the views, so adding a view means
   * adding it in both places at the same position.
   */
  private YellowPageBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BannerViewPager bannerView, @NonNull YellowPageBottomPopView bottomPop,
      @NonNull FrameLayout childRecyclerView, @NonNull ShapeBgConstraintLayout clSearch,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ShapeBgLinear emptyView,
      @NonNull ShapeBgTextView etQuery, @NonNull DslTabLayout indicator, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackBlack, @NonNull ImageView ivImage,
      @NonNull ImageView ivLogoService, @NonNull ImageView ivLogoServiceBlack,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchBlack,
      @NonNull ImageView ivSmartSearch, @NonNull RelativeLayout llActionBar,
      @NonNull ShapeBgLinear llAdd, @NonNull LinearLayout llMeasure,
      @NonNull ShapeBgLinear llSearchBg, @NonNull View llShadow, @NonNull LinearLayout llToolBar,
      @NonNull LinearLayout llTop, @NonNull LinearLayout loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeBgTextView tvBottomQuick, @NonNull TextView tvContent, @NonNull TextView tvMsg,
      @NonNull RelativeLayout vMask, @NonNull View vStatus, @NonNull ShapeBgRelative view2) {
    // Pure assignment with no checks; the non-null guarantees come entirely from bind.
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.bottomPop = bottomPop;
    this.childRecyclerView = childRecyclerView;
    this.clSearch = clSearch;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.etQuery = etQuery;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivBackBlack = ivBackBlack;
    this.ivImage = ivImage;
    this.ivLogoService = ivLogoService;
    this.ivLogoServiceBlack = ivLogoServiceBlack;
    this.ivSearch = ivSearch;
    this.ivSearchBlack = ivSearchBlack;
    this.ivSmartSearch = ivSmartSearch;
    this.llActionBar = llActionBar;
    this.llAdd = llAdd;
    this.llMeasure = llMeasure;
    this.llSearchBg = llSearchBg;
    this.llShadow = llShadow;
    this.llToolBar = llToolBar;
    this.llTop = llTop;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBottomQuick = tvBottomQuick;
    this.tvContent = tvContent;
    this.tvMsg = tvMsg;
    this.vMask = vMask;
    this.vStatus = vStatus;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YellowPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YellowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the inflater size the root using the parent's
    // layout params type. With attachToParent true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.yellow_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YellowPageBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step. After a break it names the view that was not
    // found, which the message at the end reports.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first failure stops
      // the search. If, say, both ivImage and tvMsg were absent, only ivImage would be reported,
      // because its check comes earlier and the later ones never run.
      id = R.id.appbar;
      // The generic findChildViewById infers its return type from the variable, so a view with
      // this ID but an incompatible class fails with ClassCastException here rather than returning
      // null.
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
      YellowPageBottomPopView bottomPop = ViewBindings.findChildViewById(rootView, id);
      if (bottomPop == null) {
        break missingId;
      }

      id = R.id.childRecyclerView;
      FrameLayout childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ShapeBgConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      // The layout ID uses an underscore while the field is camelCase, so renaming the ID in the
      // layout requires changing this reference, not the field name.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ShapeBgLinear emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etQuery;
      ShapeBgTextView etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackBlack;
      ImageView ivBackBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBlack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLogoService;
      ImageView ivLogoService = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoService == null) {
        break missingId;
      }

      id = R.id.ivLogoServiceBlack;
      ImageView ivLogoServiceBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoServiceBlack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchBlack;
      ImageView ivSearchBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBlack == null) {
        break missingId;
      }

      id = R.id.ivSmartSearch;
      ImageView ivSmartSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartSearch == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      RelativeLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.llAdd;
      ShapeBgLinear llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llMeasure;
      LinearLayout llMeasure = ViewBindings.findChildViewById(rootView, id);
      if (llMeasure == null) {
        break missingId;
      }

      id = R.id.llSearchBg;
      ShapeBgLinear llSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBg == null) {
        break missingId;
      }

      // Stored as plain View, so any view class in the layout with this ID satisfies the lookup.
      id = R.id.llShadow;
      View llShadow = ViewBindings.findChildViewById(rootView, id);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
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
      // The search covers the whole subtree under the root, so this view is found whether it sits
      // directly under the root or inside nested containers.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBottomQuick;
      ShapeBgTextView tvBottomQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomQuick == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vMask;
      RelativeLayout vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Like llShadow, this lookup accepts any View subclass, so it cannot fail on type, only on
      // absence.
      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // If an ID appears more than once in the tree, the first match in child order is bound and
      // later ones are ignored.
      id = R.id.view2;
      ShapeBgRelative view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. The cast requires the inflated root
      // to be a RelativeLayout, matching getRoot's declared type.
      return new YellowPageBinding((RelativeLayout) rootView, appbar, bannerView, bottomPop,
          childRecyclerView, clSearch, coordinatorLayout, emptyView, etQuery, indicator, ivBack,
          ivBackBlack, ivImage, ivLogoService, ivLogoServiceBlack, ivSearch, ivSearchBlack,
          ivSmartSearch, llActionBar, llAdd, llMeasure, llSearchBg, llShadow, llToolBar, llTop,
          loadingView, recyclerView, refreshLayout, tvBottomQuick, tvContent, tvMsg, vMask, vStatus,
          view2);
    }
    // Resolves the failing ID to its resource name for the message. This uses the root's
    // resources, so the ID must exist in the same package the view was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
