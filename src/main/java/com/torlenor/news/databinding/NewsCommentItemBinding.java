/*
 * Gives typed access to the views of the news_comment_item layout, with a FrameLayout as the root.
 * The inflate overloads build the view tree and pass its root to bind, which can also be called on
 * a root inflated elsewhere. bind resolves eight child views one after another and stops at the
 * first one that is missing. It reports that view's resource name in a NullPointerException, so a
 * binding exists only when every listed view was found. The views are stored in final public
 * fields for the caller to fill and style.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsCommentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clContent;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ShapeBgTextView tvComment;

  @NonNull
  public final ShapeBgTextView tvName;

  @NonNull
  public final ShapeBgTextView tvRelate;

  @NonNull
  public final ShapeBgTextView tvRelateHint;

  @NonNull
  public final ShapeBgTextView tvTime;

  private NewsCommentItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clContent, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivDot, @NonNull ShapeBgTextView tvComment, @NonNull ShapeBgTextView tvName,
      @NonNull ShapeBgTextView tvRelate, @NonNull ShapeBgTextView tvRelateHint,
      @NonNull ShapeBgTextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivDot = ivDot;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvRelate = tvRelate;
    this.tvRelateHint = tvRelateHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attaching is done separately
    // below, and only when asked for.
    View root = inflater.inflate(R.layout.news_comment_item, parent, false);
    if (attachToParent) {
      // Dereferences parent without a check, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order: clContent, ivAvatar, ivDot, tvComment, tvName,
    // tvRelate, tvRelateHint, tvTime. If several views are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.clContent;
      ShapeBgConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvComment;
      ShapeBgTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShapeBgTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelate;
      ShapeBgTextView tvRelate = ViewBindings.findChildViewById(rootView, id);
      if (tvRelate == null) {
        break missingId;
      }

      id = R.id.tvRelateHint;
      ShapeBgTextView tvRelateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateHint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all eight lookups have succeeded. A wrong root
      // type therefore surfaces as ClassCastException rather than the missing-view message.
      return new NewsCommentItemBinding((FrameLayout) rootView, clContent, ivAvatar, ivDot,
          tvComment, tvName, tvRelate, tvRelateHint, tvTime);
    }
    // id still holds the value assigned just before the failed lookup, which is why every step
    // writes id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
