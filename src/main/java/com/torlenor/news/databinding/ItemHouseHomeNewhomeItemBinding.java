/*
 * Holds typed references to the twelve views of the item_house_home_newhome_item layout, whose
 * root is a LinearLayout. The static inflate methods create the layout from the inflater and pass
 * its root to bind; bind can also be called directly on a view already inflated from this layout.
 * bind looks up each view by id in a fixed order and stops at the first one missing, reporting it.
 * Only if all twelve exist does it call the private constructor, which stores them in final
 * fields.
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
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemHouseHomeNewhomeItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout instead
   * of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RoundImageView ivDevLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapeBgRelative llDevLogo;

  @NonNull
  public final ShapeBgRelative llLogo;

  @NonNull
  public final FlowCutViewGroup llTagsLarge;

  @NonNull
  public final TextView tvAddr;

  /**
   * tvAgent, tvName and tvPrice are typed ShapeBgTextView, so the views under those ids must be of
   * that class; a plain TextView at the same id would make the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeBgTextView tvAgent;

  @NonNull
  public final TextView tvAvailableDate;

  @NonNull
  public final TextView tvBuildingType;

  @NonNull
  public final ShapeBgTextView tvName;

  @NonNull
  public final ShapeBgTextView tvPrice;

  /**
   * Receives views only from bind, which has already checked each for null, so the constructor
   * does no checks of its own.
   */
  private ItemHouseHomeNewhomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull RoundImageView ivDevLogo,
      @NonNull ImageView ivLogo, @NonNull ShapeBgRelative llDevLogo,
      @NonNull ShapeBgRelative llLogo, @NonNull FlowCutViewGroup llTagsLarge,
      @NonNull TextView tvAddr, @NonNull ShapeBgTextView tvAgent,
      @NonNull TextView tvAvailableDate, @NonNull TextView tvBuildingType,
      @NonNull ShapeBgTextView tvName, @NonNull ShapeBgTextView tvPrice) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDevLogo = ivDevLogo;
    this.ivLogo = ivLogo;
    this.llDevLogo = llDevLogo;
    this.llLogo = llLogo;
    this.llTagsLarge = llTagsLarge;
    this.tvAddr = tvAddr;
    this.tvAgent = tvAgent;
    this.tvAvailableDate = tvAvailableDate;
    this.tvBuildingType = tvBuildingType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseHomeNewhomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseHomeNewhomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's root, not the parent; when
    // attachToParent is true the parent must be non-null since addView is then called on it.
    View root = inflater.inflate(R.layout.item_house_home_newhome_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseHomeNewhomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // The lookups run in field order, and this order decides which id is reported when several
      // views are missing.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDevLogo;
      RoundImageView ivDevLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDevLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llDevLogo;
      ShapeBgRelative llDevLogo = ViewBindings.findChildViewById(rootView, id);
      if (llDevLogo == null) {
        break missingId;
      }

      id = R.id.llLogo;
      ShapeBgRelative llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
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

      id = R.id.tvAgent;
      ShapeBgTextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tvAvailableDate;
      TextView tvAvailableDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableDate == null) {
        break missingId;
      }

      id = R.id.tvBuildingType;
      TextView tvBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingType == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShapeBgTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast assumes the root passed in is a
      // LinearLayout.
      return new ItemHouseHomeNewhomeItemBinding((LinearLayout) rootView, ivAvatar, ivDevLogo,
          ivLogo, llDevLogo, llLogo, llTagsLarge, tvAddr, tvAgent, tvAvailableDate, tvBuildingType,
          tvName, tvPrice);
    }
    // Example: if ivLogo and tvPrice are both absent, the break happens at ivLogo with id equal to
    // R.id.ivLogo, so the exception names ivLogo and tvPrice goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
