/*
 * Binds the search_complex_empty_item layout, where the FrameLayout root is itself the flItem view
 * and tvSearchHint is the one child looked up by ID. bind either returns an instance holding both
 * or throws naming tvSearchHint.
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

public final class SearchComplexEmptyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot, so changes through either reference act on one
   * view.
   */
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ShapeBgTextView tvSearchHint;

  private SearchComplexEmptyItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItem, @NonNull ShapeBgTextView tvSearchHint) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchComplexEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchComplexEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_complex_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchComplexEmptyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as flItem, so it is cast before any lookup. A root that is not a
      // FrameLayout fails with ClassCastException before tvSearchHint is checked.
      FrameLayout flItem = (FrameLayout) rootView;
      id = R.id.tvSearchHint;
      ShapeBgTextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      return new SearchComplexEmptyItemBinding((FrameLayout) rootView, flItem, tvSearchHint);
    }
    // Only tvSearchHint can be missing here, since the flItem reference never goes through a
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
