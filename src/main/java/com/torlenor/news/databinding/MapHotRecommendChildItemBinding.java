/*
 * Binds the map_hot_recommend_child_item layout, a FrameLayout root holding nine child views.
 * Among them are a ShapeBgConstraintLayout container, image views, a RelativeLayout, three
 * ShapeBgTextView fields and a DistanceAndAddressView. inflate builds the tree and delegates to
 * bind, which looks up each child by id in a fixed order. The first lookup that returns null ends
 * the search, and its resource name goes into the thrown exception, so any binding returned has
 * all nine fields set.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.view.DistanceAndAddressView;

public final class MapHotRecommendChildItemBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is not looked up; it is the root, cast to FrameLayout in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivMerchantVip;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvMerchantName;

  @NonNull
  public final ShapeBgTextView tvMore;

  @NonNull
  public final DistanceAndAddressView viewDistance;

  /**
   * Private, so every instance comes from bind after each view has passed its null check.
   */
  private MapHotRecommendChildItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clContent, @NonNull ImageView ivCover,
      @NonNull RoundImageView ivLogo, @NonNull ImageView ivMerchantVip,
      @NonNull RelativeLayout rlLogo, @NonNull ShapeBgTextView tvContent,
      @NonNull ShapeBgTextView tvMerchantName, @NonNull ShapeBgTextView tvMore,
      @NonNull DistanceAndAddressView viewDistance) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.ivMerchantVip = ivMerchantVip;
    this.rlLogo = rlLogo;
    this.tvContent = tvContent;
    this.tvMerchantName = tvMerchantName;
    this.tvMore = tvMore;
    this.viewDistance = viewDistance;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapHotRecommendChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapHotRecommendChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become params for that parent; attachToRoot
    // stays false, so the item root, not the parent, is returned.
    View root = inflater.inflate(R.layout.map_hot_recommend_child_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapHotRecommendChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Every null check breaks out to the error path; id names the failed lookup because each
    // assignment precedes its lookup.
    missingId: {
      id = R.id.clContent;
      ShapeBgConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Resource names here mix camel and snake case, so the error message shows the resource
      // entry name, such as rl_logo, which may differ from the field name.
      id = R.id.iv_merchant_vip;
      ImageView ivMerchantVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantVip == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      ShapeBgTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ShapeBgTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_distance;
      DistanceAndAddressView viewDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDistance == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new MapHotRecommendChildItemBinding((FrameLayout) rootView, clContent, ivCover, ivLogo,
          ivMerchantVip, rlLogo, tvContent, tvMerchantName, tvMore, viewDistance);
    }
    // For example, with view_distance absent, the eight earlier lookups succeed, id holds
    // R.id.view_distance, and the message ends with id/view_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
