/*
 * Wraps the item_relate_home layout and its ten required child views. inflate builds the view tree
 * from R.layout.item_relate_home and passes its root to bind. bind looks up each child by resource
 * ID and stores the children, with the root, in final fields. Callers either inflate a new tree or
 * bind an existing one, then reach the children through the public fields and the whole item
 * through getRoot. If any child is absent, bind throws a NullPointerException naming the first
 * missing ID.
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
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

/**
 * A view binding class for the layout {@code item_relate_home.xml}.
 */
public final class ItemRelateHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts whatever view it receives to
   * LinearLayout, so a different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAgent;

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
  public final TextView tvMLS;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final ShapeBgRelative vDisable;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemRelateHomeBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAgent,
      @NonNull ImageView ivChange, @NonNull RelativeLayout llDisable,
      @NonNull LinearLayout llHouse, @NonNull LinearLayout llMain,
      @NonNull FlowCutViewGroup llTags, @NonNull TextView tvAddr, @NonNull TextView tvMLS,
      @NonNull TextView tvUpdate, @NonNull ShapeBgRelative vDisable) {
    this.rootView = rootView;
    this.ivAgent = ivAgent;
    this.ivChange = ivChange;
    this.llDisable = llDisable;
    this.llHouse = llHouse;
    this.llMain = llMain;
    this.llTags = llTags;
    this.tvAddr = tvAddr;
    this.tvMLS = tvMLS;
    this.tvUpdate = tvUpdate;
    this.vDisable = vDisable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller wants attachment, because LayoutInflater would then return
    // the parent instead of the inflated root, and bind needs the root. Supplying parent still
    // lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.item_relate_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelateHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view in this order. For example, if ivChange and tvAddr are both absent, the message
    // names ivChange.
    missingId: {
      id = R.id.ivAgent;
      RoundImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent == null) {
        break missingId;
      }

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

      id = R.id.tvMLS;
      TextView tvMLS = ViewBindings.findChildViewById(rootView, id);
      if (tvMLS == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vDisable;
      ShapeBgRelative vDisable = ViewBindings.findChildViewById(rootView, id);
      if (vDisable == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast assumes the layout's root element is a
      // LinearLayout.
      return new ItemRelateHomeBinding((LinearLayout) rootView, ivAgent, ivChange, llDisable,
          llHouse, llMain, llTags, tvAddr, tvMLS, tvUpdate, vDisable);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
