/*
 * Binds the activity_news_comment_list layout, whose root is a RelativeLayout, to ten children: a
 * NewsCommentListView and SmartRefreshLayout, a bottom bar with a comment prompt, and title-bar
 * views. Callers start from inflate or bind, and the inflate overloads hand the inflated root to
 * bind. bind resolves each id in turn, builds the binding only if all ten are present, and
 * otherwise throws with the name of the first one missing.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.news.NewsCommentListView;

public final class ActivityNewsCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommentStart;

  /**
   * Typed as ShapeBgRelative, so the layout's ll_comment element must be that class or a subclass
   * for the assignment from findChildViewById to hold.
   */
  @NonNull
  public final ShapeBgRelative llComment;

  @NonNull
  public final NewsCommentListView newsCommentListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ImageView titleLogo;

  /**
   * Declared as plain View, so any view class in the layout satisfies it; only id presence is
   * checked.
   */
  @NonNull
  public final View titleVDiv;

  @NonNull
  public final TextView tvComment;

  private ActivityNewsCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommentStart, @NonNull ShapeBgRelative llComment,
      @NonNull NewsCommentListView newsCommentListView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvClose, @NonNull ImageView titleLogo, @NonNull View titleVDiv,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ivCommentStart = ivCommentStart;
    this.llComment = llComment;
    this.newsCommentListView = newsCommentListView;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.titleLogo = titleLogo;
    this.titleVDiv = titleVDiv;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate with no parent; use the three-argument form when layout
    // params from a container matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout root even when a parent
    // is passed; attaching is handled by the flag below.
    View root = inflater.inflate(R.layout.activity_news_comment_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here despite its @Nullable mark, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsCommentListBinding bind(@NonNull View rootView) {
    int id;
    // Resource ids in this layout use underscores (iv_comment_start, ll_comment, rl_bottom,
    // tv_comment) while the fields use camel case. The error message reports the resource name,
    // not the field name.
    missingId: {
      id = R.id.iv_comment_start;
      ImageView ivCommentStart = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentStart == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      ShapeBgRelative llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.newsCommentListView;
      // The custom list view's class is resolved by assignment, so a mismatched type in the layout
      // fails with ClassCastException rather than the missing-view error.
      NewsCommentListView newsCommentListView = ViewBindings.findChildViewById(rootView, id);
      if (newsCommentListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleLogo;
      ImageView titleLogo = ViewBindings.findChildViewById(rootView, id);
      if (titleLogo == null) {
        break missingId;
      }

      id = R.id.titleVDiv;
      View titleVDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleVDiv == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // Every argument has passed a null check above, which is what lets the constructor
      // parameters and fields be marked @NonNull.
      return new ActivityNewsCommentListBinding((RelativeLayout) rootView, ivCommentStart,
          llComment, newsCommentListView, refreshLayout, rlBottom, titleBar, titleIvClose,
          titleLogo, titleVDiv, tvComment);
    }
    // Only one id is ever reported; after fixing it, a later lookup may still fail on the next
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
