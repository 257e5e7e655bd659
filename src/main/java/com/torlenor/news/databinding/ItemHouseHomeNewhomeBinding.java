/*
 * Wraps the item_house_home_newhome layout as typed fields; its RelativeLayout root contains a
 * RecyclerView and a second RelativeLayout. Both inflate paths end in bind, which requires both
 * children and throws naming the first id it cannot find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemHouseHomeNewhomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The RecyclerView is only referenced here; any adapter or layout manager must be set by the
   * code holding this binding.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout llRoot;

  private ItemHouseHomeNewhomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listView, @NonNull RelativeLayout llRoot) {
    this.rootView = rootView;
    this.listView = listView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseHomeNewhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseHomeNewhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind casts and stores.
    View root = inflater.inflate(R.layout.item_house_home_newhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseHomeNewhomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llRoot;
      RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // The view passed to bind is stored as is, so getRoot returns that same view.
      return new ItemHouseHomeNewhomeBinding((RelativeLayout) rootView, listView, llRoot);
    }
    // If listView is found but llRoot is not, id is R.id.llRoot here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
