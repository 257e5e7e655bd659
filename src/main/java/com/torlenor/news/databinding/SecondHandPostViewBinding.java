/*
 * Builds a post card by inflating R.layout.second_hand_post_view and binding nine required child
 * views under a FrameLayout root. These are the same fields as the share view binding, without
 * ivBg and ivCode. An instance is only returned once every view is found; otherwise bind throws
 * with the first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SecondHandPostViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ShapeBgLinear llContent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ShapeBgTextView tvLocation;

  @NonNull
  public final ShapeBgTextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvUserNick;

  private SecondHandPostViewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull RoundImageView ivLogo,
      @NonNull ShapeBgLinear llContent, @NonNull LinearLayout llPrice,
      @NonNull ShapeBgTextView tvLocation, @NonNull ShapeBgTextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull ShapeBgTextView tvTitle,
      @NonNull ShapeBgTextView tvUserNick) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.llPrice = llPrice;
    this.tvLocation = tvLocation;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandPostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while attaching is left to addView below.
    View root = inflater.inflate(R.layout.second_hand_post_view, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandPostViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run from ivCover through tvUserNick and stop at the first null; if both ivLogo and
    // tvPrice are absent, the message names ivLogo.
    missingId: {
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llContent;
      ShapeBgLinear llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The id is ll_price but the field is llPrice, so an error from this lookup reports
      // ":id/ll_price".
      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      ShapeBgTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      ShapeBgTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserNick;
      ShapeBgTextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all nine
      // lookups succeed.
      return new SecondHandPostViewBinding((FrameLayout) rootView, ivCover, ivLogo, llContent,
          llPrice, tvLocation, tvOldPrice, tvPrice, tvTitle, tvUserNick);
    }
    // The message uses the full resource name of the failed id, for example one ending
    // ":id/tvOldPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
