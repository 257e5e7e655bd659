/*
 * Binds the item_home_button layout, a RelativeLayout holding an image, a container, a
 * ShapeBgTextView and a title text. The inflate overloads create the tree and delegate to bind.
 * bind checks the four IDs in declaration order and constructs the binding only when every lookup
 * succeeds. Instances are immutable holders of view references that callers fill or style after
 * binding.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemHomeButtonBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Declared with the kit class rather than TextView. The lookup result is cast on assignment, so
   * a layout whose tvHot is of another class throws ClassCastException instead of returning null.
   */
  @NonNull
  public final ShapeBgTextView tvHot;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llItem, @NonNull ShapeBgTextView tvHot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llItem = llItem;
    this.tvHot = tvHot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container. The root stays detached and has no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so that attaching happens only through addView below.
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_home_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // Each lookup searches descendants of rootView. The root itself is never matched, even if it
      // carries the same ID.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvHot;
      ShapeBgTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast follows all four successful lookups, so a wrong root type is reported only after
      // every child ID resolved.
      return new ItemHomeButtonBinding((RelativeLayout) rootView, ivAvatar, llItem, tvHot, tvTitle);
    }
    // For example, if ivAvatar and llItem resolve but tvHot does not, id is R.id.tvHot and tvTitle
    // is never checked. getResourceName turns that ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
