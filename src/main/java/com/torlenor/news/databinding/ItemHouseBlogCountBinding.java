/*
 * Binds the item_house_blog_count layout, a LinearLayout root holding three ShapeBgTextView
 * children. Either inflate overload builds the tree and forwards its root to bind. bind resolves
 * tvCount, tvCount1 and tvCount2 in that order and builds the binding only when all three exist.
 * The instance just holds the found references for callers to fill.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemHouseBlogCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three count fields share the kit text class. A child with one of these IDs but a different
   * class fails with ClassCastException during bind.
   */
  @NonNull
  public final ShapeBgTextView tvCount;

  @NonNull
  public final ShapeBgTextView tvCount1;

  @NonNull
  public final ShapeBgTextView tvCount2;

  private ItemHouseBlogCountBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgTextView tvCount, @NonNull ShapeBgTextView tvCount1,
      @NonNull ShapeBgTextView tvCount2) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseBlogCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseBlogCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off during inflation and done explicitly below. A null parent is accepted
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_house_blog_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseBlogCountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // findChildViewById skips rootView itself, so a root carrying R.id.tvCount would not satisfy
      // this lookup.
      id = R.id.tvCount;
      ShapeBgTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCount1;
      ShapeBgTextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      ShapeBgTextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A non-LinearLayout root is
      // reported as ClassCastException, not as a missing view.
      return new ItemHouseBlogCountBinding((LinearLayout) rootView, tvCount, tvCount1, tvCount2);
    }
    // For example, with tvCount and tvCount1 present but tvCount2 absent, id is R.id.tvCount2 and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
