/*
 * Wraps the news_recent_hot_comment_child_view layout: a ConstraintLayout root with a single
 * ShapeBgTextView. inflate inflates the layout and hands the root to bind, which finds that one
 * child by id and, if it is absent, throws a NullPointerException naming it. With only one child
 * there is no labeled block; the check and the throw sit inline.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsRecentHotCommentChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView tvHotComment;

  private NewsRecentHotCommentChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgTextView tvHotComment) {
    this.rootView = rootView;
    this.tvHotComment = tvHotComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecentHotCommentChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecentHotCommentChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this item's root. If the item is attached,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.news_recent_hot_comment_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecentHotCommentChildViewBinding bind(@NonNull View rootView) {
    int id = R.id.tvHotComment;
    ShapeBgTextView tvHotComment = ViewBindings.findChildViewById(rootView, id);
    if (tvHotComment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
    return new NewsRecentHotCommentChildViewBinding((ConstraintLayout) rootView, tvHotComment);
  }
}
