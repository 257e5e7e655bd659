/*
 * Keeps typed references to the RelativeLayout root of item_house_recommend_count and to its two
 * ShapeBgTextView children, tvCount and tvCount1. inflate builds the view tree and hands it to
 * bind. bind creates the binding only when both children are found; otherwise it throws and names
 * the id that is absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemHouseRecommendCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgTextView tvCount;

  @NonNull
  public final ShapeBgTextView tvCount1;

  private ItemHouseRecommendCountBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgTextView tvCount, @NonNull ShapeBgTextView tvCount1) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvCount1 = tvCount1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseRecommendCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseRecommendCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params. Attaching happens in the next step,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_house_recommend_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseRecommendCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCount;
      ShapeBgTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // This lookup runs only after tvCount is found. If both views are missing, the exception
      // therefore names tvCount rather than tvCount1.
      id = R.id.tvCount1;
      ShapeBgTextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout.
      return new ItemHouseRecommendCountBinding((RelativeLayout) rootView, tvCount, tvCount1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
