/*
 * Gives typed access to the views of the news_detail__comment_header layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind. bind can
 * also take a root obtained some other way. bind first uses the root itself as clHeaderRoot, then
 * looks up six children by ID in a fixed order. It either returns a binding with every view
 * present or throws NullPointerException with the resource name of the first missing one.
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
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsDetailCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. It is a second name for the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clHeaderRoot;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final RelativeLayout rlNoComment;

  @NonNull
  public final ShapeBgTextView tvHeaderComment;

  @NonNull
  public final ShapeBgTextView tvNoComment;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final View vLine;

  private NewsDetailCommentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderRoot, @NonNull RoundImageView ivLogo,
      @NonNull RelativeLayout rlNoComment, @NonNull ShapeBgTextView tvHeaderComment,
      @NonNull ShapeBgTextView tvNoComment, @NonNull ShapeBgTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clHeaderRoot = clHeaderRoot;
    this.ivLogo = ivLogo;
    this.rlNoComment = rlNoComment;
    this.tvHeaderComment = tvHeaderComment;
    this.tvNoComment = tvNoComment;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_detail__comment_header, parent, false);
    // addView runs only on request. Passing true with a null parent throws here, before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailCommentHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting the root happens before the first lookup. A root that is not a ConstraintLayout
      // throws ClassCastException and never reaches the missing-ID message.
      ConstraintLayout clHeaderRoot = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // IDs in this layout mix styles (ivLogo, rl_no_comment, tvHeaderComment). Each reference
      // must match the layout's spelling, while the fields are all camel case.
      id = R.id.rl_no_comment;
      RelativeLayout rlNoComment = ViewBindings.findChildViewById(rootView, id);
      if (rlNoComment == null) {
        break missingId;
      }

      id = R.id.tvHeaderComment;
      ShapeBgTextView tvHeaderComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderComment == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      ShapeBgTextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      // The field tvTitle maps to the ID tv_title. This differs from the tvTitle ID in the bottom
      // pop layout, although both generate the same field name.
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

      // Runs only after all six lookups have returned non-null views.
      return new NewsDetailCommentHeaderBinding((ConstraintLayout) rootView, clHeaderRoot, ivLogo,
          rlNoComment, tvHeaderComment, tvNoComment, tvTitle, vLine);
    }
    // Turns the failing numeric ID into a resource name. For example, if tv_no_comment is absent,
    // the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
