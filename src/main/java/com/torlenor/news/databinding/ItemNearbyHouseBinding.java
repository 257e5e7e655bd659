/*
 * Binds the item_nearby_house layout to five typed fields: an ImageView, a LinearLayout and three
 * TextViews below a RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * looks up the five ids in order and throws, naming the first that is missing.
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

import com.torlenor.news.R;

public final class ItemNearbyHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewTop;

  /**
   * The lookup is generic, so if the view with this id is not a LinearLayout, the assignment in
   * bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  private ItemNearbyHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewTop, @NonNull LinearLayout layoutTags,
      @NonNull TextView textViewDistance, @NonNull TextView textViewTime,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewTop = imageViewTop;
    this.layoutTags = layoutTags;
    this.textViewDistance = textViewDistance;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_nearby_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewTop;
      ImageView imageViewTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTop == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.textViewDistance;
      TextView textViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistance == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // All five lookups passed. The root cast requires a RelativeLayout root.
      return new ItemNearbyHouseBinding((RelativeLayout) rootView, imageViewTop, layoutTags,
          textViewDistance, textViewTime, textViewTitle);
    }
    // For example, if textViewTime is absent, the first three lookups pass, and the message names
    // textViewTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
