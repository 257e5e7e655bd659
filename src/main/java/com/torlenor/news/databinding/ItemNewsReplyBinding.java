/*
 * Binds the item_news_reply layout, whose root is a ConstraintLayout. Its children include a
 * RoundImageView, the project's LikeView, three ShapeBgTextViews, a TextView, a RelativeLayout and
 * a plain View. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. bind resolves the eight children in a fixed order and throws for the
 * first one missing. The binding stores only the resulting references.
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
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.news.LikeView;

public final class ItemNewsReplyBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must stay a
   * ConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  /**
   * Typed as the custom LikeView, so findChildViewById's generic result is cast to it. A view with
   * this id of any other class causes a ClassCastException in bind.
   */
  @NonNull
  public final LikeView likeView;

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

  @NonNull
  public final View vLine;

  private ItemNewsReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLogo, @NonNull LikeView likeView, @NonNull RelativeLayout rlName,
      @NonNull TextView tvComment, @NonNull ShapeBgTextView tvNickName,
      @NonNull ShapeBgTextView tvReply, @NonNull ShapeBgTextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.likeView = likeView;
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
  public static ItemNewsReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. When
    // attachToParent is true, parent must be non-null, and the view is added afterwards with
    // default addView.
    View root = inflater.inflate(R.layout.item_news_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsReplyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // The lookup order fixes which id an error reports. If both ivLogo and tvTime are missing,
      // only ivLogo is named.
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

      // This point is reached only after all eight views were found, so every public field is
      // non-null.
      return new ItemNewsReplyBinding((ConstraintLayout) rootView, ivLogo, likeView, rlName,
          tvComment, tvNickName, tvReply, tvTime, vLine);
    }
    // id is always assigned just before the lookup that failed, so this resolves the name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
