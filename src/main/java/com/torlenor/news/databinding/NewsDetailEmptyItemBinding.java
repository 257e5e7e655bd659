/*
 * Gives typed access to the two text views of the news_detail_empty_item layout, whose root is a
 * FrameLayout. The inflate overloads inflate the layout and pass the root to bind, and a caller
 * can also bind a root directly. bind finds tvBack and then tvHint by ID, recording each ID before
 * its search. It returns a binding only if both are found, otherwise it throws with the resource
 * name of the first one missing.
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

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsDetailEmptyItemBinding implements ViewBinding {
  /**
   * The root itself, cast by bind and returned by getRoot. It has no separate public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgTextView tvBack;

  @NonNull
  public final ShapeBgTextView tvHint;

  private NewsDetailEmptyItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgTextView tvBack, @NonNull ShapeBgTextView tvHint) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params; attaching happens below only if
    // requested.
    View root = inflater.inflate(R.layout.news_detail_empty_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailEmptyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are missing, only tvBack is reported, since its lookup runs first and breaks
    // out of the block.
    missingId: {
      id = R.id.tvBack;
      ShapeBgTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvHint;
      ShapeBgTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups. A root of another type fails with
      // ClassCastException even when both children exist.
      return new NewsDetailEmptyItemBinding((FrameLayout) rootView, tvBack, tvHint);
    }
    // id holds the ID of the lookup that broke out of the block, which makes the message name that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
