/*
 * Builds a tab title item by inflating R.layout.second_hand_page_tab_title and handing the tree to
 * bind. bind locates five required child views and keeps them, with the root LinearLayout, in
 * final fields. An absent view stops binding with an exception naming the first missing id.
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

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SecondHandPageTabTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTargetBlank;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ShapeBgTextView tvIndicator;

  @NonNull
  public final TextView tvTitle;

  private SecondHandPageTabTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTargetBlank, @NonNull LinearLayout llItem,
      @NonNull ShapeBgTextView tvIndicator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivTargetBlank = ivTargetBlank;
    this.llItem = llItem;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandPageTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandPageTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the root, while the real attach is left to
    // addView below.
    View root = inflater.inflate(R.layout.second_hand_page_tab_title, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandPageTabTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run ivLogo, ivTargetBlank, llItem, tvIndicator, tvTitle; if llItem and tvTitle are
    // both absent, only llItem is reported.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTargetBlank;
      ImageView ivTargetBlank = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetBlank == null) {
        break missingId;
      }

      id = R.id.llItem;
      // llItem is found by a search below the root, so it is a child view, not the root
      // LinearLayout returned by getRoot.
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      ShapeBgTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new SecondHandPageTabTitleBinding((LinearLayout) rootView, ivLogo, ivTargetBlank,
          llItem, tvIndicator, tvTitle);
    }
    // The message carries the full resource name, for example one ending in ":id/tvIndicator" when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
