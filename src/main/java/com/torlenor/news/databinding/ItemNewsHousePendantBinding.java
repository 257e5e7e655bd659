/*
 * Binds the item_news_house_pendant layout: a LinearLayout root, an agent image, price and address
 * TextViews, and two included sub-layouts. The included sub-layouts are exposed as their own
 * binding objects rather than as plain Views. inflate builds the layout and hands the root to
 * bind. bind looks up each id in order, wraps each included view as soon as it is found, and
 * constructs the object only after every lookup succeeds.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;

public final class ItemNewsHousePendantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included view found under R.id.house_parts, so callers reach its children through
   * this nested binding instead of through a View.
   */
  @NonNull
  public final IncHousePartsBinding houseParts;

  @NonNull
  public final RoundImageView ivAgent;

  @NonNull
  public final IncHouseAvatarBinding llAvatar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, after it has found all seven children and built both nested bindings.
   */
  private ItemNewsHousePendantBinding(@NonNull LinearLayout rootView,
      @NonNull IncHousePartsBinding houseParts, @NonNull RoundImageView ivAgent,
      @NonNull IncHouseAvatarBinding llAvatar, @NonNull LinearLayout llMain,
      @NonNull TextView tvAddress, @NonNull TextView tvCommunity, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.houseParts = houseParts;
    this.ivAgent = ivAgent;
    this.llAvatar = llAvatar;
    this.llMain = llMain;
    this.tvAddress = tvAddress;
    this.tvCommunity = tvCommunity;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHousePendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHousePendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false. parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_news_house_pendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHousePendantBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.house_parts;
      View housePartsNew = ViewBindings.findChildViewById(rootView, id);
      if (housePartsNew == null) {
        break missingId;
      }
      // The nested binding is made right away, before the later lookups run. So
      // IncHousePartsBinding.bind has already run even if a later id turns out to be missing and
      // this method throws.
      IncHousePartsBinding housePartsBinding = IncHousePartsBinding.bind(housePartsNew);

      id = R.id.ivAgent;
      RoundImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      View llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }
      // Like house_parts, this included view is kept only through its binding; the raw View
      // llAvatar is not stored in a field.
      IncHouseAvatarBinding llAvatarBinding = IncHouseAvatarBinding.bind(llAvatar);

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCommunity;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      // This id is tv_price, with an underscore, while the field is tvPrice. A layout change must
      // keep the id, not the field name, in step with this lookup.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemNewsHousePendantBinding((LinearLayout) rootView, housePartsBinding, ivAgent,
          llAvatarBinding, llMain, tvAddress, tvCommunity, tvPrice);
    }
    // getResourceName gives the full resource name of the id that failed, so the message says
    // exactly which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
