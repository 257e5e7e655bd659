/*
 * Holds typed references into the item_newhome_list_head layout, a RelativeLayout header. It has a
 * HouseListHeaderTitle on the left, sort and distance controls built from image and text views on
 * the right, and address and count text. inflate creates the tree, and bind gathers all ten
 * children by id in declaration order before calling the private constructor. Any absent id stops
 * the search at that point and raises a NullPointerException carrying that id's resource name. A
 * holder is never returned with a missing view.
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

public final class ItemNewhomeListHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivSort;

  /**
   * A project component, not a LinearLayout, despite the ll prefix in its name.
   */
  @NonNull
  public final HouseListHeaderTitle llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * A RelativeLayout, unlike llRight and llRightDistance, which are LinearLayouts. Code that
   * handles the three together must not assume one layout class.
   */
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

  private ItemNewhomeListHeadBinding(@NonNull RelativeLayout rootView,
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
  public static ItemNewhomeListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewhomeListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent manually only when attachToParent
    // is true. The returned binding always wraps the header root, not parent.
    View root = inflater.inflate(R.layout.item_newhome_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewhomeListHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // Each step assigns id before its search, so at the break id holds exactly the id that
      // failed. Doing the assignment after the search would report the previous view instead.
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
      // The generic lookup result is cast to HouseListHeaderTitle on assignment. A view of a
      // different class under llLeft throws ClassCastException here rather than the missing-view
      // error.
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

      // Built only after all ten lookups succeed. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ItemNewhomeListHeadBinding((RelativeLayout) rootView, ivDistance, ivSort, llLeft,
          llRight, llRight2, llRightDistance, tvAddr, tvCount, tvDistance, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
