/*
 * Binds the news_secondhand_page_tab_title layout, whose root is itself the title text view. No
 * child lookup happens, and both the root and tvTitle refer to one ShapeBgTextView. inflate
 * creates the view and passes it to bind.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsSecondhandPageTabTitleBinding implements ViewBinding {
  @NonNull
  private final ShapeBgTextView rootView;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private NewsSecondhandPageTabTitleBinding(@NonNull ShapeBgTextView rootView,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeBgTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSecondhandPageTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSecondhandPageTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_secondhand_page_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSecondhandPageTabTitleBinding bind(@NonNull View rootView) {
    // Checks for null explicitly because no id lookup runs that would otherwise report a missing
    // view; a caller that ignores the annotation gets an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; the cast throws if the layout root is not a
    // ShapeBgTextView.
    ShapeBgTextView tvTitle = (ShapeBgTextView) rootView;

    return new NewsSecondhandPageTabTitleBinding((ShapeBgTextView) rootView, tvTitle);
  }
}
