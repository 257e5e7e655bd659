/*
 * Binds the item_card_food layout: a LinearLayout root holding five ImageViews, a RoundImageView
 * and a TextView. The inflate overloads inflate the layout and hand the root to bind. bind looks
 * the seven views up in a fixed order, throwing on the first one it cannot find, and otherwise
 * builds an instance whose fields never change. This binding only exposes references; it sets no
 * images or text itself.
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

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;

public final class ItemCardFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five star views are separate fields, not an array, so code that fills them in must address
   * each field by name; bind only checks that each one exists.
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

  /**
   * Declared as RoundImageView, so the view under this ID in the layout must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView imageViewPic;

  @NonNull
  public final TextView textViewName;

  private ItemCardFoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageViewStar1,
      @NonNull ImageView ImageViewStar2, @NonNull ImageView ImageViewStar3,
      @NonNull ImageView ImageViewStar4, @NonNull ImageView ImageViewStar5,
      @NonNull RoundImageView imageViewPic, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.ImageViewStar1 = ImageViewStar1;
    this.ImageViewStar2 = ImageViewStar2;
    this.ImageViewStar3 = ImageViewStar3;
    this.ImageViewStar4 = ImageViewStar4;
    this.ImageViewStar5 = ImageViewStar5;
    this.imageViewPic = imageViewPic;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the item itself; a true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFoodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run Star1 to Star5, then the picture, then the name, and the first miss stops the
    // rest. For example, if both ImageViewStar3 and textViewName are missing, only
    // ImageViewStar3's resource name is reported.
    missingId: {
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

      id = R.id.imageViewPic;
      RoundImageView imageViewPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPic == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires a LinearLayout root,
      // unlike the RelativeLayout roots of the other item bindings.
      return new ItemCardFoodBinding((LinearLayout) rootView, ImageViewStar1, ImageViewStar2,
          ImageViewStar3, ImageViewStar4, ImageViewStar5, imageViewPic, textViewName);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
