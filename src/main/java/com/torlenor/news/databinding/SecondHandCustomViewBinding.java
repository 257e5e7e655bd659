/*
 * Binds the second_hand_custom_view layout, a RelativeLayout holding two ImageView children, to
 * typed fields. inflate builds the tree and passes its root to bind. bind looks up banner_image
 * and then startPlay, and builds the binding only if both exist; otherwise it throws with the
 * missing id's resource name.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class SecondHandCustomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView startPlay;

  private SecondHandCustomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ImageView startPlay) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.startPlay = startPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false applies its layout params but still returns this
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.second_hand_custom_view, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandCustomViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the id of the first missing one is reported.
    int id;
    // A break leaves id at the last id tried, so the throw below names the first absent child.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.startPlay;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      // The root must be the layout's RelativeLayout, since getRoot returns it with that type.
      return new SecondHandCustomViewBinding((RelativeLayout) rootView, bannerImage, startPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
