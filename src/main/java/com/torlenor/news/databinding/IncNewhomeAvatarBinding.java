/*
 * Binds the inc_newhome_avatar layout, a RelativeLayout whose five children are looked up by id: a
 * RoundImageView, two ImageViews, a ShapeBgRelative container and a ShapeBgTextView tag. Both
 * inflate overloads build the tree and pass it to bind. bind checks the ids in a fixed order and
 * builds the binding only when every one resolves, so all five fields are non-null and never
 * reassigned.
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

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class IncNewhomeAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapeBgRelative llLogo;

  @NonNull
  public final ShapeBgTextView tvSpecialTag;

  private IncNewhomeAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivDefault, @NonNull ImageView ivLogo,
      @NonNull ShapeBgRelative llLogo, @NonNull ShapeBgTextView tvSpecialTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDefault = ivDefault;
    this.ivLogo = ivLogo;
    this.llLogo = llLogo;
    this.tvSpecialTag = tvSpecialTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncNewhomeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncNewhomeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's RelativeLayout rather than the
    // parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.inc_newhome_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncNewhomeAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The search order is ivAvatar, ivDefault, ivLogo, llLogo, tvSpecialTag. If, say, ivLogo is
    // missing, id ends as R.id.ivLogo, and llLogo and tvSpecialTag are never searched.
    missingId: {
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llLogo;
      ShapeBgRelative llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.tvSpecialTag;
      ShapeBgTextView tvSpecialTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTag == null) {
        break missingId;
      }

      // A child found under the right id but of another class, such as a plain ImageView where
      // RoundImageView is expected, fails with ClassCastException at its assignment above, not
      // here.
      return new IncNewhomeAvatarBinding((RelativeLayout) rootView, ivAvatar, ivDefault, ivLogo,
          llLogo, tvSpecialTag);
    }
    // With ivLogo missing, the thrown message ends in id/ivLogo, pointing at the exact absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
