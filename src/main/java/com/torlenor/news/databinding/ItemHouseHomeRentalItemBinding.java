/*
 * Maps the item_house_home_rental_item layout to eight typed view fields under a LinearLayout
 * root. inflate creates the layout, adds it to a parent only when asked, and always finishes in
 * bind. bind resolves each id in turn and either returns a complete binding or throws a
 * NullPointerException naming the first id not found. Beyond these view references the binding
 * holds no state.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.FlowCutViewGroup;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemHouseHomeRentalItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final FlowCutViewGroup llTagsLarge;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvIncludes;

  /**
   * tvPrice and tvTitle are ShapeBgTextView, so the views under those ids must be of that class
   * for the typed lookup in bind to succeed.
   */
  @NonNull
  public final ShapeBgTextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private ItemHouseHomeRentalItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivDefault,
      @NonNull FlowCutViewGroup llTagsLarge, @NonNull TextView tvAddr,
      @NonNull TextView tvIncludes, @NonNull ShapeBgTextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDefault = ivDefault;
    this.llTagsLarge = llTagsLarge;
    this.tvAddr = tvAddr;
    this.tvIncludes = tvIncludes;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseHomeRentalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the layout is created standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseHomeRentalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root instead of the parent,
    // and bind needs that root; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_house_home_rental_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseHomeRentalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id names the view that was not
      // found.
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.llTagsLarge;
      FlowCutViewGroup llTagsLarge = ViewBindings.findChildViewById(rootView, id);
      if (llTagsLarge == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvIncludes;
      TextView tvIncludes = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludes == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the rootView field; a root of another class throws
      // ClassCastException here.
      return new ItemHouseHomeRentalItemBinding((LinearLayout) rootView, ivAvatar, ivDefault,
          llTagsLarge, tvAddr, tvIncludes, tvPrice, tvPriceUnit, tvTitle);
    }
    // For instance, with tvIncludes missing, id is R.id.tvIncludes and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
