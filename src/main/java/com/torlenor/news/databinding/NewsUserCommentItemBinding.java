/*
 * Binds the news_user_comment_item layout, a ConstraintLayout root with ten child views, including
 * a ConstraintLayout Barrier and the project's LikeView. The inflate overloads build the tree and
 * pass its root to bind. bind looks up each child by id in a fixed order and hands the views to
 * the private constructor, or throws naming the first absent id. Several ids use underscores, such
 * as iv_pinned, ll_comment and ll_delete, while the matching fields are camel case, so field names
 * do not match the layout ids verbatim.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.news.LikeView;

public final class NewsUserCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper; bind finds it by id like any other child, so it must be
   * present in the layout too.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivPinned;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Found under R.id.ll_delete and typed as ShapeBgTextView, so the layout's element with that id
   * must be a ShapeBgTextView.
   */
  @NonNull
  public final ShapeBgTextView llDelete;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ShapeBgTextView tvNickName;

  @NonNull
  public final ShapeBgTextView tvTime;

  /**
   * Private; bind is its only caller, and bind passes each view only after that view's lookup
   * returned non-null.
   */
  private NewsUserCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull RoundImageView ivLogo, @NonNull ImageView ivPinned, @NonNull LikeView likeView,
      @NonNull LinearLayout llComment, @NonNull ShapeBgTextView llDelete,
      @NonNull LinearLayout llName, @NonNull TextView tvComment,
      @NonNull ShapeBgTextView tvNickName, @NonNull ShapeBgTextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivLogo = ivLogo;
    this.ivPinned = ivPinned;
    this.likeView = likeView;
    this.llComment = llComment;
    this.llDelete = llDelete;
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
  public static NewsUserCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsUserCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_user_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsUserCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in the order of the fields. If likeView is missing, the three lookups before
    // it succeed, id is left at R.id.likeView, and the six after it are not tried.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pinned;
      ImageView ivPinned = ViewBindings.findChildViewById(rootView, id);
      if (ivPinned == null) {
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

      id = R.id.ll_delete;
      ShapeBgTextView llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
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

      // The root cast requires a ConstraintLayout; this line is reached only once all ten lookups
      // have found a view.
      return new NewsUserCommentItemBinding((ConstraintLayout) rootView, barrier, ivLogo, ivPinned,
          likeView, llComment, llDelete, llName, tvComment, tvNickName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
