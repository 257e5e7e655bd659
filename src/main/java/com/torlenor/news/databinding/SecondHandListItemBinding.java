/*
 * Binds the second_hand_list_item layout to typed final fields: a content container, a cover
 * image, a tag group and eight text views for city, content, prices and tags. The root is an
 * ExposureLayout and is exposed twice, through getRoot and through the exposureLayout field, which
 * hold the same object. Either inflate overload builds the tree and calls bind, which looks the
 * children up by id in a fixed order. bind throws a NullPointerException naming the first id it
 * cannot find, so a binding is returned only when every listed child exists.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.track.ExposureLayout;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SecondHandListItemBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Never looked up by id; bind fills it by casting the root, so it is always the root itself.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ShapeBgLinear llTagToday;

  /**
   * Like the other fields, it is filled only from the id tv_51_preferred, and the lookup fails if
   * that id is absent.
   */
  @NonNull
  public final ShapeBgTextView tv51Preferred;

  @NonNull
  public final ShapeBgTextView tvCity;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final ShapeBgTextView tvNewPrice;

  @NonNull
  public final ShapeBgTextView tvOldPrice;

  @NonNull
  public final ShapeBgTextView tvPrice;

  private SecondHandListItemBinding(@NonNull ExposureLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ExposureLayout exposureLayout,
      @NonNull RoundImageView ivCover, @NonNull ShapeBgLinear llTagToday,
      @NonNull ShapeBgTextView tv51Preferred, @NonNull ShapeBgTextView tvCity,
      @NonNull ShapeBgTextView tvContent, @NonNull TextView tvDiscountTag,
      @NonNull ShapeBgTextView tvNewPrice, @NonNull ShapeBgTextView tvOldPrice,
      @NonNull ShapeBgTextView tvPrice) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.exposureLayout = exposureLayout;
    this.ivCover = ivCover;
    this.llTagToday = llTagToday;
    this.tv51Preferred = tv51Preferred;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvDiscountTag = tvDiscountTag;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false so bind receives the item
    // root and not the parent.
    View root = inflater.inflate(R.layout.second_hand_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it pointing at the view that was missing.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root is taken by cast, not found by id, so it is not part of the missing-view checks.
      // This runs after the clContent check, so a root that is not an ExposureLayout throws
      // ClassCastException only once clContent has been found, and before ivCover is looked up.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Ids in this list mix snake_case and camelCase; each lookup must use the exact resource id
      // name declared in the layout.
      id = R.id.ll_tag_today;
      ShapeBgLinear llTagToday = ViewBindings.findChildViewById(rootView, id);
      if (llTagToday == null) {
        break missingId;
      }

      id = R.id.tv_51_preferred;
      ShapeBgTextView tv51Preferred = ViewBindings.findChildViewById(rootView, id);
      if (tv51Preferred == null) {
        break missingId;
      }

      id = R.id.tvCity;
      ShapeBgTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_discount_tag;
      TextView tvDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      ShapeBgTextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      ShapeBgTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is cast again here; the first two constructor arguments end up referring to the
      // same view.
      return new SecondHandListItemBinding((ExposureLayout) rootView, clContent, exposureLayout,
          ivCover, llTagToday, tv51Preferred, tvCity, tvContent, tvDiscountTag, tvNewPrice,
          tvOldPrice, tvPrice);
    }
    // Reports only the first gap in check order; for example, with both tvCity and tvPrice absent
    // the message names tvCity, and fixing it would then expose tvPrice on the next call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
