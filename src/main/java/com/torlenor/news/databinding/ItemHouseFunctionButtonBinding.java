/*
 * Binds the item_house_function_button layout, a RelativeLayout root with one image and one title
 * text, the same field set as ItemHouseButtonBinding but on a different layout resource. Either
 * inflate overload creates the tree and passes its root to bind. bind finds ivAvatar, then
 * tvTitle, and only then builds the binding.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemHouseFunctionButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTitle;

  private ItemHouseFunctionButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvTitle) {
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
  public static ItemHouseFunctionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseFunctionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off lets the parent shape layout parameters, and the explicit addView
    // does the attaching. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_house_function_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseFunctionButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // Only descendants of rootView are searched, so the root cannot satisfy this ID.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after both views are found. A root of another class throws ClassCastException
      // here.
      return new ItemHouseFunctionButtonBinding((RelativeLayout) rootView, ivAvatar, tvTitle);
    }
    // For example, if ivAvatar is absent, id is still R.id.ivAvatar, tvTitle is never searched,
    // and the message names ivAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
