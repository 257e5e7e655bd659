/*
 * Binds the centre image of one beginner guide page item layout to a typed field, under a
 * FrameLayout root. inflate builds the layout detached, adds it to the parent only when
 * attachToParent is true, and binds it; bind throws a NullPointerException naming center_image
 * when that view is missing.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class LayoutBeginnerGuideItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView centerImage;

  private LayoutBeginnerGuideItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView centerImage) {
    this.rootView = rootView;
    this.centerImage = centerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeginnerGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeginnerGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the page root itself, which bind needs; the
    // parent, if any, only sets its layout params, and a true attachToParent requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_beginner_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeginnerGuideItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with its ID when one is missing.
    int id;
    missingId: {
      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      return new LayoutBeginnerGuideItemBinding((FrameLayout) rootView, centerImage);
    }
    // Reached only by the break, so id is center_image; getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
