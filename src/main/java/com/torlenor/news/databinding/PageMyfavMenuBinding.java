/*
 * Wraps the page_myfav_menu layout: seven LinearLayout children plus an included title bar, all
 * under a LinearLayout root. inflate builds the tree and delegates to bind. bind resolves each ID
 * in declaration order, wraps the title bar view in IncActionbarCommonBinding, and passes
 * everything to the private constructor. A binding exists only when every required view was found;
 * otherwise bind throws before any instance is created.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PageMyfavMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFlyerItem;

  @NonNull
  public final LinearLayout llMyFavHouseRental;

  @NonNull
  public final LinearLayout llMyFavHouseSale;

  @NonNull
  public final LinearLayout llMyFavNews;

  @NonNull
  public final LinearLayout llMyFavYellowPage;

  @NonNull
  public final LinearLayout llMyJobItems;

  @NonNull
  public final LinearLayout llMySecondhandItems;

  /**
   * This is a nested binding rather than a raw View, so the title bar's own children are reached
   * through it and not through this class.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  private PageMyfavMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFlyerItem,
      @NonNull LinearLayout llMyFavHouseRental, @NonNull LinearLayout llMyFavHouseSale,
      @NonNull LinearLayout llMyFavNews, @NonNull LinearLayout llMyFavYellowPage,
      @NonNull LinearLayout llMyJobItems, @NonNull LinearLayout llMySecondhandItems,
      @NonNull IncActionbarCommonBinding titleBar) {
    this.rootView = rootView;
    this.llFlyerItem = llFlyerItem;
    this.llMyFavHouseRental = llMyFavHouseRental;
    this.llMyFavHouseSale = llMyFavHouseSale;
    this.llMyFavNews = llMyFavNews;
    this.llMyFavYellowPage = llMyFavYellowPage;
    this.llMyJobItems = llMyJobItems;
    this.llMySecondhandItems = llMySecondhandItems;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMyfavMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is free for the caller to
    // add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMyfavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters here. Attaching happens
    // separately below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.page_myfav_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMyfavMenuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // The first null lookup leaves the block, with id still naming that view. For example, a
    // layout without llMyJobItems fails on that ID after the first five lookups succeed.
    missingId: {
      id = R.id.llFlyerItem;
      LinearLayout llFlyerItem = ViewBindings.findChildViewById(rootView, id);
      if (llFlyerItem == null) {
        break missingId;
      }

      id = R.id.llMyFavHouseRental;
      LinearLayout llMyFavHouseRental = ViewBindings.findChildViewById(rootView, id);
      if (llMyFavHouseRental == null) {
        break missingId;
      }

      id = R.id.llMyFavHouseSale;
      LinearLayout llMyFavHouseSale = ViewBindings.findChildViewById(rootView, id);
      if (llMyFavHouseSale == null) {
        break missingId;
      }

      id = R.id.llMyFavNews;
      LinearLayout llMyFavNews = ViewBindings.findChildViewById(rootView, id);
      if (llMyFavNews == null) {
        break missingId;
      }

      id = R.id.llMyFavYellowPage;
      LinearLayout llMyFavYellowPage = ViewBindings.findChildViewById(rootView, id);
      if (llMyFavYellowPage == null) {
        break missingId;
      }

      id = R.id.llMyJobItems;
      LinearLayout llMyJobItems = ViewBindings.findChildViewById(rootView, id);
      if (llMyJobItems == null) {
        break missingId;
      }

      id = R.id.llMySecondhandItems;
      LinearLayout llMySecondhandItems = ViewBindings.findChildViewById(rootView, id);
      if (llMySecondhandItems == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar is fetched as a plain View and handed to IncActionbarCommonBinding.bind,
      // which builds the nested binding from it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      // All eight lookups succeeded. The cast requires the layout root to be a LinearLayout, or it
      // throws ClassCastException.
      return new PageMyfavMenuBinding((LinearLayout) rootView, llFlyerItem, llMyFavHouseRental,
          llMyFavHouseSale, llMyFavNews, llMyFavYellowPage, llMyJobItems, llMySecondhandItems,
          binding_titleBar);
    }
    // Reached only by a break. The resource name makes the failure message identify the missing
    // view without needing the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
