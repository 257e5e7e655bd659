/*
 * Binds the item_rental_list_head layout, whose RelativeLayout root holds ten required children,
 * including a HouseListHeaderTitle. inflate builds the tree and delegates to bind, which finds
 * every child by ID and stores it in a final field beside the root. If any child is absent, the
 * first one missing in lookup order is reported through a NullPointerException carrying its
 * resource name.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;
import com.torlenor.news.component.HouseListHeaderTitle;

/**
 * A view binding class for the layout {@code item_rental_list_head.xml}.
 */
public final class ItemRentalListHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; its RelativeLayout type matches the cast in bind, so the layout root must
   * be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final HouseListHeaderTitle llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout llRight2;

  @NonNull
  public final LinearLayout llRightDistance;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSort;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ItemRentalListHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDistance, @NonNull ImageView ivSort,
      @NonNull HouseListHeaderTitle llLeft, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout llRight2, @NonNull LinearLayout llRightDistance,
      @NonNull TextView tvAddr, @NonNull TextView tvCount, @NonNull TextView tvDistance,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivDistance = ivDistance;
    this.ivSort = ivSort;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llRight2 = llRight2;
    this.llRightDistance = llRightDistance;
    this.tvAddr = tvAddr;
    this.tvCount = tvCount;
    this.tvDistance = tvDistance;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller attaches it later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that the inflater returns the new root, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_rental_list_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalListHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // id is set before each search, so the break leaves id on the first missing view. For
    // instance, if llRight and tvSort are both absent, only llRight is named.
    missingId: {
      id = R.id.ivDistance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.llLeft;
      // The match returned for llLeft is used as a HouseListHeaderTitle, so a layout element of
      // another type fails here with a class cast.
      HouseListHeaderTitle llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llRight2;
      RelativeLayout llRight2 = ViewBindings.findChildViewById(rootView, id);
      if (llRight2 == null) {
        break missingId;
      }

      id = R.id.llRightDistance;
      LinearLayout llRightDistance = ViewBindings.findChildViewById(rootView, id);
      if (llRightDistance == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded; the root passed in is cast to
      // RelativeLayout here.
      return new ItemRentalListHeadBinding((RelativeLayout) rootView, ivDistance, ivSort, llLeft,
          llRight, llRight2, llRightDistance, tvAddr, tvCount, tvDistance, tvSort);
    }
    // Resolves the numeric ID to its resource name so that the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
