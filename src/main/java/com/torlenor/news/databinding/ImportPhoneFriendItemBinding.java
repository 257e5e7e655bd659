/*
 * Binds one import_phone_friend_item row, a LinearLayout root, to its avatar image and three
 * ShapeBgTextView labels. Both inflate overloads end in bind. bind checks ivAvatar, tvAgree,
 * tvHasAgree and tvName in that order and builds the binding only when all four are present. The
 * parent argument lets a container supply layout params while leaving attachment up to the caller.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ImportPhoneFriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ShapeBgTextView tvAgree;

  @NonNull
  public final ShapeBgTextView tvHasAgree;

  @NonNull
  public final ShapeBgTextView tvName;

  private ImportPhoneFriendItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ShapeBgTextView tvAgree,
      @NonNull ShapeBgTextView tvHasAgree, @NonNull ShapeBgTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAgree = tvAgree;
    this.tvHasAgree = tvHasAgree;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportPhoneFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportPhoneFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.import_phone_friend_item, parent, false);
    // Attaches only when asked; passing true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportPhoneFriendItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      ShapeBgTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvHasAgree;
      // Reached only after ivAvatar and tvAgree are found. If tvHasAgree is missing, id still
      // holds R.id.tvHasAgree at the break, so the message names it.
      ShapeBgTextView tvHasAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAgree == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShapeBgTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root of this layout; any other view type throws
      // ClassCastException here.
      return new ImportPhoneFriendItemBinding((LinearLayout) rootView, ivAvatar, tvAgree, tvHasAgree,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
