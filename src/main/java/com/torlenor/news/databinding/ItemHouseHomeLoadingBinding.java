/*
 * Gives typed access to the three ShapeBgRelative views of the item_house_home_loading layout.
 * inflate creates the layout without attaching it, adds it to the parent only when asked, and
 * hands the root to bind. bind finds each view by id in turn and constructs the binding only when
 * all three exist.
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

public final class ItemHouseHomeLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgRelative imageViewPic;

  @NonNull
  public final ShapeBgRelative text2;

  @NonNull
  public final ShapeBgRelative textViewName;

  private ItemHouseHomeLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgRelative imageViewPic, @NonNull ShapeBgRelative text2,
      @NonNull ShapeBgRelative textViewName) {
    this.rootView = rootView;
    this.imageViewPic = imageViewPic;
    this.text2 = text2;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseHomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent;
    // adding the root afterwards keeps that root available for bind.
    View root = inflater.inflate(R.layout.item_house_home_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseHomeLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewPic;
      ShapeBgRelative imageViewPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPic == null) {
        break missingId;
      }

      id = R.id.text2;
      ShapeBgRelative text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textViewName;
      ShapeBgRelative textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails after all lookups have passed.
      return new ItemHouseHomeLoadingBinding((RelativeLayout) rootView, imageViewPic, text2,
          textViewName);
    }
    // id still holds the value set just before the failed lookup, for example R.id.text2 when
    // imageViewPic exists but text2 does not; its resource name makes up the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
