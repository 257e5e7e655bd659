/*
 * Holds typed references to the views of the detail_flyer_item layout. inflate builds the view
 * tree, and bind looks up each required child by id and fails fast when one is absent. The fields
 * are final and set once in the private constructor, so a binding always matches the tree it was
 * made from.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.view.TopCropImageView;

public final class DetailFlyerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TopCropImageView ivImage;

  @NonNull
  public final ShapeBgTextView tvSubTitle;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private DetailFlyerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TopCropImageView ivImage,
      @NonNull ShapeBgTextView tvSubTitle, @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivImage = ivImage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFlyerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFlyerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. With attachToParent true the root is added
    // by addView instead, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.detail_flyer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFlyerItemBinding bind(@NonNull View rootView) {
    // clContent is the root itself rather than a child lookup, so getRoot and clContent return the
    // same view and clContent can never be reported missing.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    int id;
    // The labelled block lets any failed lookup jump past the return with id still holding the id
    // that failed. For example, if ivImage is found but tvSubTitle is not, id is R.id.tvSubTitle
    // when control reaches the throw.
    missingId: {
      id = R.id.ivImage;
      TopCropImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      ShapeBgTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DetailFlyerItemBinding((ConstraintLayout) rootView, clContent, ivImage,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
