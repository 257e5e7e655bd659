/*
 * Holds direct, typed references to the views of the page_house_list layout, so callers need no
 * repeated lookups. Either inflate method creates the layout and hands its root to bind. bind
 * finds each required view under that root in a fixed order and passes them all to the private
 * constructor. bind can also be called directly on a view tree inflated elsewhere. Two fields wrap
 * included sub-layouts in their own binding objects instead of holding plain views. Once built,
 * the object only stores these references and exposes the layout root through getRoot.
 */
package com.torlenor.app.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.app.R;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.component.HouseTabFilterView;
import com.torlenor.news.component.QueryTextClear;
import com.torlenor.news.databinding.IncActionbarCommonBinding;
import com.torlenor.news.databinding.IncRefreshRecyclerviewBinding;

/**
 * All fields are final and set only in the constructor, so a binding never switches to another
 * view tree; a freshly inflated hierarchy needs a new instance.
 */
public final class PageHouseListBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that class; callers
   * reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final ImageView btnMapLocation;

  @NonNull
  public final RelativeLayout btnMapSearch;

  @NonNull
  public final ImageView btnMapStyle;

  @NonNull
  public final ImageView btnMapZoomIn;

  @NonNull
  public final ImageView btnMapZoomOut;

  @NonNull
  public final ShapeBgTextView btnMode;

  @NonNull
  public final ShapeBgLinear btnMore;

  @NonNull
  public final TextView btnMultiRecommend;

  @NonNull
  public final TextView btnMultiShare;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final QueryTextClear etQuery;

  @NonNull
  public final ImageView ivMapSearch;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout llError;

  /**
   * Not a view but the binding of an included layout. It is built by calling that layout's own
   * bind on the view found under llHouseList, and its inner views are reached through this object.
   */
  @NonNull
  public final IncRefreshRecyclerviewBinding llHouseList;

  @NonNull
  public final LinearLayout llMapCountLease;

  @NonNull
  public final LinearLayout llMapCountLeased;

  @NonNull
  public final LinearLayout llMapCountSale;

  @NonNull
  public final LinearLayout llMapCountSold;

  @NonNull
  public final ShapeBgLinear llMapSearchCount;

  @NonNull
  public final LinearLayout llMultiBtns;

  @NonNull
  public final RecyclerView llResultComplete;

  @NonNull
  public final RelativeLayout llResultList;

  @NonNull
  public final RelativeLayout llResultMap;

  @NonNull
  public final HouseTabFilterView llTabFilter;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RelativeLayout rlQuery;

  /**
   * Likewise a nested binding, for the included action bar found under titleBar.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvFilter0;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvMapCountEmpty;

  @NonNull
  public final TextView tvMapCountLease;

  @NonNull
  public final TextView tvMapCountLeased;

  @NonNull
  public final TextView tvMapCountSale;

  @NonNull
  public final TextView tvMapCountSold;

  @NonNull
  public final TextView tvMapSearch;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final ShapeBgRelative vFilterDot;

  @NonNull
  public final View vTabFilter;

  private PageHouseListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnFilter, @NonNull ImageView btnMapLocation,
      @NonNull RelativeLayout btnMapSearch, @NonNull ImageView btnMapStyle,
      @NonNull ImageView btnMapZoomIn, @NonNull ImageView btnMapZoomOut,
      @NonNull ShapeBgTextView btnMode, @NonNull ShapeBgLinear btnMore,
      @NonNull TextView btnMultiRecommend, @NonNull TextView btnMultiShare,
      @NonNull TextView btnRetry, @NonNull QueryTextClear etQuery, @NonNull ImageView ivMapSearch,
      @NonNull ImageView ivMore, @NonNull RelativeLayout llError,
      @NonNull IncRefreshRecyclerviewBinding llHouseList, @NonNull LinearLayout llMapCountLease,
      @NonNull LinearLayout llMapCountLeased, @NonNull LinearLayout llMapCountSale,
      @NonNull LinearLayout llMapCountSold, @NonNull ShapeBgLinear llMapSearchCount,
      @NonNull LinearLayout llMultiBtns, @NonNull RecyclerView llResultComplete,
      @NonNull RelativeLayout llResultList, @NonNull RelativeLayout llResultMap,
      @NonNull HouseTabFilterView llTabFilter, @NonNull FrameLayout mapContainer,
      @NonNull RelativeLayout rlQuery, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull TextView tvFilter0, @NonNull TextView tvFilter1, @NonNull TextView tvMapCountEmpty,
      @NonNull TextView tvMapCountLease, @NonNull TextView tvMapCountLeased,
      @NonNull TextView tvMapCountSale, @NonNull TextView tvMapCountSold,
      @NonNull TextView tvMapSearch, @NonNull TextView tvShowMore,
      @NonNull ShapeBgRelative vFilterDot, @NonNull View vTabFilter) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnMapLocation = btnMapLocation;
    this.btnMapSearch = btnMapSearch;
    this.btnMapStyle = btnMapStyle;
    this.btnMapZoomIn = btnMapZoomIn;
    this.btnMapZoomOut = btnMapZoomOut;
    this.btnMode = btnMode;
    this.btnMore = btnMore;
    this.btnMultiRecommend = btnMultiRecommend;
    this.btnMultiShare = btnMultiShare;
    this.btnRetry = btnRetry;
    this.etQuery = etQuery;
    this.ivMapSearch = ivMapSearch;
    this.ivMore = ivMore;
    this.llError = llError;
    this.llHouseList = llHouseList;
    this.llMapCountLease = llMapCountLease;
    this.llMapCountLeased = llMapCountLeased;
    this.llMapCountSale = llMapCountSale;
    this.llMapCountSold = llMapCountSold;
    this.llMapSearchCount = llMapSearchCount;
    this.llMultiBtns = llMultiBtns;
    this.llResultComplete = llResultComplete;
    this.llResultList = llResultList;
    this.llResultMap = llResultMap;
    this.llTabFilter = llTabFilter;
    this.mapContainer = mapContainer;
    this.rlQuery = rlQuery;
    this.titleBar = titleBar;
    this.tvFilter0 = tvFilter0;
    this.tvFilter1 = tvFilter1;
    this.tvMapCountEmpty = tvMapCountEmpty;
    this.tvMapCountLease = tvMapCountLease;
    this.tvMapCountLeased = tvMapCountLeased;
    this.tvMapCountSale = tvMapCountSale;
    this.tvMapCountSold = tvMapCountSold;
    this.tvMapSearch = tvMapSearch;
    this.tvShowMore = tvShowMore;
    this.vFilterDot = vFilterDot;
    this.vTabFilter = vTabFilter;
  }

  /**
   * Returns the same root view that was passed to bind, typed as RelativeLayout to match the cast
   * made there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not applied until the
   * caller adds the root to a container.
   */
  @NonNull
  public static PageHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies the root's
    // layout parameters and the add is done by the explicit addView below. With true, the inflater
    // would return the parent instead of the layout root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.page_house_list, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids. The root itself must be a
   * RelativeLayout, and here the cast happens only when the object is built, so a wrong root type
   * fails with ClassCastException after all lookups have passed.
   */
  @NonNull
  public static PageHouseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Only the
    // return inside the block leaves the method normally, so reaching the code after the block
    // means a view was missing.
    missingId: {
      // For example, if btnFilter is found but btnMapLocation is not, id equals
      // R.id.btnMapLocation when the block is left, and the message names that view. Views later
      // in the order are not checked at all, so only one missing id is reported per call.
      id = R.id.btnFilter;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result is assigned to the declared type through a generic cast, so a view of
      // another class fails here with ClassCastException rather than as a missing view.
      RelativeLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnMapLocation;
      ImageView btnMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMapLocation == null) {
        break missingId;
      }

      id = R.id.btnMapSearch;
      RelativeLayout btnMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnMapSearch == null) {
        break missingId;
      }

      id = R.id.btnMapStyle;
      ImageView btnMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnMapStyle == null) {
        break missingId;
      }

      id = R.id.btnMapZoomIn;
      ImageView btnMapZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnMapZoomIn == null) {
        break missingId;
      }

      id = R.id.btnMapZoomOut;
      ImageView btnMapZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnMapZoomOut == null) {
        break missingId;
      }

      id = R.id.btnMode;
      ShapeBgTextView btnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ShapeBgLinear btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnMultiRecommend;
      TextView btnMultiRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiRecommend == null) {
        break missingId;
      }

      id = R.id.btnMultiShare;
      TextView btnMultiShare = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiShare == null) {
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

      id = R.id.ivMapSearch;
      ImageView ivMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMapSearch == null) {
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

      // Found as a plain View, since only the nested binding needs the included layout's concrete
      // contents.
      id = R.id.llHouseList;
      View llHouseList = ViewBindings.findChildViewById(rootView, id);
      if (llHouseList == null) {
        break missingId;
      }
      // Delegates to the included layout's binding only after the null check above, so an absent
      // include is reported under its own id here.
      IncRefreshRecyclerviewBinding binding_llHouseList = IncRefreshRecyclerviewBinding.bind(llHouseList);

      id = R.id.llMapCountLease;
      LinearLayout llMapCountLease = ViewBindings.findChildViewById(rootView, id);
      if (llMapCountLease == null) {
        break missingId;
      }

      id = R.id.llMapCountLeased;
      LinearLayout llMapCountLeased = ViewBindings.findChildViewById(rootView, id);
      if (llMapCountLeased == null) {
        break missingId;
      }

      id = R.id.llMapCountSale;
      LinearLayout llMapCountSale = ViewBindings.findChildViewById(rootView, id);
      if (llMapCountSale == null) {
        break missingId;
      }

      id = R.id.llMapCountSold;
      LinearLayout llMapCountSold = ViewBindings.findChildViewById(rootView, id);
      if (llMapCountSold == null) {
        break missingId;
      }

      id = R.id.llMapSearchCount;
      ShapeBgLinear llMapSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (llMapSearchCount == null) {
        break missingId;
      }

      id = R.id.llMultiBtns;
      LinearLayout llMultiBtns = ViewBindings.findChildViewById(rootView, id);
      if (llMultiBtns == null) {
        break missingId;
      }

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

      id = R.id.llResultMap;
      RelativeLayout llResultMap = ViewBindings.findChildViewById(rootView, id);
      if (llResultMap == null) {
        break missingId;
      }

      id = R.id.llTabFilter;
      HouseTabFilterView llTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (llTabFilter == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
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
      // Same pattern as llHouseList: the included action bar is checked for null, then bound by
      // its own binding class.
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

      id = R.id.tvMapCountEmpty;
      TextView tvMapCountEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMapCountEmpty == null) {
        break missingId;
      }

      id = R.id.tvMapCountLease;
      TextView tvMapCountLease = ViewBindings.findChildViewById(rootView, id);
      if (tvMapCountLease == null) {
        break missingId;
      }

      id = R.id.tvMapCountLeased;
      TextView tvMapCountLeased = ViewBindings.findChildViewById(rootView, id);
      if (tvMapCountLeased == null) {
        break missingId;
      }

      id = R.id.tvMapCountSale;
      TextView tvMapCountSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMapCountSale == null) {
        break missingId;
      }

      id = R.id.tvMapCountSold;
      TextView tvMapCountSold = ViewBindings.findChildViewById(rootView, id);
      if (tvMapCountSold == null) {
        break missingId;
      }

      id = R.id.tvMapSearch;
      TextView tvMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSearch == null) {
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

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order exactly, because many neighbouring parameters share types such as TextView
      // and ImageView, and a swap would still compile.
      return new PageHouseListBinding((RelativeLayout) rootView, btnFilter, btnMapLocation,
          btnMapSearch, btnMapStyle, btnMapZoomIn, btnMapZoomOut, btnMode, btnMore,
          btnMultiRecommend, btnMultiShare, btnRetry, etQuery, ivMapSearch, ivMore, llError,
          binding_llHouseList, llMapCountLease, llMapCountLeased, llMapCountSale, llMapCountSold,
          llMapSearchCount, llMultiBtns, llResultComplete, llResultList, llResultMap, llTabFilter,
          mapContainer, rlQuery, binding_titleBar, tvFilter0, tvFilter1, tvMapCountEmpty,
          tvMapCountLease, tvMapCountLeased, tvMapCountSale, tvMapCountSold, tvMapSearch,
          tvShowMore, vFilterDot, vTabFilter);
    }
    // Turns the numeric id left by the failed step into its resource name, which has the
    // package:type/entry form, so the message ends in the layout id, for example
    // id/btnMapLocation.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying that name, so a layout that drops or renames any
    // of these ids fails as soon as it is bound rather than on first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
