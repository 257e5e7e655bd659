/*
 * Wraps the inc_list_news_nodata layout, which binds no child views, so the binding holds only its
 * LinearLayout root. inflate builds the tree and bind casts the root.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;

public final class IncListNewsNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncListNewsNodataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncListNewsNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncListNewsNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.inc_list_news_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncListNewsNodataBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only guard; a non-LinearLayout root
    // fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncListNewsNodataBinding((LinearLayout) rootView);
  }
}
