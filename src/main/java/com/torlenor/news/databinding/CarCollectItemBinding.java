/*
 * Binds the car_collect_item layout: a RelativeLayout root whose thirteen required children mix
 * plain TextViews, ShapeBgTextViews, two RoundImageViews, a LinearLayout, a ShapeBgRelative and a
 * plain View. inflate builds the tree from the resource and passes its root to bind. bind resolves
 * the thirteen ids one after another in field order. If all are found, it casts the root and
 * builds the binding. Otherwise it stops at the first missing id and throws a NullPointerException
 * naming that child, so the binding's fields are never null.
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

public final class CarCollectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnFav is a ShapeBgTextView, so it is typed as a text view even though its name starts with
   * btn.
   */
  @NonNull
  public final ShapeBgTextView btnFav;

  @NonNull
  public final View divide;

  /**
   * ivUsedItem and ivUsedItemOffline share the type RoundImageView, so swapping their ids in the
   * layout passes every check here.
   */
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

  /**
   * The field name tvDiatance matches the resource id R.id.tvDiatance used in bind. Renaming one
   * without the other breaks the lookup.
   */
  @NonNull
  public final TextView tvDiatance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeBgTextView tvOffBg;

  @NonNull
  public final TextView tvPostDay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeBgTextView tvPriceHint;

  /**
   * Private, with parameters in the order bind supplies them. Adding a child means updating the
   * fields, this signature and the lookup chain together.
   */
  private CarCollectItemBinding(@NonNull RelativeLayout rootView, @NonNull ShapeBgTextView btnFav,
      @NonNull View divide, @NonNull RoundImageView ivUsedItem,
      @NonNull RoundImageView ivUsedItemOffline, @NonNull LinearLayout llUsedItemInfo,
      @NonNull ShapeBgRelative rlUsedItem, @NonNull TextView tvCity, @NonNull TextView tvDiatance,
      @NonNull TextView tvName, @NonNull ShapeBgTextView tvOffBg, @NonNull TextView tvPostDay,
      @NonNull TextView tvPrice, @NonNull ShapeBgTextView tvPriceHint) {
    this.rootView = rootView;
    this.btnFav = btnFav;
    this.divide = divide;
    this.ivUsedItem = ivUsedItem;
    this.ivUsedItemOffline = ivUsedItemOffline;
    this.llUsedItemInfo = llUsedItemInfo;
    this.rlUsedItem = rlUsedItem;
    this.tvCity = tvCity;
    this.tvDiatance = tvDiatance;
    this.tvName = tvName;
    this.tvOffBg = tvOffBg;
    this.tvPostDay = tvPostDay;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. A true attachToParent with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.car_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms go through bind, so a layout missing any of the thirteen ids fails as
    // soon as it is inflated.
    return bind(root);
  }

  @NonNull
  public static CarCollectItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.btnFav;
      // Each step sets id before its lookup. If several children are absent, only the first in
      // this order, starting with btnFav, is reported.
      ShapeBgTextView btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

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
      // rlUsedItem is a ShapeBgRelative child, not the RelativeLayout root.
      ShapeBgRelative rlUsedItem = ViewBindings.findChildViewById(rootView, id);
      if (rlUsedItem == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDiatance;
      // The lookup uses R.id.tvDiatance, the id spelled exactly as in the layout resource.
      TextView tvDiatance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiatance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOffBg;
      // tvOffBg, tvPriceHint and btnFav are the three ShapeBgTextView children. The other text
      // children are plain TextViews.
      ShapeBgTextView tvOffBg = ViewBindings.findChildViewById(rootView, id);
      if (tvOffBg == null) {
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

      id = R.id.tvPriceHint;
      ShapeBgTextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The cast throws ClassCastException unless
      // the root is a RelativeLayout.
      return new CarCollectItemBinding((RelativeLayout) rootView, btnFav, divide, ivUsedItem,
          ivUsedItemOffline, llUsedItemInfo, rlUsedItem, tvCity, tvDiatance, tvName, tvOffBg,
          tvPostDay, tvPrice, tvPriceHint);
    }
    // Reached only through a break. The resource name of the first missing child becomes the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
