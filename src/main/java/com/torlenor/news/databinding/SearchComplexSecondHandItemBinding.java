/*
 * Holds the views of the inflated search_complex_second_hand_item layout: a LinearLayout root, the
 * ConstraintLayout clMore, the RecyclerView rvList and the ShapeBgTextView tvMore. inflate builds
 * the tree and passes it to bind. bind resolves the three children in order and builds the
 * instance only if all are present.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SearchComplexSecondHandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  /**
   * bind only finds this view; it sets no adapter or layout manager, so the caller must supply
   * both before rvList can show items.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeBgTextView tvMore;

  /**
   * Only reached from bind after all three lookups have returned non-null.
   */
  private SearchComplexSecondHandItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull RecyclerView rvList,
      @NonNull ShapeBgTextView tvMore) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.rvList = rvList;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchComplexSecondHandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchComplexSecondHandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to parent, and the
    // call returns the root, not parent. A manual attach needs a non-null parent.
    View root = inflater.inflate(R.layout.search_complex_second_hand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchComplexSecondHandItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order clMore, rvList, tvMore. If clMore is found but rvList is not, id
    // holds rvList's id at the break, and tvMore is never searched.
    missingId: {
      id = R.id.clMore;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      ShapeBgTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new SearchComplexSecondHandItemBinding((LinearLayout) rootView, clMore, rvList, tvMore);
    }
    // getResourceName converts the numeric id to its resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
