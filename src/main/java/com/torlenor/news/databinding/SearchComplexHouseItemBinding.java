/*
 * Holds the views of the inflated search_complex_house_item layout: a LinearLayout root, a plain
 * View bottomLine and a MarkFlowLayout flowLayout. Inflation goes through bind, which looks up
 * both children in a fixed order. bind builds the instance only when both are present.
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

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.news.R;

public final class SearchComplexHouseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MarkFlowLayout flowLayout;

  private SearchComplexHouseItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull MarkFlowLayout flowLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchComplexHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML cannot be turned into layout params,
    // so the caller must supply params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchComplexHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params that suit parent, while
    // still returning the root itself for bind. Attaching is then done by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_complex_house_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchComplexHouseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // bottomLine is checked before flowLayout. If bottomLine is found but flowLayout is not, id
    // still holds the flowLayout id when the break runs, so the error names flowLayout.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      MarkFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      return new SearchComplexHouseItemBinding((LinearLayout) rootView, bottomLine, flowLayout);
    }
    // getResourceName turns the int id into its "package:type/name" form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
