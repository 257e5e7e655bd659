/*
 * Gives typed, non-null access to the six id'd views of the ac_job_manage layout, whose root is a
 * LinearLayout. inflate inflates the layout, attaches it to a parent when asked and passes the
 * root to bind. bind finds each view by id and builds the instance only if none is missing;
 * otherwise it throws with the first missing id's name.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class AcJobManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ShapeBgTextView titleTvTitle;

  @NonNull
  public final ShapeBgTextView tvPost;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the references bind has already checked; because the constructor is private, bind is
   * the only way to get an instance.
   */
  private AcJobManageBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout indicator,
      @NonNull RelativeLayout llActionBar, @NonNull ImageView titleIvClose,
      @NonNull ShapeBgTextView titleTvTitle, @NonNull ShapeBgTextView tvPost,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llActionBar = llActionBar;
    this.titleIvClose = titleIvClose;
    this.titleTvTitle = titleTvTitle;
    this.tvPost = tvPost;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJobManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJobManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attachment in one place; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_job_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJobManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks to the error path below, with id still set to the id that failed.
    missingId: {
      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      RelativeLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      // Example: if titleTvTitle is absent, id is R.id.titleTvTitle at the break, and tvPost and
      // viewPager are never looked up.
      id = R.id.titleTvTitle;
      ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.tvPost;
      ShapeBgTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new AcJobManageBinding((LinearLayout) rootView, indicator, llActionBar, titleIvClose,
          titleTvTitle, tvPost, viewPager);
    }
    // Using the resource name of the failing id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
