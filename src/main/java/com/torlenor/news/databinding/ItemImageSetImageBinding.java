/*
 * Gives typed handles to the item_image_set_image layout: a RelativeLayout root containing
 * llError, the loading ImageView, a PhotoView and the ShapeBgTextView tvTitle. inflate produces
 * the tree and calls bind, or callers can call bind themselves. bind resolves the four children in
 * a fixed order and builds the binding only when every one is present.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemImageSetImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private ItemImageSetImageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llError,
      @NonNull ImageView loading, @NonNull PhotoView photoView, @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.llError = llError;
    this.loading = loading;
    this.photoView = photoView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, addView attaches
    // the root, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_image_set_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSetImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photoView;
      // If a view carries this id but is not a PhotoView, the cast on assignment throws
      // ClassCastException instead of the missing-view error.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all four children found. The root must be a RelativeLayout.
      return new ItemImageSetImageBinding((RelativeLayout) rootView, llError, loading, photoView,
          tvTitle);
    }
    // The lookups run in order, so if both loading and tvTitle are missing, the message names
    // loading, the first one to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
