/*
 * Gives typed access to the views of the car_new_publish_person layout. Both inflate overloads
 * inflate the layout and pass its root to bind, which finds eight child views by id in a fixed
 * order and calls the private constructor only after every lookup has succeeded. Any instance
 * returned therefore has all its fields non-null. bind can also wrap a root inflated elsewhere,
 * but that root must be a FrameLayout, because bind casts it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarNewPublishPersonBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind; getRoot returns this same object, and it is the view a
   * caller adds to a hierarchy.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clBg;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ShapeBgTextView tvCarPhone;

  @NonNull
  public final ShapeBgTextView tvEmail;

  @NonNull
  public final ShapeBgTextView tvName;

  @NonNull
  public final ShapeBgTextView tvPersonPhone;

  @NonNull
  public final ShapeBgTextView tvWeChat;

  private CarNewPublishPersonBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clBg, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivSelect, @NonNull ShapeBgTextView tvCarPhone,
      @NonNull ShapeBgTextView tvEmail, @NonNull ShapeBgTextView tvName,
      @NonNull ShapeBgTextView tvPersonPhone, @NonNull ShapeBgTextView tvWeChat) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.tvCarPhone = tvCarPhone;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPersonPhone = tvPersonPhone;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarNewPublishPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarNewPublishPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, because inflate called with
    // attach true returns the parent rather than the layout root, and bind needs the layout root.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.car_new_publish_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarNewPublishPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups stop at the first null, so if clBg and tvEmail are both absent, the error names
      // clBg only.
      id = R.id.clBg;
      // The generic return is cast to the variable's type here, so a view with this id but the
      // wrong class throws ClassCastException instead of the missing-view error.
      ShapeBgConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvCarPhone;
      ShapeBgTextView tvCarPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPhone == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      ShapeBgTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShapeBgTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPersonPhone;
      ShapeBgTextView tvPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPhone == null) {
        break missingId;
      }

      id = R.id.tvWeChat;
      ShapeBgTextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a FrameLayout fails this
      // cast with ClassCastException.
      return new CarNewPublishPersonBinding((FrameLayout) rootView, clBg, ivAvatar, ivSelect,
          tvCarPhone, tvEmail, tvName, tvPersonPhone, tvWeChat);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
