/*
 * Binds agency_detail_page_tab_title, a layout whose root is itself a ShapeBgTextView, so there is
 * no child lookup and tvTitle and the root are the same view object. inflate creates the view, and
 * bind only checks for null and casts.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class AgencyDetailPageTabTitleBinding implements ViewBinding {
  @NonNull
  private final ShapeBgTextView rootView;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private AgencyDetailPageTabTitleBinding(@NonNull ShapeBgTextView rootView,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeBgTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencyDetailPageTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencyDetailPageTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agency_detail_page_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyDetailPageTabTitleBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because there is no lookup that would fail first. A
    // non-null view of another class fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeBgTextView tvTitle = (ShapeBgTextView) rootView;

    // getRoot() and tvTitle therefore return the same instance, and a change made through one is
    // seen through the other.
    return new AgencyDetailPageTabTitleBinding((ShapeBgTextView) rootView, tvTitle);
  }
}
