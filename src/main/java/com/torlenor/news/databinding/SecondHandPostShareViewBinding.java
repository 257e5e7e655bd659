/*
 * Builds a share view for a post by inflating R.layout.second_hand_post_share_view and binding
 * eleven required child views under a FrameLayout root. These are the nine views of the post view
 * plus ivBg and ivCode. All of them are stored in final fields, so a caller can fill in the
 * content through one object. A missing view stops bind with an exception naming the first absent
 * id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class SecondHandPostShareViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCode;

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

  private SecondHandPostShareViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCode, @NonNull RoundImageView ivCover, @NonNull RoundImageView ivLogo,
      @NonNull ShapeBgLinear llContent, @NonNull LinearLayout llPrice,
      @NonNull ShapeBgTextView tvLocation, @NonNull ShapeBgTextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull ShapeBgTextView tvTitle,
      @NonNull ShapeBgTextView tvUserNick) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCode = ivCode;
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
  public static SecondHandPostShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandPostShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout params to the root, while attaching is deferred to addView
    // below.
    View root = inflater.inflate(R.layout.second_hand_post_share_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandPostShareViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow the order below and stop at the first null, so the reported id is the
    // earliest missing one; if ivCode and tvTitle are both absent, ivCode is named.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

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

      // The resource id is ll_price while the field is llPrice, so a failure here reports
      // ":id/ll_price", not the field name.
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

      // The cast requires a FrameLayout root; any other top element throws ClassCastException
      // after all eleven lookups.
      return new SecondHandPostShareViewBinding((FrameLayout) rootView, ivBg, ivCode, ivCover,
          ivLogo, llContent, llPrice, tvLocation, tvOldPrice, tvPrice, tvTitle, tvUserNick);
    }
    // getResourceName maps the failed id to its package:type/entry form for the message, e.g.
    // ":id/tvUserNick".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
