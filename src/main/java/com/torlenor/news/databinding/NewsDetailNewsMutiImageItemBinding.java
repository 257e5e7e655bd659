/*
 * Binds the multi-image news item row on a news detail page: a RelativeLayout root with a divider
 * and a NewsMutiImageItemView. It looks up the same divider and news_item_view ids as the
 * single-image item binding. Here, though, the news_item_view child is assigned as a
 * NewsMutiImageItemView, so a child of another type under that id fails with a ClassCastException.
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
import com.torlenor.news.ui.view.NewsMutiImageItemView;

public final class NewsDetailNewsMutiImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final NewsMutiImageItemView newsItemView;

  private NewsDetailNewsMutiImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull NewsMutiImageItemView newsItemView) {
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
  public static NewsDetailNewsMutiImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailNewsMutiImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when it is not attached here. attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.news_detail__news_muti_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailNewsMutiImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider first, then news_item_view. A break leaves id on the first one not
    // found, and the code after this block turns it into a resource name for the thrown message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.news_item_view;
      NewsMutiImageItemView newsItemView = ViewBindings.findChildViewById(rootView, id);
      if (newsItemView == null) {
        break missingId;
      }

      return new NewsDetailNewsMutiImageItemBinding((RelativeLayout) rootView, divider,
          newsItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
