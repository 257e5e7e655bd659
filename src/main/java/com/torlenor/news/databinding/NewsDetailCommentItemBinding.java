/*
 * Gives typed access to the views of the news_detail__comment_item layout, which is rooted at a
 * ConstraintLayout. Inflation goes through one of two inflate overloads and always finishes in
 * bind; bind also accepts a root that was inflated elsewhere. bind searches for eight children in
 * declaration order, recording each ID before its search. It returns a binding only if every child
 * is found, otherwise it throws with the name of the ID that failed. Unlike the comment header,
 * this root has no field of its own and is reached only through getRoot.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsDetailCommentItemBinding implements ViewBinding {
  /**
   * Obtained by casting the view passed to bind, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ShapeBgRelative rlLike;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final ShapeBgTextView tvComment;

  @NonNull
  public final ShapeBgTextView tvNickName;

  @NonNull
  public final ShapeBgTextView tvReply;

  @NonNull
  public final ShapeBgTextView tvTime;

  @NonNull
  public final View vLine;

  private NewsDetailCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLogo, @NonNull ShapeBgRelative rlLike,
      @NonNull RelativeLayout rlName, @NonNull ShapeBgTextView tvComment,
      @NonNull ShapeBgTextView tvNickName, @NonNull ShapeBgTextView tvReply,
      @NonNull ShapeBgTextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlLike = rlLike;
    this.rlName = rlName;
    this.tvComment = tvComment;
    this.tvNickName = tvNickName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the inflated root itself, even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_detail__comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailCommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups, in the order ivLogo, rlLike, rlName, tvComment, tvNickName, tvReply, tvTime,
    // vLine. A missing rlLike is reported even if later views such as vLine are also absent.
    missingId: {
      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rlLike;
      ShapeBgRelative rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tvComment;
      ShapeBgTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      ShapeBgTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      ShapeBgTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only here, after the searches. A non-ConstraintLayout root therefore
      // fails with ClassCastException rather than a missing-view message.
      return new NewsDetailCommentItemBinding((ConstraintLayout) rootView, ivLogo, rlLike, rlName,
          tvComment, tvNickName, tvReply, tvTime, vLine);
    }
    // getResourceName resolves the ID held in id at the moment of the break, giving the message a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
