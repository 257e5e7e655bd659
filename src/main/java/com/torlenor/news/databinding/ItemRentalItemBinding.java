/*
 * Binds the item_rental_item layout, whose LinearLayout root holds eleven required children,
 * several of them custom widget types. inflate builds the tree from R.layout.item_rental_item and
 * passes the root to bind. bind finds each child by ID, then wraps the children and the root in
 * final fields. Callers use the public fields to fill in an item and use getRoot to place it.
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

import com.torlenor.kit.common.view.FlowCutViewGroup;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * A view binding class for the layout {@code item_rental_item.xml}.
 */
public final class ItemRentalItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is set from a cast in bind, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RelativeLayout llDisable;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final FlowCutViewGroup llTags;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvIncludes;

  @NonNull
  public final ShapeBgTextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Typed as ShapeBgTextView here, so code that reads it as a plain TextView still works, since
   * the cast in bind already matched the declared type.
   */
  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgRelative vDisable;

  /**
   * Reachable only through bind, after all eleven views have been found.
   */
  private ItemRentalItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChange,
      @NonNull RelativeLayout llDisable, @NonNull LinearLayout llHouse,
      @NonNull LinearLayout llMain, @NonNull FlowCutViewGroup llTags, @NonNull TextView tvAddr,
      @NonNull TextView tvIncludes, @NonNull ShapeBgTextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull ShapeBgTextView tvTitle,
      @NonNull ShapeBgRelative vDisable) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.llDisable = llDisable;
    this.llHouse = llHouse;
    this.llMain = llMain;
    this.llTags = llTags;
    this.tvAddr = tvAddr;
    this.tvIncludes = tvIncludes;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
    this.vDisable = vDisable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent true would make LayoutInflater return the parent, which bind
    // cannot use, so attachment is done separately below.
    View root = inflater.inflate(R.layout.item_rental_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, because addView is called
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Lookups run in the order of the fields, and id is updated before each one. For example, if
    // llTags, tvPrice and vDisable are all missing, only llTags is reported.
    missingId: {
      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.llDisable;
      RelativeLayout llDisable = ViewBindings.findChildViewById(rootView, id);
      if (llDisable == null) {
        break missingId;
      }

      id = R.id.llHouse;
      LinearLayout llHouse = ViewBindings.findChildViewById(rootView, id);
      if (llHouse == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llTags;
      FlowCutViewGroup llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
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

      // findChildViewById returns the view as the requested type, so a tvTitle element in the
      // layout that is not a ShapeBgTextView fails here with a class cast.
      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDisable;
      ShapeBgRelative vDisable = ViewBindings.findChildViewById(rootView, id);
      if (vDisable == null) {
        break missingId;
      }

      // Runs only after every lookup has returned non-null; the LinearLayout cast applies to the
      // root passed in, not to a child.
      return new ItemRentalItemBinding((LinearLayout) rootView, ivChange, llDisable, llHouse,
          llMain, llTags, tvAddr, tvIncludes, tvPrice, tvPriceUnit, tvTitle, vDisable);
    }
    // The exception names the resource entry of the first missing view, not its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
