/*
 * Holds the views of an item whose LinearLayout root contains a ConstraintLayout clItem, a rounded
 * picture, time and title TextViews, and two shaped text views, tvCancelFav and tvCollectTime.
 * Both inflate overloads produce a detached root, add it to the parent only on request, and pass
 * it to bind. bind resolves all six children by id in a fixed order. The holder exists only if
 * every one is found; the first absent one is reported by resource name in a NullPointerException.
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

public final class NewsDisscountFavItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and distinct from clItem.
   */
  private final LinearLayout rootView;

  /**
   * Found by id under the root, unlike the item bindings where the root itself serves as clItem.
   */
  public final ConstraintLayout clItem;

  public final RoundImageView imageViewPic;

  public final TextView textViewTime;

  public final TextView textViewTitle;

  public final ShapeBgTextView tvCancelFav;

  public final ShapeBgTextView tvCollectTime;

  private NewsDisscountFavItemBinding(LinearLayout rootView, ConstraintLayout clItem,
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
  public static NewsDisscountFavItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDisscountFavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // container without adding the view.
    View root = inflater.inflate(R.layout.news_disscount_fav_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDisscountFavItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // Six lookups in order: clItem, imageViewPic, textViewTime, textViewTitle, tvCancelFav,
      // tvCollectTime. If only tvCollectTime is absent, the first five succeed and id ends at
      // R.id.tvCollectTime.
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

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when all
      // children exist.
      return new NewsDisscountFavItemBinding((LinearLayout) rootView, clItem, imageViewPic,
          textViewTime, textViewTitle, tvCancelFav, tvCollectTime);
    }
    // id still holds the failing lookup's resource, which getResourceName maps to its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
