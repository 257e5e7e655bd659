/*
 * Gives typed access to an item layout: a LinearLayout root around a ConstraintLayout clItem, a
 * rounded picture, time and title TextViews, and the shaped text views tvCancelFav and
 * tvCollectTime. inflate inflates without attaching, adds the root to the parent when asked, and
 * delegates to bind. bind looks up the six children by id one after another and constructs the
 * holder only once all of them exist. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsEventFavImageItemBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach it, typed as LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * A child under the root, resolved by id rather than being the root itself.
   */
  public final ConstraintLayout clItem;

  public final RoundImageView imageViewPic;

  public final TextView textViewTime;

  public final TextView textViewTitle;

  public final ShapeBgTextView tvCancelFav;

  public final ShapeBgTextView tvCollectTime;

  private NewsEventFavImageItemBinding(LinearLayout rootView, ConstraintLayout clItem,
      RoundImageView imageViewPic, TextView textViewTime, TextView textViewTitle,
      ShapeBgTextView tvCancelFav, ShapeBgTextView tvCollectTime) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.imageViewPic = imageViewPic;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.tvCancelFav = tvCancelFav;
    this.tvCollectTime = tvCollectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsEventFavImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsEventFavImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the branch below does the attaching, so bind gets the
    // inflated root in every case.
    View root = inflater.inflate(R.layout.news_event_fav_image_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsEventFavImageItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // Lookup order is clItem, imageViewPic, textViewTime, textViewTitle, tvCancelFav,
      // tvCollectTime. A missing imageViewPic, for example, stops the block with id at
      // R.id.imageViewPic and skips the last four.
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.imageViewPic;
      RoundImageView imageViewPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPic == null) {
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

      id = R.id.tvCancelFav;
      ShapeBgTextView tvCancelFav = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFav == null) {
        break missingId;
      }

      id = R.id.tvCollectTime;
      ShapeBgTextView tvCollectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTime == null) {
        break missingId;
      }

      // All six children were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new NewsEventFavImageItemBinding((LinearLayout) rootView, clItem, imageViewPic,
          textViewTime, textViewTitle, tvCancelFav, tvCollectTime);
    }
    // Reached only by a break, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
