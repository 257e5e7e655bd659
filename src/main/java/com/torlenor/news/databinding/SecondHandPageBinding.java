/*
 * Builds the second-hand page by inflating R.layout.second_hand_page and passing the resulting
 * tree to bind. bind finds twelve required child views by id and stores them, together with the
 * root LinearLayout, in final fields. Callers can either inflate through this class or pass an
 * already inflated root to bind. On both paths, a missing view stops construction with an
 * exception that names its id. As a result, any instance that exists holds every view.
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
import com.google.android.material.appbar.AppBarLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SecondHandPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ShapeBgLinear llPublish;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ShapeBgTextView tvFilter;

  @NonNull
  public final ShapeBgTextView tvFilterCount;

  @NonNull
  public final ShapeBgTextView tvSecondhandSearch;

  @NonNull
  public final ShapeBgTextView tvTotalCount;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the arguments
   * arrive in the same order as the fields.
   */
  private SecondHandPageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull DslTabLayout indicator, @NonNull ImageView ivMessage,
      @NonNull ShapeBgLinear llPublish, @NonNull RelativeLayout rlMessage,
      @NonNull ImageView titleIvClose, @NonNull ShapeBgTextView tvFilter,
      @NonNull ShapeBgTextView tvFilterCount, @NonNull ShapeBgTextView tvSecondhandSearch,
      @NonNull ShapeBgTextView tvTotalCount, @NonNull View vStatus, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.indicator = indicator;
    this.ivMessage = ivMessage;
    this.llPublish = llPublish;
    this.rlMessage = rlMessage;
    this.titleIvClose = titleIvClose;
    this.tvFilter = tvFilter;
    this.tvFilterCount = tvFilterCount;
    this.tvSecondhandSearch = tvSecondhandSearch;
    this.tvTotalCount = tvTotalCount;
    this.vStatus = vStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, but attaching is held back
    // and done by addView below only when asked.
    View root = inflater.inflate(R.layout.second_hand_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandPageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labelled block, so it still holds the last attempted id when
    // control leaves by break. Lookups run in the listed order, so if ivMessage and tvFilter are
    // both absent the error names ivMessage.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches below the root and returns null when no view carries the id.
      // The result is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException instead.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.llPublish;
      ShapeBgLinear llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      ShapeBgTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterCount;
      ShapeBgTextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tvSecondhandSearch;
      ShapeBgTextView tvSecondhandSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandSearch == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      ShapeBgTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose top element is another type
      // fails here even when every child is found.
      return new SecondHandPageBinding((LinearLayout) rootView, appBar, indicator, ivMessage,
          llPublish, rlMessage, titleIvClose, tvFilter, tvFilterCount, tvSecondhandSearch,
          tvTotalCount, vStatus, viewPager);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvFilter yields a
    // message ending in ":id/tvFilter" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
