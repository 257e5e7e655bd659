/*
 * Binds the contact_create_group_list_selected_item layout: a LinearLayout root holding a
 * RoundCornerImageView avatar, an ImageView for removal and a TextView for a name. Either inflate
 * overload inflates the layout and hands it to bind, and bind also accepts a root inflated
 * elsewhere. bind checks the three ids in the order avatar, remove icon, name. It throws on the
 * first one absent, so a binding with a missing view is never returned.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.torlenor.kit.R;

public final class ContactCreateGroupListSelectedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so the only route in is bind, after all three lookups are non-null.
   */
  private ContactCreateGroupListSelectedItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView ivAvatar, @NonNull ImageView removeIcon,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.removeIcon = removeIcon;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCreateGroupListSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root then carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactCreateGroupListSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item view itself, while parent, when
    // given, still shapes its layout params.
    View root = inflater.inflate(R.layout.contact_create_group_list_selected_item, parent, false);
    // Requires parent to be non-null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactCreateGroupListSelectedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if remove_icon is absent, ivAvatar is found, the break leaves id at
    // R.id.remove_icon, and user_name_tv is not searched.
    missingId: {
      id = R.id.ivAvatar;
      RoundCornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.remove_icon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout, or a ClassCastException follows.
      return new ContactCreateGroupListSelectedItemBinding((LinearLayout) rootView, ivAvatar,
          removeIcon, userNameTv);
    }
    // Converts the id still held in id into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
