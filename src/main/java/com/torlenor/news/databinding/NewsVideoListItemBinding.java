/*
 * Wraps the news_video_list_item layout in typed references to its ConstraintLayout root, a
 * RoundImageView ivCover, an ImageView ivPlay and three ShapeBgTextView labels. inflate creates
 * the tree and passes it to bind, which must find all five children before it builds the instance.
 * A missing child ends in an exception naming that view.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsVideoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ShapeBgTextView textViewPic2;

  @NonNull
  public final ShapeBgTextView tvPlace;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private NewsVideoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull ShapeBgTextView textViewPic2, @NonNull ShapeBgTextView tvPlace,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.textViewPic2 = textViewPic2;
    this.tvPlace = tvPlace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is attached by addView below,
    // which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.news_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsVideoListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id holding
    // that lookup's value. If only tvPlace is missing, ivCover, ivPlay and textViewPic2 pass and
    // the message names tvPlace.
    missingId: {
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.textViewPic2;
      ShapeBgTextView textViewPic2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPic2 == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      ShapeBgTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a root of
      // another type surfaces as ClassCastException.
      return new NewsVideoListItemBinding((ConstraintLayout) rootView, ivCover, ivPlay,
          textViewPic2, tvPlace, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
