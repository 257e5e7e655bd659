/*
 * Inflates the news_hot_video_item layout and keeps typed references to its banner pager, content
 * container and three text views, so callers can reach them without repeated lookups. Both inflate
 * overloads lead into bind, which looks up each child by id in a fixed order and stops at the
 * first one that is absent. The root must be a FrameLayout, because bind casts it. getRoot hands
 * that same view back for adding to a parent or returning from an adapter.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.zhpan.bannerview.BannerViewPager;

public final class NewsHotVideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ShapeBgConstraintLayout clContent;

  @NonNull
  public final ShapeBgTextView tvHotVideo;

  @NonNull
  public final ShapeBgTextView tvLeft;

  @NonNull
  public final ShapeBgTextView tvRight;

  private NewsHotVideoItemBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ShapeBgConstraintLayout clContent,
      @NonNull ShapeBgTextView tvHotVideo, @NonNull ShapeBgTextView tvLeft,
      @NonNull ShapeBgTextView tvRight) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clContent = clContent;
    this.tvHotVideo = tvHotVideo;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHotVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container
    // and the caller must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHotVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated FrameLayout rather than parent;
    // attaching is done separately below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.news_hot_video_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null; the
      // one-argument overload avoids this by passing false with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHotVideoItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. The block returns only when all five views are found, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.clContent;
      ShapeBgConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tvHotVideo;
      ShapeBgTextView tvHotVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvHotVideo == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      ShapeBgTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      ShapeBgTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new NewsHotVideoItemBinding((FrameLayout) rootView, bannerView, clContent, tvHotVideo,
          tvLeft, tvRight);
    }
    // Turns the numeric id into its full resource name, such as package:id/tvLeft when tvLeft was
    // the first view not found, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
