/*
 * Wraps the views of the news_recent_hot_comment layout: a FrameLayout root holding a shaped
 * content container, a LinearLayout for comments and a ShapeBgTextView. inflate builds the tree
 * and forwards its root to bind, which finds the three children by id and builds the object only
 * when all are found. Every public field is therefore non-null and part of the tree returned by
 * getRoot().
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsRecentHotCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clContent;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final ShapeBgTextView tvHotComment;

  private NewsRecentHotCommentBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clContent, @NonNull LinearLayout llComment,
      @NonNull ShapeBgTextView tvHotComment) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llComment = llComment;
    this.tvHotComment = tvHotComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecentHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but never lets the inflater attach, so bind gets the
   * item root. Attaching, if requested, is a separate addView call on a parent that must not be
   * null.
   */
  @NonNull
  public static NewsRecentHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_recent_hot_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecentHotCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If clContent is found but llComment is not, the break leaves id at R.id.llComment and
    // tvHotComment is never looked up.
    missingId: {
      id = R.id.clContent;
      ShapeBgConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tvHotComment;
      ShapeBgTextView tvHotComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHotComment == null) {
        break missingId;
      }

      return new NewsRecentHotCommentBinding((FrameLayout) rootView, clContent, llComment,
          tvHotComment);
    }
    // Names the missing child's resource in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
