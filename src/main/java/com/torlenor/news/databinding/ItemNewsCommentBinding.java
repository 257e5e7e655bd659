/*
 * Binds the item_news_comment layout, a ConstraintLayout row, to a holder with typed fields for an
 * avatar image, a LikeView inside a ShapeBgRelative container, a name area and comment text. It
 * also holds nickname, reply and time labels and a divider view. inflate builds the tree and
 * passes it to bind. bind resolves nine children by id in order and constructs the holder only if
 * every one is present. The first missing id ends the search and is named in a
 * NullPointerException.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.news.LikeView;

public final class ItemNewsCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  /**
   * Typed as the project's LikeView, so callers reach its own methods directly. A view of another
   * class under this id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LikeView likeView;

  @NonNull
  public final ShapeBgRelative rlLike;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ShapeBgTextView tvNickName;

  @NonNull
  public final ShapeBgTextView tvReply;

  @NonNull
  public final ShapeBgTextView tvTime;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemNewsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLogo, @NonNull LikeView likeView,
      @NonNull ShapeBgRelative rlLike, @NonNull RelativeLayout rlName,
      @NonNull TextView tvComment, @NonNull ShapeBgTextView tvNickName,
      @NonNull ShapeBgTextView tvReply, @NonNull ShapeBgTextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.likeView = likeView;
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
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the comment row itself. The later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // The search order is ivLogo, likeView, rlLike, rlName, tvComment, tvNickName, tvReply,
      // tvTime, vLine. If both rlName and vLine are absent, the message names rlName.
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
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all nine views were found. The cast requires a ConstraintLayout root,
      // and any other root class throws ClassCastException.
      return new ItemNewsCommentBinding((ConstraintLayout) rootView, ivLogo, likeView, rlLike,
          rlName, tvComment, tvNickName, tvReply, tvTime, vLine);
    }
    // Converts the failing numeric id back to its resource name for the message. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
