/*
 * Binds the single-image news item row used on a news detail page: a RelativeLayout root holding a
 * divider and a NewsItemView. bind finds both children by id, divider first, and builds the
 * binding only when both exist. The first absent id is reported in a NullPointerException.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;
import com.torlenor.news.ui.view.NewsItemView;

public final class NewsDetailNewsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final NewsItemView newsItemView;

  private NewsDetailNewsItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull NewsItemView newsItemView) {
    this.rootView = rootView;
    this.divider = divider;
    this.newsItemView = newsItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, so attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.news_detail__news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailNewsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.news_item_view;
      NewsItemView newsItemView = ViewBindings.findChildViewById(rootView, id);
      if (newsItemView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException even though
      // both children were found.
      return new NewsDetailNewsItemBinding((RelativeLayout) rootView, divider, newsItemView);
    }
    // id still holds the lookup that returned null, for example R.id.news_item_view when only the
    // divider was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
