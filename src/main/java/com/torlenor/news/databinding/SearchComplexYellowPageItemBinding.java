/*
 * Holds the views of the inflated search_complex_yellow_page_item layout: a ConstraintLayout root,
 * a View bottomLine and two ShapeBgTextViews, tvInfo and tvTitle. It has the same field names and
 * types as SearchComplexJobItemBinding but inflates its own layout. bind resolves the children in
 * order and either builds the instance or throws naming the first view it could not find.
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

public final class SearchComplexYellowPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ShapeBgTextView tvInfo;

  @NonNull
  public final ShapeBgTextView tvTitle;

  /**
   * Only bind calls this, once bottomLine, tvInfo and tvTitle have all been found.
   */
  private SearchComplexYellowPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ShapeBgTextView tvInfo, @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchComplexYellowPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must give the root layout params when
    // it adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchComplexYellowPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to make layout params, so the returned view is the layout root
    // and can be cast in bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_complex_yellow_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchComplexYellowPageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order bottomLine, tvInfo, tvTitle. A layout lacking only tvInfo fails with
    // tvInfo's id, and tvTitle is never looked up.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      ShapeBgTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, or it throws ClassCastException.
      return new SearchComplexYellowPageItemBinding((ConstraintLayout) rootView, bottomLine, tvInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
