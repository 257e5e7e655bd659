/*
 * Holds the views of a layout whose root is a FrameLayout: a BannerViewPager, a shaped
 * ConstraintLayout container and three shaped text views. inflate always inflates detached,
 * optionally adds the root to the given parent, then hands it to bind, which looks up each of the
 * five children by id in declaration order. Only when every lookup succeeds is the holder built;
 * the first missing child ends the search and is reported by resource name in a
 * NullPointerException.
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

public final class NewsDiscountGrabItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers attach or display this view rather than the child fields.
   */
  private final FrameLayout rootView;

  /**
   * Child fields are final and set once in the private constructor, so bind never hands out a
   * holder with a null view.
   */
  public final BannerViewPager bannerView;

  public final ShapeBgConstraintLayout clContent;

  public final ShapeBgTextView tvHotVideo;

  public final ShapeBgTextView tvLeft;

  public final ShapeBgTextView tvRight;

  private NewsDiscountGrabItemBinding(FrameLayout rootView, BannerViewPager bannerView,
      ShapeBgConstraintLayout clContent, ShapeBgTextView tvHotVideo, ShapeBgTextView tvLeft,
      ShapeBgTextView tvRight) {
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
  public static NewsDiscountGrabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDiscountGrabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout params; adding the view is left
    // to the branch below.
    View root = inflater.inflate(R.layout.news_discount_grab_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDiscountGrabItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // Order of checks: bannerView, clContent, tvHotVideo, tvLeft, tvRight. If tvHotVideo is
      // absent, for example, id stays R.id.tvHotVideo and the two later ids are never looked up.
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

      // A root that is not a FrameLayout fails this cast with ClassCastException, after all
      // children were already found.
      return new NewsDiscountGrabItemBinding((FrameLayout) rootView, bannerView, clContent,
          tvHotVideo, tvLeft, tvRight);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
