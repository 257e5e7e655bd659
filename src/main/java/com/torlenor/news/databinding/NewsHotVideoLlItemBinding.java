/*
 * Wraps the news_hot_video_ll_item layout, whose LinearLayout root is itself exposed as llContent,
 * so both fields point at the same view. Inflation goes through bind, which does no child lookups
 * and so cannot fail on a missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;

public final class NewsHotVideoLlItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  private NewsHotVideoLlItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHotVideoLlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHotVideoLlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_hot_video_ll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHotVideoLlItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored silently, since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llContent is the root itself, not a child; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llContent = (LinearLayout) rootView;

    return new NewsHotVideoLlItemBinding((LinearLayout) rootView, llContent);
  }
}
