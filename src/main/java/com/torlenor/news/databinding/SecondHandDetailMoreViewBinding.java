/*
 * Turns the second_hand_detail_more_view layout, whose root is a LinearLayout, into an object with
 * typed references to an image, a LinearLayout and four SecondHandReportView instances. The
 * inflate overloads build the tree from the resource, attach it if asked, then call bind, which
 * finds each id under the root in order and constructs the binding only when all six are found.
 * The first missing id ends in a NullPointerException naming that id's resource.
 */
package com.torlenor.news.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;
import com.torlenor.news.ui.controller.secondhand.SecondHandReportView;

public final class SecondHandDetailMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  /**
   * The four report views have distinct ids and each is looked up on its own, so the layout must
   * contain all four for binding to succeed.
   */
  @NonNull
  public final SecondHandReportView reportView;

  @NonNull
  public final SecondHandReportView reportView2;

  @NonNull
  public final SecondHandReportView reportView3;

  @NonNull
  public final SecondHandReportView reportView4;

  /**
   * Argument order must match the call in bind; the four report views share a type, so a swap
   * would compile but fill the wrong field.
   */
  private SecondHandDetailMoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoading, @NonNull LinearLayout loadMoreLoadingView,
      @NonNull SecondHandReportView reportView, @NonNull SecondHandReportView reportView2,
      @NonNull SecondHandReportView reportView3, @NonNull SecondHandReportView reportView4) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.reportView = reportView;
    this.reportView2 = reportView2;
    this.reportView3 = reportView3;
    this.reportView4 = reportView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandDetailMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("VisibleForTests")
  @NonNull
  public static SecondHandDetailMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the root while attachment is left to the addView below;
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.second_hand_detail_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandDetailMoreViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in this order, so when several ids are absent only the first in this sequence is
    // reported.
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.reportView;
      SecondHandReportView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.reportView2;
      SecondHandReportView reportView2 = ViewBindings.findChildViewById(rootView, id);
      if (reportView2 == null) {
        break missingId;
      }

      id = R.id.reportView3;
      SecondHandReportView reportView3 = ViewBindings.findChildViewById(rootView, id);
      if (reportView3 == null) {
        break missingId;
      }

      id = R.id.reportView4;
      SecondHandReportView reportView4 = ViewBindings.findChildViewById(rootView, id);
      if (reportView4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // after every child was found.
      return new SecondHandDetailMoreViewBinding((LinearLayout) rootView, ivLoading,
          loadMoreLoadingView, reportView, reportView2, reportView3, reportView4);
    }
    // id still holds the lookup that broke out, so the message names exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
