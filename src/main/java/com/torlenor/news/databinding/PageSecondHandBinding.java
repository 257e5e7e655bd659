/*
 * Wraps the page_second_hand layout, a FrameLayout root holding a single FrameLayout under
 * fragmentContent. With only one required child, bind needs no labeled block: it checks that one
 * lookup and throws directly when it is missing.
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

/** A view binding for the {@code page_second_hand} layout. */
public final class PageSecondHandBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to FrameLayout, so a root of another class fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  private PageSecondHandBinding(@NonNull FrameLayout rootView,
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
  public static PageSecondHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSecondHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.page_second_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSecondHandBinding bind(@NonNull View rootView) {
    // Single lookup under R.id.fragmentContent.
    int id = R.id.fragmentContent;
    FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContent == null) {
      // Resolves the id to its resource name only on this failure path, so the name lookup costs
      // nothing on success.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new PageSecondHandBinding((FrameLayout) rootView, fragmentContent);
  }
}
