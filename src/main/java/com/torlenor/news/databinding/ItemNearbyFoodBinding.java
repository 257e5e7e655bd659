/*
 * Binds the item_nearby_food layout to typed fields below a RelativeLayout root. There are eight
 * ImageViews, five of them named ImageViewStar1 to ImageViewStar5, and five TextViews. inflate
 * builds the tree and hands it to bind. bind checks the thirteen ids in the order the fields are
 * declared and throws, naming the first one absent. A returned binding therefore has every field
 * set.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemNearbyFoodBinding implements ViewBinding {
  /**
   * Reached only through getRoot; the root is not also held under an id field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five star views are separate fields rather than an array, so callers address each one by
   * name.
   */
  @NonNull
  public final ImageView ImageViewStar1;

  @NonNull
  public final ImageView ImageViewStar2;

  @NonNull
  public final ImageView ImageViewStar3;

  @NonNull
  public final ImageView ImageViewStar4;

  @NonNull
  public final ImageView ImageViewStar5;

  @NonNull
  public final ImageView imageViewCoupon;

  @NonNull
  public final ImageView imageViewPic;

  @NonNull
  public final ImageView imageViewV;

  @NonNull
  public final TextView textViewArea;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewComments;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewName;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ItemNearbyFoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImageViewStar1,
      @NonNull ImageView ImageViewStar2, @NonNull ImageView ImageViewStar3,
      @NonNull ImageView ImageViewStar4, @NonNull ImageView ImageViewStar5,
      @NonNull ImageView imageViewCoupon, @NonNull ImageView imageViewPic,
      @NonNull ImageView imageViewV, @NonNull TextView textViewArea,
      @NonNull TextView textViewCategory, @NonNull TextView textViewComments,
      @NonNull TextView textViewDistance, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.ImageViewStar1 = ImageViewStar1;
    this.ImageViewStar2 = ImageViewStar2;
    this.ImageViewStar3 = ImageViewStar3;
    this.ImageViewStar4 = ImageViewStar4;
    this.ImageViewStar5 = ImageViewStar5;
    this.imageViewCoupon = imageViewCoupon;
    this.imageViewPic = imageViewPic;
    this.imageViewV = imageViewV;
    this.textViewArea = textViewArea;
    this.textViewCategory = textViewCategory;
    this.textViewComments = textViewComments;
    this.textViewDistance = textViewDistance;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, and addView below attaches only on request. A null parent
    // with attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.item_nearby_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The stars are checked first, 1 through 5, so a missing star is reported before any other
      // missing view.
      id = R.id.ImageViewStar1;
      ImageView ImageViewStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewStar1 == null) {
        break missingId;
      }

      id = R.id.ImageViewStar2;
      ImageView ImageViewStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewStar2 == null) {
        break missingId;
      }

      id = R.id.ImageViewStar3;
      ImageView ImageViewStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewStar3 == null) {
        break missingId;
      }

      id = R.id.ImageViewStar4;
      ImageView ImageViewStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewStar4 == null) {
        break missingId;
      }

      id = R.id.ImageViewStar5;
      ImageView ImageViewStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewStar5 == null) {
        break missingId;
      }

      id = R.id.imageViewCoupon;
      ImageView imageViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoupon == null) {
        break missingId;
      }

      id = R.id.imageViewPic;
      ImageView imageViewPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPic == null) {
        break missingId;
      }

      id = R.id.imageViewV;
      ImageView imageViewV = ViewBindings.findChildViewById(rootView, id);
      if (imageViewV == null) {
        break missingId;
      }

      // The text views are checked only after all eight image views have been found.
      id = R.id.textViewArea;
      TextView textViewArea = ViewBindings.findChildViewById(rootView, id);
      if (textViewArea == null) {
        break missingId;
      }

      id = R.id.textViewCategory;
      TextView textViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategory == null) {
        break missingId;
      }

      id = R.id.textViewComments;
      TextView textViewComments = ViewBindings.findChildViewById(rootView, id);
      if (textViewComments == null) {
        break missingId;
      }

      id = R.id.textViewDistance;
      TextView textViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistance == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // All thirteen lookups passed. The cast requires the layout root to be a RelativeLayout and
      // throws ClassCastException otherwise.
      return new ItemNearbyFoodBinding((RelativeLayout) rootView, ImageViewStar1, ImageViewStar2,
          ImageViewStar3, ImageViewStar4, ImageViewStar5, imageViewCoupon, imageViewPic, imageViewV,
          textViewArea, textViewCategory, textViewComments, textViewDistance, textViewName);
    }
    // For example, if only textViewArea is absent, the eight image lookups pass, id holds
    // R.id.textViewArea, and the message ends with that resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
