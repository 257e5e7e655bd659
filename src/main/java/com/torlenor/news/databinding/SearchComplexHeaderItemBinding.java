/*
 * Holds the views of the inflated search_complex_header_item layout, so callers reach its root
 * ConstraintLayout and its ShapeBgTextView tiTitle without repeated lookups. Both inflate
 * overloads end in bind, and bind can also wrap a view that was inflated elsewhere. Every field is
 * final, so an instance always points at the same views once built.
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

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SearchComplexHeaderItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it as its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView tiTitle;

  private SearchComplexHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgTextView tiTitle) {
    this.rootView = rootView;
    this.tiTitle = tiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchComplexHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchComplexHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but still return the inflated view. With attach set to true it would return parent, and bind
    // would then look for tiTitle in the wrong tree. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.search_complex_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchComplexHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tiTitle;
      ShapeBgTextView tiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tiTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SearchComplexHeaderItemBinding((ConstraintLayout) rootView, tiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
