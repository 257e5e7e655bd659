/*
 * Binds the item_card_flyer_loading layout: a RelativeLayout root with two ShapeBgRelative
 * children. Both fields are ShapeBgRelative even though they share their ID names with
 * ItemCardButtonBinding, where those IDs hold an ImageView and a TextView. Code that handles both
 * bindings under the same names therefore gets different view classes. Inflation and lookup follow
 * the same path: inflate, then bind, which throws on the first missing ID.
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

public final class ItemCardFlyerLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgRelative ivAvatar;

  @NonNull
  public final ShapeBgRelative tvTitle;

  private ItemCardFlyerLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgRelative ivAvatar, @NonNull ShapeBgRelative tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFlyerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFlyerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout itself; when attachToParent
    // is true it is added by hand, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_card_flyer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFlyerLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // View IDs are shared across layouts, so this constant matches an ImageView in another
      // layout; here the declared ShapeBgRelative type decides the cast, and a mismatch throws
      // ClassCastException.
      id = R.id.ivAvatar;
      ShapeBgRelative ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgRelative tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a RelativeLayout.
      return new ItemCardFlyerLoadingBinding((RelativeLayout) rootView, ivAvatar, tvTitle);
    }
    // The id variable still holds the ID whose lookup failed, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
