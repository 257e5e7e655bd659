/*
 * Binds the page_newhome_list layout. inflate creates the tree, bind resolves seventeen
 * descendants by id in order, and then it constructs the binding with the RelativeLayout root. Two
 * of them, llHouseList and titleBar, are included layouts; each is bound through its own binding
 * class right after being found, and the field keeps that nested binding. Several fields use
 * custom view classes such as QueryTextClear, HouseTabFilterView and the shape background views,
 * and a lookup throws ClassCastException if the view under its id has another type. The first
 * missing id aborts bind with an exception naming it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;
import com.torlenor.news.component.HouseTabFilterView;
import com.torlenor.news.component.QueryTextClear;

public final class PageNewhomeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnFilter;

  /**
   * Typed as ShapeBgLinear, so the view under btnMore must be that class or a subclass.
   */
  @NonNull
  public final ShapeBgLinear btnMore;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final QueryTextClear etQuery;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout llError;

  /**
   * Nested binding for the included refresh list layout; its views are reached through this
   * object.
   */
  @NonNull
  public final IncRefreshRecyclerviewBinding llHouseList;

  @NonNull
  public final RecyclerView llResultComplete;

  @NonNull
  public final RelativeLayout llResultList;

  @NonNull
  public final HouseTabFilterView llTabFilter;

  @NonNull
  public final RelativeLayout rlQuery;

  /**
   * Nested binding for the common action bar include.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvFilter0;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvShowMore;

  /**
   * Typed as ShapeBgRelative, so the view under vFilterDot must be that class or a subclass.
   */
  @NonNull
  public final ShapeBgRelative vFilterDot;

  @NonNull
  public final View vTabFilter;

  /**
   * Called only from bind with null-checked values, so no field is null after construction. The
   * argument order must match the field list exactly: several parameters share a type (four
   * TextViews, several RelativeLayouts), so a swap would still compile.
   */
  private PageNewhomeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnFilter, @NonNull ShapeBgLinear btnMore, @NonNull TextView btnRetry,
      @NonNull QueryTextClear etQuery, @NonNull ImageView ivMore, @NonNull RelativeLayout llError,
      @NonNull IncRefreshRecyclerviewBinding llHouseList, @NonNull RecyclerView llResultComplete,
      @NonNull RelativeLayout llResultList, @NonNull HouseTabFilterView llTabFilter,
      @NonNull RelativeLayout rlQuery, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull TextView tvFilter0, @NonNull TextView tvFilter1, @NonNull TextView tvShowMore,
      @NonNull ShapeBgRelative vFilterDot, @NonNull View vTabFilter) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnMore = btnMore;
    this.btnRetry = btnRetry;
    this.etQuery = etQuery;
    this.ivMore = ivMore;
    this.llError = llError;
    this.llHouseList = llHouseList;
    this.llResultComplete = llResultComplete;
    this.llResultList = llResultList;
    this.llTabFilter = llTabFilter;
    this.rlQuery = rlQuery;
    this.titleBar = titleBar;
    this.tvFilter0 = tvFilter0;
    this.tvFilter1 = tvFilter1;
    this.tvShowMore = tvShowMore;
    this.vFilterDot = vFilterDot;
    this.vTabFilter = vTabFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNewhomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNewhomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only provides layout params; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.page_newhome_list, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNewhomeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each search, so at a break it names the failed view; for example, if
    // btnFilter through etQuery are found but ivMore is not, the message names ivMore.
    missingId: {
      id = R.id.btnFilter;
      RelativeLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ShapeBgLinear btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.etQuery;
      QueryTextClear etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llError;
      RelativeLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llHouseList;
      // Fetched as a plain View since this id is the root of an include; the nested bind below
      // turns it into the typed binding.
      View llHouseList = ViewBindings.findChildViewById(rootView, id);
      if (llHouseList == null) {
        break missingId;
      }
      // Built before the remaining ten lookups run, so a later miss throws and this nested binding
      // is dropped with the rest.
      IncRefreshRecyclerviewBinding binding_llHouseList = IncRefreshRecyclerviewBinding.bind(llHouseList);

      id = R.id.llResultComplete;
      RecyclerView llResultComplete = ViewBindings.findChildViewById(rootView, id);
      if (llResultComplete == null) {
        break missingId;
      }

      id = R.id.llResultList;
      RelativeLayout llResultList = ViewBindings.findChildViewById(rootView, id);
      if (llResultList == null) {
        break missingId;
      }

      id = R.id.llTabFilter;
      HouseTabFilterView llTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (llTabFilter == null) {
        break missingId;
      }

      id = R.id.rlQuery;
      RelativeLayout rlQuery = ViewBindings.findChildViewById(rootView, id);
      if (rlQuery == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Same pattern for the action bar include; the titleBar field stores this binding, not the
      // View found above.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvFilter0;
      TextView tvFilter0 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter0 == null) {
        break missingId;
      }

      id = R.id.tvFilter1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.vFilterDot;
      ShapeBgRelative vFilterDot = ViewBindings.findChildViewById(rootView, id);
      if (vFilterDot == null) {
        break missingId;
      }

      id = R.id.vTabFilter;
      View vTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (vTabFilter == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type throws ClassCastException here,
      // after all lookups succeeded.
      return new PageNewhomeListBinding((RelativeLayout) rootView, btnFilter, btnMore, btnRetry,
          etQuery, ivMore, llError, binding_llHouseList, llResultComplete, llResultList,
          llTabFilter, rlQuery, binding_titleBar, tvFilter0, tvFilter1, tvShowMore, vFilterDot,
          vTabFilter);
    }
    // Reached only through a break; getResourceName converts the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
