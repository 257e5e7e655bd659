/*
 * Holds the views of the inflated search_complex_job_item layout: a ConstraintLayout root, a View
 * bottomLine and two ShapeBgTextViews, tvInfo and tvTitle. Each inflate overload builds the tree
 * and passes it to bind. bind resolves the three children in order and fails with the name of the
 * first one missing.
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

public final class SearchComplexJobItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ShapeBgTextView tvInfo;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private SearchComplexJobItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SearchComplexJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's XML layout attributes are not turned into params, so the
    // caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchComplexJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false keeps the return value equal to the layout
    // root, with params that suit parent. The manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_complex_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchComplexJobItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order bottomLine, tvInfo, tvTitle. If only tvTitle is absent, the first
    // two lookups pass and id holds tvTitle's id at the break.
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

      // The cast needs the layout root to be a ConstraintLayout, or it throws ClassCastException.
      return new SearchComplexJobItemBinding((ConstraintLayout) rootView, bottomLine, tvInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
