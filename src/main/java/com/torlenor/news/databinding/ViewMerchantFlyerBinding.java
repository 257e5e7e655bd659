/*
 * Binds the view_merchant_flyer layout, whose LinearLayout root is exposed twice, through getRoot
 * and as clContent. Next to it are a TopCropImageView ivAvatar and a RelativeLayout ivNoAvatar.
 * inflate builds the views detached, adds them to a parent if asked, and then calls bind. bind
 * takes clContent by casting the root and looks up only the two children by id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;
import com.torlenor.news.ui.view.TopCropImageView;

public final class ViewMerchantFlyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind assigns it from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final TopCropImageView ivAvatar;

  @NonNull
  public final RelativeLayout ivNoAvatar;

  private ViewMerchantFlyerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContent, @NonNull TopCropImageView ivAvatar,
      @NonNull RelativeLayout ivNoAvatar) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivNoAvatar = ivNoAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMerchantFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMerchantFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_merchant_flyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMerchantFlyerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id lookup is done for clContent; it is the root cast to LinearLayout. This cast throws
      // ClassCastException before any child is searched if the root is not a LinearLayout.
      LinearLayout clContent = (LinearLayout) rootView;

      // id is set only from here on, so the error path can name ivAvatar or ivNoAvatar but cannot
      // name clContent.
      id = R.id.ivAvatar;
      TopCropImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivNoAvatar;
      RelativeLayout ivNoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAvatar == null) {
        break missingId;
      }

      // rootView and clContent are passed as the same view, so the binding holds two references to
      // one object.
      return new ViewMerchantFlyerBinding((LinearLayout) rootView, clContent, ivAvatar,
          ivNoAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
