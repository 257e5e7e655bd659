/*
 * Binds the item_card_food_loading layout: a RelativeLayout root with two ShapeBgRelative
 * children. They use the same ID names as ItemCardFoodBinding, where those IDs hold a
 * RoundImageView and a TextView. The view classes differ between the two bindings, so a holder
 * cannot treat their fields as the same type. Flow matches the other bindings: inflate hands the
 * root to bind, which throws on the first missing ID.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class ItemCardFoodLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgRelative imageViewPic;

  @NonNull
  public final ShapeBgRelative textViewName;

  private ItemCardFoodLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgRelative imageViewPic, @NonNull ShapeBgRelative textViewName) {
    this.rootView = rootView;
    this.imageViewPic = imageViewPic;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFoodLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFoodLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's own root is returned; with attachToParent true
    // it is added by hand and the parent must be non-null.
    View root = inflater.inflate(R.layout.item_card_food_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFoodLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Looks up imageViewPic, then textViewName; if the first is missing the second is never
    // checked, and the message names imageViewPic.
    missingId: {
      id = R.id.imageViewPic;
      ShapeBgRelative imageViewPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPic == null) {
        break missingId;
      }

      id = R.id.textViewName;
      ShapeBgRelative textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ItemCardFoodLoadingBinding((RelativeLayout) rootView, imageViewPic, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
