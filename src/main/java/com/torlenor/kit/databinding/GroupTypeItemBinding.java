/*
 * Binds the group_type_item layout, a RelativeLayout root with four required children, to final
 * fields. Both inflate overloads end in bind, which resolves the children by id in a fixed order.
 * It throws when any child is missing and casts the root, so a layout with another root type fails
 * with ClassCastException.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.torlenor.kit.R;

public final class GroupTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupTypeContent;

  @NonNull
  public final ShadeImageView groupTypeIcon;

  @NonNull
  public final TextView groupTypeText;

  /**
   * Found by id below the root instead of being taken from the root itself, so it is separate from
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  private GroupTypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupTypeContent, @NonNull ShadeImageView groupTypeIcon,
      @NonNull TextView groupTypeText, @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.groupTypeContent = groupTypeContent;
    this.groupTypeIcon = groupTypeIcon;
    this.groupTypeText = groupTypeText;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the item root itself, so bind receives the right view.
    // The parent is used only to shape the root's layout params.
    View root = inflater.inflate(R.layout.group_type_item, parent, false);
    // A caller asking for attachment has to supply a parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTypeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the listed order. When several views are missing, only the first one
      // checked is named in the exception.
      id = R.id.group_type_content;
      TextView groupTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeContent == null) {
        break missingId;
      }

      id = R.id.group_type_icon;
      ShadeImageView groupTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeIcon == null) {
        break missingId;
      }

      id = R.id.group_type_text;
      TextView groupTypeText = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeText == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout.
      return new GroupTypeItemBinding((RelativeLayout) rootView, groupTypeContent, groupTypeIcon,
          groupTypeText, itemLayout);
    }
    // If group_type_icon is missing, id still holds R.id.group_type_icon, and getResourceName
    // turns it into a "package:id/group_type_icon" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
