/*
 * Binds the home-section header layout of a news detail page and exposes its two images, tag
 * container, title, "check more" text and divider line as fields. Both inflate paths end in bind.
 * bind looks up each required child by id in a fixed order and builds the binding only if all six
 * are found. Otherwise it throws, naming the first id it could not find.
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

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsDetailHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ShapeBgRelative rlTag;

  @NonNull
  public final ShapeBgTextView tvCheckMore;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final View vLine;

  private NewsDetailHomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ShapeBgRelative rlTag,
      @NonNull ShapeBgTextView tvCheckMore, @NonNull ShapeBgTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlTag = rlTag;
    this.tvCheckMore = tvCheckMore;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take its layout params from
    // that parent. Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.news_detail__home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first view that was not found. For example, with iv_left present and iv_right absent, id
    // is R.id.iv_right when the error is built, and the later lookups never run.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      ShapeBgRelative rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      ShapeBgTextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with a ClassCastException after
      // all six lookups have succeeded.
      return new NewsDetailHomeHeaderBinding((ConstraintLayout) rootView, ivLeft, ivRight, rlTag,
          tvCheckMore, tvTitle, vLine);
    }
    // Reaching here means a lookup returned null. The id is turned into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
