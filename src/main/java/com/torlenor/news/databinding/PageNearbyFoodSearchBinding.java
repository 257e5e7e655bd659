/*
 * Holds typed references to the views of the page_nearby_food_search layout, so callers avoid
 * repeated id lookups. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up thirteen descendants by id in a fixed order and passes them, with the root, to the
 * private constructor. bind throws as soon as one required view is absent, so a returned binding
 * has every field set. Each inflate or bind call builds a new binding over the given tree.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.news.R;
import zrc.widget.ZrcListView;

public final class PageNearbyFoodSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so it must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final MaterialButton btnName;

  @NonNull
  public final MaterialButton btnOrderDefault;

  @NonNull
  public final MaterialButton btnOrderLike;

  @NonNull
  public final MaterialButton btnOrderRecommand;

  @NonNull
  public final MaterialButton btnOrderReview;

  @NonNull
  public final LinearLayout lvOrder;

  @NonNull
  public final LinearLayout lvSeacheSelect;

  /**
   * Filled from the view whose id is search_view; the field name differs from the layout id.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final View titleVDiv;

  @NonNull
  public final ZrcListView zListView;

  /**
   * Only bind calls this constructor, and only after each argument was checked non-null, so no
   * field is null after construction.
   */
  private PageNearbyFoodSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLocation, @NonNull MaterialButton btnName,
      @NonNull MaterialButton btnOrderDefault, @NonNull MaterialButton btnOrderLike,
      @NonNull MaterialButton btnOrderRecommand, @NonNull MaterialButton btnOrderReview,
      @NonNull LinearLayout lvOrder, @NonNull LinearLayout lvSeacheSelect,
      @NonNull SearchView searchView, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvClose, @NonNull View titleVDiv, @NonNull ZrcListView zListView) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnName = btnName;
    this.btnOrderDefault = btnOrderDefault;
    this.btnOrderLike = btnOrderLike;
    this.btnOrderRecommand = btnOrderRecommand;
    this.btnOrderReview = btnOrderReview;
    this.lvOrder = lvOrder;
    this.lvSeacheSelect = lvSeacheSelect;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.titleVDiv = titleVDiv;
    this.zListView = zListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and a false flag, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PageNearbyFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNearbyFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.page_nearby_food_search, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNearbyFoodSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each search, so on a miss it holds exactly the failed id; for example,
    // if btnLocation is found but btnName is not, the break leaves with id equal to R.id.btnName.
    missingId: {
      id = R.id.btnLocation;
      // findChildViewById searches the descendants of rootView and its generic result is cast to
      // the local's type, so a view of another class under this id fails here with a
      // ClassCastException.
      MaterialButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnName;
      MaterialButton btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.btnOrderDefault;
      MaterialButton btnOrderDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDefault == null) {
        break missingId;
      }

      id = R.id.btnOrderLike;
      MaterialButton btnOrderLike = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderLike == null) {
        break missingId;
      }

      id = R.id.btnOrderRecommand;
      MaterialButton btnOrderRecommand = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderRecommand == null) {
        break missingId;
      }

      id = R.id.btnOrderReview;
      MaterialButton btnOrderReview = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderReview == null) {
        break missingId;
      }

      id = R.id.lvOrder;
      LinearLayout lvOrder = ViewBindings.findChildViewById(rootView, id);
      if (lvOrder == null) {
        break missingId;
      }

      id = R.id.lvSeacheSelect;
      LinearLayout lvSeacheSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvSeacheSelect == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleVDiv;
      View titleVDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleVDiv == null) {
        break missingId;
      }

      id = R.id.zListView;
      ZrcListView zListView = ViewBindings.findChildViewById(rootView, id);
      if (zListView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; binding a root of another type throws
      // ClassCastException after all lookups succeeded.
      return new PageNearbyFoodSearchBinding((RelativeLayout) rootView, btnLocation, btnName,
          btnOrderDefault, btnOrderLike, btnOrderRecommand, btnOrderReview, lvOrder, lvSeacheSelect,
          searchView, titleBar, titleIvClose, titleVDiv, zListView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view, so a layout that is out of step with this class fails
    // at bind time instead of later at field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
