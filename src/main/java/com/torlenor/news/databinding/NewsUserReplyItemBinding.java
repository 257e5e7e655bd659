/*
 * Wraps the news_user_reply_item layout, a ConstraintLayout root holding a RoundImageView, a
 * LikeView, two LinearLayout groups, a comment TextView and two ShapeBgTextView labels. inflate
 * builds the tree and hands it to bind. bind resolves the seven children in a fixed order and
 * throws on the first one absent, so a returned instance never has a null field.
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
import com.torlenor.news.ui.controller.news.LikeView;

public final class NewsUserReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ShapeBgTextView tvNickName;

  @NonNull
  public final ShapeBgTextView tvTime;

  private NewsUserReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLogo, @NonNull LikeView likeView, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llName, @NonNull TextView tvComment,
      @NonNull ShapeBgTextView tvNickName, @NonNull ShapeBgTextView tvTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.likeView = likeView;
    this.llComment = llComment;
    this.llName = llName;
    this.tvComment = tvComment;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsUserReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsUserReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params; attaching waits for the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_user_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsUserReplyItemBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so on a break it names the view that failed. The
    // lookups run ivLogo, likeView, ll_comment, llName, tvComment, tvNickName, then tvTime, and
    // only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.likeView;
      LikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      ShapeBgTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups pass, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new NewsUserReplyItemBinding((ConstraintLayout) rootView, ivLogo, likeView, llComment,
          llName, tvComment, tvNickName, tvTime);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example,
    // when only tvTime is absent the message names the tvTime id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
