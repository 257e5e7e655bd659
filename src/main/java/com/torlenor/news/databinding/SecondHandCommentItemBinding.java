/*
 * Wraps the second_hand_comment_item layout, a ConstraintLayout with a logo image, a name
 * container and four ShapeBgTextView children, and exposes each child as a final public field.
 * inflate creates the tree and defers to bind. bind resolves the six children by id in declaration
 * order and constructs the instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id not found. Calling bind on an existing root repeats the
 * lookups without inflating again.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SecondHandCommentItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot so the caller can place it in a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ShapeBgTextView tvComment;

  @NonNull
  public final ShapeBgTextView tvDelete;

  @NonNull
  public final ShapeBgTextView tvNickName;

  @NonNull
  public final ShapeBgTextView tvTime;

  private SecondHandCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLogo, @NonNull LinearLayout llName,
      @NonNull ShapeBgTextView tvComment, @NonNull ShapeBgTextView tvDelete,
      @NonNull ShapeBgTextView tvNickName, @NonNull ShapeBgTextView tvTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llName = llName;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params. With attach false, the
    // inflater returns this layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.second_hand_comment_item, parent, false);
    // parent is dereferenced here with no null check, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandCommentItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the id of the first missing one is reported.
    int id;
    // The labelled block replaces nested ifs: a break lands on the error path below with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.ivLogo;
      // findChildViewById is generic, so its result is cast to the declared type by this
      // assignment. A view that has this id but a different class fails with ClassCastException.
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvComment;
      ShapeBgTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ShapeBgTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      // Reaching this line means all six lookups returned non-null. The cast then requires the
      // root to be the layout's ConstraintLayout.
      return new SecondHandCommentItemBinding((ConstraintLayout) rootView, ivLogo, llName,
          tvComment, tvDelete, tvNickName, tvTime);
    }
    // If only tvDelete were absent, id would hold R.id.tvDelete and the message would end with
    // id/tvDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
