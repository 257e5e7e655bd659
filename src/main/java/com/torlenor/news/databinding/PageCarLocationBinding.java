/*
 * Holds typed references to the views of the page_car_location layout, so callers reach them
 * without repeated lookups. Callers get an instance in one of two ways: inflate builds the layout
 * and hands its root to bind, or bind is called directly on a root they already have. bind finds
 * each of the seventeen required children by id in a fixed order. It builds the holder only when
 * every one is present, and otherwise throws an exception naming the first missing id. All fields
 * are final and set once in the constructor.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.QueryEditTextClear;

public final class PageCarLocationBinding implements ViewBinding {
  /**
   * The layout's root is kept private and handed out only through getRoot, which returns it typed
   * as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QueryEditTextClear etQuery;

  @NonNull
  public final ImageView ivNearBy;

  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeBgRelative rlBg;

  @NonNull
  public final ShapeBgRelative rlCenter;

  @NonNull
  public final ConstraintLayout rlMapBottom;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final ShapeBgTextView tvCenter;

  @NonNull
  public final ShapeBgTextView tvConfirm;

  @NonNull
  public final ShapeBgTextView tvDragMap;

  @NonNull
  public final ShapeBgTextView tvKilometers;

  @NonNull
  public final ShapeBgTextView tvSearchScope;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument reaching here is
   * null; the constructor stores them without further checks.
   */
  private PageCarLocationBinding(@NonNull RelativeLayout rootView, @NonNull QueryEditTextClear etQuery,
      @NonNull ImageView ivNearBy, @NonNull RelativeLayout llActionBar,
      @NonNull FrameLayout mapContainer, @NonNull RecyclerView recyclerView,
      @NonNull ShapeBgRelative rlBg, @NonNull ShapeBgRelative rlCenter,
      @NonNull ConstraintLayout rlMapBottom, @NonNull RelativeLayout rlSearch,
      @NonNull SeekBar seekBar, @NonNull ImageView titleIvClose, @NonNull TextView titleTvTitle,
      @NonNull ShapeBgTextView tvCenter, @NonNull ShapeBgTextView tvConfirm,
      @NonNull ShapeBgTextView tvDragMap, @NonNull ShapeBgTextView tvKilometers,
      @NonNull ShapeBgTextView tvSearchScope) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.ivNearBy = ivNearBy;
    this.llActionBar = llActionBar;
    this.mapContainer = mapContainer;
    this.recyclerView = recyclerView;
    this.rlBg = rlBg;
    this.rlCenter = rlCenter;
    this.rlMapBottom = rlMapBottom;
    this.rlSearch = rlSearch;
    this.seekBar = seekBar;
    this.titleIvClose = titleIvClose;
    this.titleTvTitle = titleTvTitle;
    this.tvCenter = tvCenter;
    this.tvConfirm = tvConfirm;
    this.tvDragMap = tvDragMap;
    this.tvKilometers = tvKilometers;
    this.tvSearchScope = tvSearchScope;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, after its cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static PageCarLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent to resolve its layout
    // attributes against; use the three-argument form when a parent matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent here only supplies layout params;
    // the add happens below, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.page_car_location, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCarLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a check breaks out it still holds the id that
      // failed. Lookups run in this order and stop at the first gap, so later views are not
      // checked at all.
      id = R.id.etQuery;
      // The result is cast to the declared type at this assignment, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      QueryEditTextClear etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.ivNearBy;
      ImageView ivNearBy = ViewBindings.findChildViewById(rootView, id);
      if (ivNearBy == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      RelativeLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlBg;
      ShapeBgRelative rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rlCenter;
      ShapeBgRelative rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rlMapBottom;
      ConstraintLayout rlMapBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlMapBottom == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      ShapeBgTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeBgTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDragMap;
      ShapeBgTextView tvDragMap = ViewBindings.findChildViewById(rootView, id);
      if (tvDragMap == null) {
        break missingId;
      }

      id = R.id.tvKilometers;
      ShapeBgTextView tvKilometers = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometers == null) {
        break missingId;
      }

      id = R.id.tvSearchScope;
      ShapeBgTextView tvSearchScope = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchScope == null) {
        break missingId;
      }

      // rootView is cast without a check, so binding a root that is not a RelativeLayout throws
      // ClassCastException even after all seventeen children were found.
      return new PageCarLocationBinding((RelativeLayout) rootView, etQuery, ivNearBy, llActionBar,
          mapContainer, recyclerView, rlBg, rlCenter, rlMapBottom, rlSearch, seekBar, titleIvClose,
          titleTvTitle, tvCenter, tvConfirm, tvDragMap, tvKilometers, tvSearchScope);
    }
    // Reached only through a break. getResourceName turns the id into a name of the form
    // package:id/entry. For example, if only seekBar is absent, the nine lookups before it
    // succeed, id equals R.id.seekBar here, and the message ends in :id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
