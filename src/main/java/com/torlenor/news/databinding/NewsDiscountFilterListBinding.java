/*
 * Binds the discount filter list layout: a FrameLayout root holding one MarkFlowLayout. inflate
 * builds the views and passes them to bind. bind finds the flow layout by id and builds the
 * binding, or throws a NullPointerException naming the id when it is absent.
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

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.news.R;

public final class NewsDiscountFilterListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MarkFlowLayout flowLayout;

  private NewsDiscountFilterListBinding(@NonNull FrameLayout rootView,
      @NonNull MarkFlowLayout flowLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDiscountFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDiscountFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.news_discount_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDiscountFilterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flowLayout;
      MarkFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type throws a ClassCastException here after
      // the lookup succeeds.
      return new NewsDiscountFilterListBinding((FrameLayout) rootView, flowLayout);
    }
    // With a single lookup, id can only be R.id.flowLayout at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
