/*
 * Wraps the no-title refresh list layout in a binding that holds only its RelativeLayout root.
 * inflate builds R.layout.page_refresh_list_notitle, and bind null-checks the root and wraps it
 * without looking up any child.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;

public final class PageRefreshListNotitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PageRefreshListNotitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRefreshListNotitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRefreshListNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_refresh_list_notitle, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRefreshListNotitleBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time, hence this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new PageRefreshListNotitleBinding((RelativeLayout) rootView);
  }
}
