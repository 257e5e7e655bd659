/*
 * Binds the news-section footer layout of a news detail page and holds its "more" container and
 * "more" text. inflate builds the views and hands them to bind. bind must find both children by id
 * before it builds the binding. If either is absent, it throws a NullPointerException naming the
 * first missing id.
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

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsDetailNewsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgRelative rlMore;

  @NonNull
  public final ShapeBgTextView tvMore;

  private NewsDetailNewsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgRelative rlMore, @NonNull ShapeBgTextView tvMore) {
    this.rootView = rootView;
    this.rlMore = rlMore;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailNewsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailNewsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's layout params be built from that parent.
    // The later addView means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.news_detail__news_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailNewsFooterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out leaves it on the missing view. With
    // rl_more found and tv_more absent, the message names tv_more. With rl_more absent, tv_more is
    // never searched.
    missingId: {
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

      return new NewsDetailNewsFooterBinding((ConstraintLayout) rootView, rlMore, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
