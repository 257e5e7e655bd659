/*
 * Holds typed references to the views of the rental list page: a query field, a filter bar with
 * tab filter and dot, a result list, a house list in an included refresh layout, an error panel
 * with a retry button, and a title bar. inflate builds R.layout.page_rental_list and gives its
 * root to bind. bind resolves 17 children in alphabetical order, so the first one missing
 * determines the exception message. Two children, titleBar and llHouseList, are included layouts
 * and are wrapped in their own nested bindings instead of being kept as plain views.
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

public final class PageRentalListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the layout root to it after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnFilter;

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
   * Nested binding for the included refresh layout. The RecyclerView inside it is reached through
   * this object, separately from llResultComplete.
   */
  @NonNull
  public final IncRefreshRecyclerviewBinding llHouseList;

  /**
   * This is a second RecyclerView held directly on the page, apart from the one inside
   * llHouseList.
   */
  @NonNull
  public final RecyclerView llResultComplete;

  @NonNull
  public final RelativeLayout llResultList;

  @NonNull
  public final HouseTabFilterView llTabFilter;

  @NonNull
  public final RelativeLayout rlQuery;

  @NonNull
  public final IncActionbarOptionBinding titleBar;

  @NonNull
  public final TextView tvFilter0;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvShowMore;

  /**
   * The filter dot is a ShapeBgRelative, the kit's shaped RelativeLayout, so it can hold children
   * and draws its own background.
   */
  @NonNull
  public final ShapeBgRelative vFilterDot;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vTabFilter;

  private PageRentalListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnFilter, @NonNull ShapeBgLinear btnMore,
      @NonNull TextView btnRetry, @NonNull QueryTextClear etQuery, @NonNull ImageView ivMore,
      @NonNull RelativeLayout llError, @NonNull IncRefreshRecyclerviewBinding llHouseList,
      @NonNull RecyclerView llResultComplete, @NonNull RelativeLayout llResultList,
      @NonNull HouseTabFilterView llTabFilter, @NonNull RelativeLayout rlQuery,
      @NonNull IncActionbarOptionBinding titleBar, @NonNull TextView tvFilter0,
      @NonNull TextView tvFilter1, @NonNull TextView tvShowMore,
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
  public static PageRentalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not applied. Prefer the
    // three-argument form when the page is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRentalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching is done afterwards so that
    // bind receives the layout root and not the parent. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.page_rental_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRentalListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnFilter;
      // findChildViewById looks below rootView, not at rootView itself. The RelativeLayout type is
      // inferred from the assignment, so a view of another class under btnFilter throws
      // ClassCastException instead of the missing-view message.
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
      // Included layouts are first found as plain Views and then passed to their own binding's
      // bind.
      View llHouseList = ViewBindings.findChildViewById(rootView, id);
      if (llHouseList == null) {
        break missingId;
      }
      // IncRefreshRecyclerviewBinding.bind checks the included layout's own required views. A
      // failure there throws before llResultComplete and the later ids are looked up.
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
      // The title bar uses IncActionbarOptionBinding. The rental detail page's title bar uses a
      // different binding class, so their views are not interchangeable.
      IncActionbarOptionBinding binding_titleBar = IncActionbarOptionBinding.bind(titleBar);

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
      // No narrower type is inferred here, so any view class under vTabFilter is accepted.
      View vTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (vTabFilter == null) {
        break missingId;
      }

      // The constructor runs only after all 17 lookups succeed, so no partially filled binding is
      // ever returned. A non-RelativeLayout root fails at this cast.
      return new PageRentalListBinding((RelativeLayout) rootView, btnFilter, btnMore, btnRetry,
          etQuery, ivMore, llError, binding_llHouseList, llResultComplete, llResultList,
          llTabFilter, rlQuery, binding_titleBar, tvFilter0, tvFilter1, tvShowMore, vFilterDot,
          vTabFilter);
    }
    // id still holds the id whose lookup just failed. For example, if ivMore and tvShowMore are
    // both absent, ivMore comes first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
