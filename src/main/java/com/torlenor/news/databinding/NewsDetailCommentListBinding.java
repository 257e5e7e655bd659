/*
 * Wraps a layout whose root is itself a NewsCommentListView, so the binding has no child views to
 * find. The inflate overloads inflate the layout and pass the root to bind. bind checks the root
 * for null and casts it, storing the same object as both rootView and commentListView.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;
import com.torlenor.news.ui.controller.news.NewsCommentListView;

public final class NewsDetailCommentListBinding implements ViewBinding {
  @NonNull
  private final NewsCommentListView rootView;

  /**
   * The same object as rootView, the whole layout's root.
   */
  @NonNull
  public final NewsCommentListView commentListView;

  private NewsDetailCommentListBinding(@NonNull NewsCommentListView rootView,
      @NonNull NewsCommentListView commentListView) {
    this.rootView = rootView;
    this.commentListView = commentListView;
  }

  @Override
  @NonNull
  public NewsCommentListView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_detail__comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout whose root is not a NewsCommentListView fails with ClassCastException inside bind.
    return bind(root);
  }

  @NonNull
  public static NewsDetailCommentListBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this explicit check is the only null handling, and it
    // names the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is of any other type.
    NewsCommentListView commentListView = (NewsCommentListView) rootView;

    return new NewsDetailCommentListBinding((NewsCommentListView) rootView, commentListView);
  }
}
