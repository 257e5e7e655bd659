/*
 * Holds typed references to the views of the page_house_search layout so callers reach them
 * without repeated id lookups. A caller either inflates the layout through an inflate overload,
 * which passes the new tree to bind, or calls bind on a tree that already exists. bind looks up
 * each required child id in a fixed order and builds the object only when every one is found. The
 * title bar is kept as a nested IncActionbarCommonBinding instead of a plain view. All fields are
 * final, so a binding never changes after it is built.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torlenor.news.R;
import com.torlenor.news.component.QueryTextClear;
import com.torlenor.news.component.tabpager.SlidingTabLayout;

public final class PageHouseSearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, which the layout declares as a LinearLayout; it is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final QueryTextClear etQuery;

  @NonNull
  public final RecyclerView llResultComplete;

  @NonNull
  public final RecyclerView llResultComplete1;

  @NonNull
  public final RecyclerView llResultComplete2;

  @NonNull
  public final RelativeLayout rlQuery;

  @NonNull
  public final SlidingTabLayout slide;

  /**
   * Holds the nested binding made from the title bar view, so its own child views are reached
   * through this object.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvFilter0;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private PageHouseSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnFilter, @NonNull QueryTextClear etQuery,
      @NonNull RecyclerView llResultComplete, @NonNull RecyclerView llResultComplete1,
      @NonNull RecyclerView llResultComplete2, @NonNull RelativeLayout rlQuery,
      @NonNull SlidingTabLayout slide, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull TextView tvFilter0, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.etQuery = etQuery;
    this.llResultComplete = llResultComplete;
    this.llResultComplete1 = llResultComplete1;
    this.llResultComplete2 = llResultComplete2;
    this.rlQuery = rlQuery;
    this.slide = slide;
    this.titleBar = titleBar;
    this.tvFilter0 = tvFilter0;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout parameters from a parent
   * and is not attached to anything.
   */
  @NonNull
  public static PageHouseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout parameters. The view is added to the parent here, and only when attachToParent is true,
   * before the tree is bound.
   */
  @NonNull
  public static PageHouseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_house_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHouseSearchBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is set again before each lookup, so a failed lookup leaves it naming the view that was
    // missing. For example, if btnFilter is found but etQuery is not, the break leaves id equal to
    // R.id.etQuery.
    missingId: {
      id = R.id.btnFilter;
      RelativeLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.etQuery;
      QueryTextClear etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.llResultComplete;
      RecyclerView llResultComplete = ViewBindings.findChildViewById(rootView, id);
      if (llResultComplete == null) {
        break missingId;
      }

      id = R.id.llResultComplete1;
      RecyclerView llResultComplete1 = ViewBindings.findChildViewById(rootView, id);
      if (llResultComplete1 == null) {
        break missingId;
      }

      id = R.id.llResultComplete2;
      RecyclerView llResultComplete2 = ViewBindings.findChildViewById(rootView, id);
      if (llResultComplete2 == null) {
        break missingId;
      }

      id = R.id.rlQuery;
      RelativeLayout rlQuery = ViewBindings.findChildViewById(rootView, id);
      if (rlQuery == null) {
        break missingId;
      }

      id = R.id.slide;
      SlidingTabLayout slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the title bar is wrapped with IncActionbarCommonBinding.bind; every other view is
      // stored as found.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvFilter0;
      TextView tvFilter0 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter0 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root given to bind to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new PageHouseSearchBinding((LinearLayout) rootView, btnFilter, etQuery,
          llResultComplete, llResultComplete1, llResultComplete2, rlQuery, slide, binding_titleBar,
          tvFilter0, viewPager);
    }
    // Turns the numeric id into its resource name, so the exception message names the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
