/*
 * Binds the item_secondhand_fav layout to eleven public view fields under a RelativeLayout root.
 * They are two ShapeBgTextViews, a plain View, two RoundImageViews, a LinearLayout, a
 * ShapeBgRelative and four TextViews. inflate builds the tree and hands it to bind, which resolves
 * each id in field order and throws a NullPointerException naming the first missing one. The
 * private constructor is called only when all eleven resolve, so every field of a returned binding
 * is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemSecondhandFavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgTextView btnFav;

  @NonNull
  public final View divide;

  @NonNull
  public final RoundImageView ivUsedItem;

  @NonNull
  public final RoundImageView ivUsedItemOffline;

  @NonNull
  public final LinearLayout llUsedItemInfo;

  @NonNull
  public final ShapeBgRelative rlUsedItem;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeBgTextView tvOldPrice;

  @NonNull
  public final TextView tvPostDay;

  @NonNull
  public final TextView tvPrice;

  /**
   * The constructor is private and only bind calls it, which is what ensures all eleven views were
   * found before a binding exists.
   */
  private ItemSecondhandFavBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgTextView btnFav, @NonNull View divide, @NonNull RoundImageView ivUsedItem,
      @NonNull RoundImageView ivUsedItemOffline, @NonNull LinearLayout llUsedItemInfo,
      @NonNull ShapeBgRelative rlUsedItem, @NonNull TextView tvCity, @NonNull TextView tvName,
      @NonNull ShapeBgTextView tvOldPrice, @NonNull TextView tvPostDay, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnFav = btnFav;
    this.divide = divide;
    this.ivUsedItem = ivUsedItem;
    this.ivUsedItemOffline = ivUsedItemOffline;
    this.llUsedItemInfo = llUsedItemInfo;
    this.rlUsedItem = rlUsedItem;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPostDay = tvPostDay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondhandFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondhandFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater. Attaching by hand keeps root as the
    // item's own RelativeLayout for bind.
    View root = inflater.inflate(R.layout.item_secondhand_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondhandFavBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing one.
    int id;
    // Lookups run in field order, so with tvCity and tvPrice both absent the error names only
    // tvCity, and later ids are never checked.
    missingId: {
      id = R.id.btnFav;
      ShapeBgTextView btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      // The lookup is generic, so assigning its result to a typed local inserts a cast, and a view
      // of the wrong class under a typed id throws ClassCastException. divide, typed as View,
      // accepts any view.
      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.ivUsedItem;
      RoundImageView ivUsedItem = ViewBindings.findChildViewById(rootView, id);
      if (ivUsedItem == null) {
        break missingId;
      }

      id = R.id.ivUsedItemOffline;
      RoundImageView ivUsedItemOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivUsedItemOffline == null) {
        break missingId;
      }

      id = R.id.llUsedItemInfo;
      LinearLayout llUsedItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUsedItemInfo == null) {
        break missingId;
      }

      id = R.id.rlUsedItem;
      ShapeBgRelative rlUsedItem = ViewBindings.findChildViewById(rootView, id);
      if (rlUsedItem == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      ShapeBgTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPostDay;
      TextView tvPostDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. tvCity, tvName, tvPostDay and
      // tvPrice share the TextView type, so swapping two of them here would still compile but bind
      // the wrong views.
      return new ItemSecondhandFavBinding((RelativeLayout) rootView, btnFav, divide, ivUsedItem,
          ivUsedItemOffline, llUsedItemInfo, rlUsedItem, tvCity, tvName, tvOldPrice, tvPostDay,
          tvPrice);
    }
    // getResourceName returns the package:type/name form, so the message shows the id as declared
    // in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
