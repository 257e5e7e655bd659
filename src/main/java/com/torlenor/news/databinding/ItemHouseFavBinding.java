/*
 * Binds the item_house_fav layout, a LinearLayout root with ten named descendants of mixed
 * classes: image views, layout containers, a FlowCutViewGroup, text views and a ShapeBgRelative.
 * The inflate overloads build the tree and call bind. bind resolves the ten IDs one by one in
 * declaration order and calls the private constructor only after every lookup succeeds. The
 * resulting instance holds fixed references to these views.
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

public final class ItemHouseFavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RoundImageView, so the view with this ID must be of that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivAgent;

  @NonNull
  public final ImageView ivChange;

  /**
   * Declared as RelativeLayout. bind requires the view with this ID to be one.
   */
  @NonNull
  public final RelativeLayout llDisable;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Typed FlowCutViewGroup. A plain LinearLayout under this ID would fail the cast in bind.
   */
  @NonNull
  public final FlowCutViewGroup llTags;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvMLS;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed ShapeBgRelative, distinct from llDisable, which is a plain RelativeLayout.
   */
  @NonNull
  public final ShapeBgRelative vDisable;

  /**
   * Argument order must match the order bind passes them. The two LinearLayout parameters and the
   * three TextView parameters are easy to swap without a compile error.
   */
  private ItemHouseFavBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAgent,
      @NonNull ImageView ivChange, @NonNull RelativeLayout llDisable, @NonNull LinearLayout llHouse,
      @NonNull LinearLayout llMain, @NonNull FlowCutViewGroup llTags, @NonNull TextView tvAddr,
      @NonNull TextView tvMLS, @NonNull TextView tvUpdate, @NonNull ShapeBgRelative vDisable) {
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
  public static ItemHouseFavBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is disabled during inflation so that addView below is the only attach path.
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_house_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseFavBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each findChildViewById call searches below rootView and returns null for an absent ID. A
      // wrong class surfaces as ClassCastException on assignment.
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

      // Reached only after all ten lookups succeed. The root cast to LinearLayout happens last.
      return new ItemHouseFavBinding((LinearLayout) rootView, ivAgent, ivChange, llDisable, llHouse,
          llMain, llTags, tvAddr, tvMLS, tvUpdate, vDisable);
    }
    // For example, if the first five lookups succeed but llTags is missing, id is R.id.llTags. The
    // views found so far are discarded, the remaining four IDs are never searched, and the message
    // names llTags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
