/*
 * Binds the item_rental_house layout, whose LinearLayout root holds six plain views and one
 * included sub-layout. inflate builds the tree and passes it to bind. bind resolves the included
 * view into a nested IncHouseAvatarBinding and finds the remaining views by ID. Callers reach the
 * included layout's children through llAvatar rather than through direct fields on this class.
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

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * A view binding class for the layout {@code item_rental_house.xml}.
 */
public final class ItemRentalHouseBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the supplied view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a View: the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final IncHouseAvatarBinding llAvatar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIncludes;

  @NonNull
  public final ShapeBgTextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  private ItemRentalHouseBinding(@NonNull LinearLayout rootView,
      @NonNull IncHouseAvatarBinding llAvatar, @NonNull LinearLayout llMain,
      @NonNull TextView tvAddress, @NonNull TextView tvIncludes,
      @NonNull ShapeBgTextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAvatar = llAvatar;
    this.llMain = llMain;
    this.tvAddress = tvAddress;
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
  public static ItemRentalHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the inflated root. The parent, if given, still
    // shapes the layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rental_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalHouseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.llAvatar;
      // Fetched as a plain View because only the nested binding's bind needs it, not a specific
      // widget type.
      View llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside it comes from
      // IncHouseAvatarBinding rather than from this method's missingId path.
      IncHouseAvatarBinding binding_llAvatar = IncHouseAvatarBinding.bind(llAvatar);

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

      // The resource ID is tv_title while the field is tvTitle, so a missing title is reported
      // under the name tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw included view, in llAvatar.
      return new ItemRentalHouseBinding((LinearLayout) rootView, binding_llAvatar, llMain,
          tvAddress, tvIncludes, tvPrice, tvPriceUnit, tvTitle);
    }
    // id still holds the ID of the lookup that broke out, so the message names the first missing
    // view in search order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
