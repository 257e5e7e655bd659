/*
 * Gives typed access to the news_detail_comment_web_item layout: a RelativeLayout root holding one
 * WebView. The inflate overloads inflate the layout and pass the root to bind, which can also be
 * called directly. bind reuses the root as rlCommentRoot and looks up the WebView by ID. If the
 * WebView is missing, it throws an exception naming its ID.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class NewsDetailCommentWebItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, because bind casts the root once and passes it
   * for both.
   */
  @NonNull
  public final RelativeLayout rlCommentRoot;

  @NonNull
  public final WebView webViewComment;

  private NewsDetailCommentWebItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCommentRoot, @NonNull WebView webViewComment) {
    this.rootView = rootView;
    this.rlCommentRoot = rlCommentRoot;
    this.webViewComment = webViewComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailCommentWebItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailCommentWebItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout name has a single underscore after detail, unlike the other comment layouts
    // here; the reference must match the resource exactly.
    View root = inflater.inflate(R.layout.news_detail_comment_web_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailCommentWebItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before the WebView
      // lookup.
      RelativeLayout rlCommentRoot = (RelativeLayout) rootView;

      // The ID webView_comment becomes the field webViewComment.
      id = R.id.webView_comment;
      WebView webViewComment = ViewBindings.findChildViewById(rootView, id);
      if (webViewComment == null) {
        break missingId;
      }

      return new NewsDetailCommentWebItemBinding((RelativeLayout) rootView, rlCommentRoot,
          webViewComment);
    }
    // Only the WebView lookup can fail, so the message can name only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
