/*
 * Binds detail_product_footer_item, a LinearLayout root that holds five required children:
 * exposureLayout, ivLoading, the loadMoreView LinearLayout, and two ShapeBgTextViews, tvLookMore
 * and tvMore. inflate creates the view tree and hands it to bind. bind resolves each child in a
 * fixed order and builds the binding only after all five are found. As a result, every public
 * field of a finished binding refers to a view inside rootView.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.track.ExposureLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class DetailProductFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout loadMoreView;

  @NonNull
  public final ShapeBgTextView tvLookMore;

  @NonNull
  public final ShapeBgTextView tvMore;

  private DetailProductFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull ImageView ivLoading,
      @NonNull LinearLayout loadMoreView, @NonNull ShapeBgTextView tvLookMore,
      @NonNull ShapeBgTextView tvMore) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.ivLoading = ivLoading;
    this.loadMoreView = loadMoreView;
    this.tvLookMore = tvLookMore;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailProductFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailProductFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_product_footer_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is inflated detached, then
      // appended to parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailProductFooterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup and breaks out of the label on null. The first
    // missing view in this order therefore ends the search, and the later lookups never run.
    missingId: {
      id = R.id.exposureLayout;
      ExposureLayout exposureLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposureLayout == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      // If both ivLoading and tvMore are absent, the break here leaves id equal to R.id.ivLoading,
      // so only ivLoading is reported.
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.loadMoreView;
      LinearLayout loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      ShapeBgTextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      ShapeBgTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Reaching this line means all five lookups returned
      // non-null views.
      return new DetailProductFooterItemBinding((LinearLayout) rootView, exposureLayout, ivLoading,
          loadMoreView, tvLookMore, tvMore);
    }
    // Reached only through a break. getResourceName turns id into its package:id/name text, and
    // that text becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
