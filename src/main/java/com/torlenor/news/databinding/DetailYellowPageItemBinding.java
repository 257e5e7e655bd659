/*
 * Binds the detail_yellow_page_item layout, exposing four required children (flView, flowLayout,
 * topLine, tvTitle) as final fields under a ConstraintLayout root. Callers can use either inflate
 * overload or pass an existing root to bind. Every route builds the object only after each child
 * is found, so none of the fields is null once constructed.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class DetailYellowPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View flView;

  @NonNull
  public final MarkFlowLayout flowLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private DetailYellowPageItemBinding(@NonNull ConstraintLayout rootView, @NonNull View flView,
      @NonNull MarkFlowLayout flowLayout, @NonNull View topLine,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.flView = flView;
    this.flowLayout = flowLayout;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailYellowPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailYellowPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated layout's own root rather than parent,
    // and bind relies on that. Calling addView afterwards keeps a single code path for both the
    // attached and detached cases.
    View root = inflater.inflate(R.layout.detail_yellow_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailYellowPageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flView;
      // findChildViewById searches only beneath rootView, so flView must be a descendant; an ID
      // set on rootView itself would not be found here.
      View flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // The result is cast to MarkFlowLayout on assignment. A view with this ID but of another
      // type throws ClassCastException here rather than taking the missing-view path.
      MarkFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DetailYellowPageItemBinding((ConstraintLayout) rootView, flView, flowLayout,
          topLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
