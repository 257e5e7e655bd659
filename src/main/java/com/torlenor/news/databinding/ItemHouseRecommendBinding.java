/*
 * Gives typed access to one item_house_recommend view tree: its LinearLayout root, the llTags
 * group and four TextViews. Both inflate overloads end in bind, and bind can also take a view that
 * already exists. bind looks up each child by id in a fixed order and calls the private
 * constructor only once all five are found. The fields are final, so a binding always points at
 * the views it was built from.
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

import com.torlenor.kit.common.view.FlowCutViewGroup;
import com.torlenor.news.R;

public final class ItemHouseRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowCutViewGroup llTags;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvMLS;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvUpdate;

  private ItemHouseRecommendBinding(@NonNull LinearLayout rootView, @NonNull FlowCutViewGroup llTags,
      @NonNull TextView tvAddr, @NonNull TextView tvMLS, @NonNull TextView tvNote,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.llTags = llTags;
    this.tvAddr = tvAddr;
    this.tvMLS = tvMLS;
    this.tvNote = tvNote;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params. Passing false stops
    // the inflater from attaching the view, so the addView below does the attaching. That call
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_house_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // This is reached only after all five lookups return non-null. The cast throws
      // ClassCastException unless the root itself is a LinearLayout.
      return new ItemHouseRecommendBinding((LinearLayout) rootView, llTags, tvAddr, tvMLS, tvNote,
          tvUpdate);
    }
    // id still holds the id of the failed lookup. If tvMLS is absent, for example, the message
    // ends with that id's full name in the form package:id/tvMLS.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
