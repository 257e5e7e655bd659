/*
 * Binds the search_information_header_item layout, whose root must be a ConstraintLayout, to two
 * required ShapeBgTextView children, tvFilter and tvSearchHint. Both inflate overloads end in
 * bind, which finds each child by id and builds the binding only when both exist, so its public
 * fields are never null.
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

public final class SearchInformationHeaderItemBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot for the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView tvFilter;

  @NonNull
  public final ShapeBgTextView tvSearchHint;

  private SearchInformationHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgTextView tvFilter, @NonNull ShapeBgTextView tvSearchHint) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInformationHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInformationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and addView does the
    // attaching, so attachToParent set to true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.search_information_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInformationHeaderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks here to the throw below; success returns from inside the block.
    missingId: {
      id = R.id.tvFilter;
      ShapeBgTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      ShapeBgTextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      return new SearchInformationHeaderItemBinding((ConstraintLayout) rootView, tvFilter,
          tvSearchHint);
    }
    // If tvFilter is found and tvSearchHint is not, id is R.id.tvSearchHint when this runs, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
