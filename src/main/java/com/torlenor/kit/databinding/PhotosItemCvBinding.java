/*
 * Wraps the view tree inflated from R.layout.photos_item___cv, whose single required child is the
 * photo view. The inflate overloads inflate without attaching, optionally add the root to a
 * parent, and pass it to bind, which looks up the photo and throws NullPointerException naming its
 * id if it is absent.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.HljGridImageView;

public final class PhotosItemCvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HljGridImageView photo;

  private PhotosItemCvBinding(@NonNull RelativeLayout rootView, @NonNull HljGridImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotosItemCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosItemCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photos_item___cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosItemCvBinding bind(@NonNull View rootView) {
    // With one lookup, a plain if replaces the labeled block the other bindings use, and the
    // exception is thrown inline.
    int id = R.id.photo;
    HljGridImageView photo = ViewBindings.findChildViewById(rootView, id);
    if (photo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException after the photo
    // lookup has succeeded.
    return new PhotosItemCvBinding((RelativeLayout) rootView, photo);
  }
}
