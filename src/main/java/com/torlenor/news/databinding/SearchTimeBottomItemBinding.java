/*
 * Binds the search_time_bottom_item layout, whose root must be a ConstraintLayout, to its single
 * required ShapeBgTextView tvTitle. Both inflate overloads end in bind, which throws instead of
 * returning a binding when that view is absent.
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

public final class SearchTimeBottomItemBinding implements ViewBinding {
  /**
   * Private; exposed only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private SearchTimeBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTimeBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTimeBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment is done only by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_time_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTimeBottomItemBinding bind(@NonNull View rootView) {
    // With only one child to find, bind checks it directly instead of using a labeled block.
    int id = R.id.tvTitle;
    ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      // getResourceName turns the id into its package:type/name form for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only after tvTitle was found; the cast requires the root to be a ConstraintLayout.
    return new SearchTimeBottomItemBinding((ConstraintLayout) rootView, tvTitle);
  }
}
