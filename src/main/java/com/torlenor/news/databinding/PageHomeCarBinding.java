/*
 * Binds page_home_car, a FrameLayout root with one required FrameLayout child, fragmentContent.
 * inflate builds the tree, and bind finds that child by id and wraps both in a holder.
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

import com.torlenor.news.R;

public final class PageHomeCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  private PageHomeCarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContent) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHomeCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHomeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the parent only a source of layout params. Attaching is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.page_home_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHomeCarBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same labeled-block pattern as the larger bindings, here with a single lookup.
    missingId: {
      id = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so another root type throws ClassCastException.
      return new PageHomeCarBinding((FrameLayout) rootView, fragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
