/*
 * Gives typed access to the views of the news_detail__comment_footer layout. The inflate overloads
 * inflate the layout and pass the root to bind, which can also be called directly. bind treats the
 * root LinearLayout itself as clFooterRoot and looks up three children by ID. If any of the three
 * is missing, it throws an exception naming that ID.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsDetailCommentFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout clFooterRoot;

  @NonNull
  public final ShapeBgRelative rlMore;

  @NonNull
  public final ShapeBgTextView tvMore;

  @NonNull
  public final View viewSpace;

  private NewsDetailCommentFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clFooterRoot, @NonNull ShapeBgRelative rlMore,
      @NonNull ShapeBgTextView tvMore, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clFooterRoot = clFooterRoot;
    this.rlMore = rlMore;
    this.tvMore = tvMore;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name contains a double underscore, and the resource reference here must match it
    // exactly.
    View root = inflater.inflate(R.layout.news_detail__comment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailCommentFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException first. clFooterRoot cannot be missing, because it is the root itself.
      LinearLayout clFooterRoot = (LinearLayout) rootView;

      // Snake-case IDs such as rl_more feed camel-case fields such as rlMore.
      id = R.id.rl_more;
      ShapeBgRelative rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ShapeBgTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new NewsDetailCommentFooterBinding((LinearLayout) rootView, clFooterRoot, rlMore,
          tvMore, viewSpace);
    }
    // Builds the message from the ID of the first child not found, in the order rl_more, tv_more,
    // view_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
