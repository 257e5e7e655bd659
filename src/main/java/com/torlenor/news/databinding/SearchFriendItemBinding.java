/*
 * Holds the views of the inflated search_friend_item layout: a FrameLayout root, the
 * RoundImageView ivAvatar, the LinearLayout llUserLayout and three ShapeBgTextViews, tvAgree,
 * tvHasAdd and tvName. Both inflate overloads build the tree and hand it to bind. bind checks the
 * five children in a fixed order and passes them to the private constructor when all are present.
 * Unlike the other search item bindings here, the root type is FrameLayout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SearchFriendItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as FrameLayout so callers can use it without
   * casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LinearLayout llUserLayout;

  @NonNull
  public final ShapeBgTextView tvAgree;

  @NonNull
  public final ShapeBgTextView tvHasAdd;

  @NonNull
  public final ShapeBgTextView tvName;

  private SearchFriendItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull LinearLayout llUserLayout,
      @NonNull ShapeBgTextView tvAgree, @NonNull ShapeBgTextView tvHasAdd,
      @NonNull ShapeBgTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llUserLayout = llUserLayout;
    this.tvAgree = tvAgree;
    this.tvHasAdd = tvHasAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML are not turned into params; the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root params suited to parent and returns the
    // layout root, not parent. That is what bind needs for its FrameLayout cast. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFriendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is ivAvatar, llUserLayout, tvAgree, tvHasAdd, tvName. If tvAgree and tvName are
    // both absent, id holds tvAgree's id at the break, and tvHasAdd and tvName are never searched.
    missingId: {
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llUserLayout;
      LinearLayout llUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUserLayout == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      ShapeBgTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvHasAdd;
      ShapeBgTextView tvHasAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAdd == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShapeBgTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new SearchFriendItemBinding((FrameLayout) rootView, ivAvatar, llUserLayout, tvAgree,
          tvHasAdd, tvName);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
