/*
 * Inflates R.layout.ac_merchant_map and keeps typed, final references to its views under a
 * CoordinatorLayout root. inflate builds the tree and passes it to bind, which resolves eleven IDs
 * in order and constructs the object only if all of them exist. The root field is not looked up
 * the way the other views are. bind casts the view it was given, so root and getRoot() return the
 * same object.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.view.MapBottomPopView;
import com.torlenor.news.ui.view.MapFlyerTipView;
import com.torlenor.news.ui.view.MapTopSlideBar;

public final class AcMerchantMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final MapBottomPopView bottomSheetContainer;

  @NonNull
  public final FrameLayout flGoogleMapContainer;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final MapFlyerTipView mapFlyerTipView;

  @NonNull
  public final MapTopSlideBar mapTopSlideBar;

  @NonNull
  public final ShapeBgRelative rLCard;

  /**
   * Same object as rootView, because bind passes the one cast view as both constructor arguments.
   * It is exposed publicly with its CoordinatorLayout type.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ShapeBgTextView tvSearch;

  private AcMerchantMapBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout appBar,
                               @NonNull MapBottomPopView bottomSheetContainer,
                               @NonNull FrameLayout flGoogleMapContainer,
                               @NonNull ImageView ivClearSearch,
                               @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivMode,
                               @NonNull MapFlyerTipView mapFlyerTipView,
                               @NonNull MapTopSlideBar mapTopSlideBar,
                               @NonNull ShapeBgRelative rLCard, @NonNull CoordinatorLayout root,
                               @NonNull ImageView titleIvClose, @NonNull ShapeBgTextView tvSearch) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomSheetContainer = bottomSheetContainer;
    this.flGoogleMapContainer = flGoogleMapContainer;
    this.ivClearSearch = ivClearSearch;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivMode = ivMode;
    this.mapFlyerTipView = mapFlyerTipView;
    this.mapTopSlideBar = mapTopSlideBar;
    this.rLCard = rLCard;
    this.root = root;
    this.titleIvClose = titleIvClose;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMerchantMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMerchantMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value instead of the parent, so bind gets the
    // right tree. attachToParent true needs a non-null parent because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.ac_merchant_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMerchantMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. The first null result breaks out with id still naming that
    // view, and all later lookups are skipped.
    missingId: {
      id = R.id.appBar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomSheetContainer;
      MapBottomPopView bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      // The layout IDs here use underscores while the field names are camelCase. A missing view is
      // therefore reported by its underscore resource name, not by the field name.
      id = R.id.fl_google_map_container;
      FrameLayout flGoogleMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGoogleMapContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_current_location;
      ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.mapFlyerTipView;
      MapFlyerTipView mapFlyerTipView = ViewBindings.findChildViewById(rootView, id);
      if (mapFlyerTipView == null) {
        break missingId;
      }

      id = R.id.mapTopSlideBar;
      MapTopSlideBar mapTopSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (mapTopSlideBar == null) {
        break missingId;
      }

      id = R.id.rLCard;
      ShapeBgRelative rLCard = ViewBindings.findChildViewById(rootView, id);
      if (rLCard == null) {
        break missingId;
      }

      // This cast sits between lookups. If rootView is not a CoordinatorLayout, ClassCastException
      // is thrown here, even when titleIvClose or tvSearch is also missing.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      ShapeBgTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as root, so the two constructor
      // arguments are always identical.
      return new AcMerchantMapBinding((CoordinatorLayout) rootView, appBar, bottomSheetContainer,
          flGoogleMapContainer, ivClearSearch, ivCurrentLocation, ivMode, mapFlyerTipView,
          mapTopSlideBar, rLCard, root, titleIvClose, tvSearch);
    }
    // For example, if every view through ivCurrentLocation is present but ivMode is absent, id is
    // R.id.iv_mode, and the message ends with a name of the form package:id/iv_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
