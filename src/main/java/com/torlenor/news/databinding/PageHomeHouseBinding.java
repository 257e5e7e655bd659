package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

/**
 * Wraps page_home_house with a FrameLayout root and one required child, fragmentContent; both
 * references are fixed once bind succeeds.
 */
public final class PageHomeHouseBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final FrameLayout fragmentContent;

  private PageHomeHouseBinding(FrameLayout rootView, FrameLayout fragmentContent) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PageHomeHouseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is null and {@code attachToParent} is true.
   */
  public static PageHomeHouseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done
    // separately below, so the inflater never attaches.
    View root = inflater.inflate(R.layout.page_home_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View}, assuming that it already contains the correct child views.
   * Most external callers should use {@link #inflate(LayoutInflater)}. This method is useful
   * when you want to bind a view manually after creating it from code.
   *
   * @param rootView The view which contains the children to bind. This view's identifier,
   *           if any, will <b>not</b> be used to match it with one of the generated binding
   *           classes, it's only used to locate the children.
   * @return A new instance of the generated binding class.
   * @throws NullPointerException if {@code rootView} is null or one of the required views is
   *           not present in {@code rootView}.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   * @see #inflate(LayoutInflater)
   */
  public static PageHomeHouseBinding bind(View rootView) {
    int id;
    // Leaving this labeled block early means a lookup failed, with id still naming the view that
    // was missing.
    missingId: {
      id = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new PageHomeHouseBinding((FrameLayout) rootView, fragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
