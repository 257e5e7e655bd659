/*
 * Holds typed references to the children of the search_yellow_item layout so callers reach them as
 * fields instead of repeating id lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind finds the five children and constructs the instance around a ConstraintLayout
 * root only when all of them are present; otherwise it throws, naming the absent id. The fields
 * are final and set once, so an instance always refers to the views found at bind time.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;
import com.torlenor.news.ui.view.DistanceAndAddressView;

public final class SearchYellowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNoAddress;

  @NonNull
  public final DistanceAndAddressView viewDistance;

  @NonNull
  public final View viewLine;

  private SearchYellowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleNoAddress, @NonNull DistanceAndAddressView viewDistance,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
    this.tvTitleNoAddress = tvTitleNoAddress;
    this.viewDistance = viewDistance;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchYellowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchYellowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the inflater build layout params from the
    // root's layout attributes. The inflater still returns the layout root itself rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.search_yellow_item, parent, false);
    // Attaching is done by hand after inflation, and parent is used without a null check, so
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchYellowItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, which
    // skips the constructor call below.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_no_address;
      TextView tvTitleNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoAddress == null) {
        break missingId;
      }

      id = R.id.view_distance;
      DistanceAndAddressView viewDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDistance == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's ConstraintLayout root; any other view type
      // throws ClassCastException here.
      return new SearchYellowItemBinding((ConstraintLayout) rootView, ivAvatar, tvTitle,
          tvTitleNoAddress, viewDistance, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view. For example, when tv_title is absent, the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
