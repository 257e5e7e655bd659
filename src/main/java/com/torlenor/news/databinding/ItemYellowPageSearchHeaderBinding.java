/*
 * Binds the search header layout, a ConstraintLayout root holding two TextViews,
 * tvYellowpageSearchCount and tvYellowpageSearchKeyword. inflate produces
 * item_yellow_page_search_header and hands its root to bind. bind requires both TextViews to be
 * present before it builds the instance, and otherwise throws naming the first one that is
 * missing.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemYellowPageSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvYellowpageSearchCount;

  @NonNull
  public final TextView tvYellowpageSearchKeyword;

  private ItemYellowPageSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvYellowpageSearchCount, @NonNull TextView tvYellowpageSearchKeyword) {
    this.rootView = rootView;
    this.tvYellowpageSearchCount = tvYellowpageSearchCount;
    this.tvYellowpageSearchKeyword = tvYellowpageSearchKeyword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowPageSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the returned root is detached and has no layout params from a
    // container; the caller must add it somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowPageSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the header root itself, which
    // bind needs. When attachToParent is true, the root is added to parent afterwards, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.item_yellow_page_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowPageSearchHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The count view is looked up before the keyword view; if both are missing, only
    // tvYellowpageSearchCount appears in the exception.
    missingId: {
      id = R.id.tvYellowpageSearchCount;
      TextView tvYellowpageSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowpageSearchCount == null) {
        break missingId;
      }

      id = R.id.tvYellowpageSearchKeyword;
      TextView tvYellowpageSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowpageSearchKeyword == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a ConstraintLayout.
      return new ItemYellowPageSearchHeaderBinding((ConstraintLayout) rootView,
          tvYellowpageSearchCount, tvYellowpageSearchKeyword);
    }
    // id still holds the value that failed, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
