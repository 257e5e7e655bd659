/*
 * Wraps the inc_list_nodata_note layout, which binds no child views, leaving only its
 * RelativeLayout root. The inflate overloads hand the new tree to bind, which guards against null
 * and casts the root.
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

public final class IncListNodataNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IncListNodataNoteBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncListNodataNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncListNodataNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root; attachment is a separate step.
    View root = inflater.inflate(R.layout.inc_list_nodata_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncListNodataNoteBinding bind(@NonNull View rootView) {
    // This is the only validation; the cast below requires the root to be a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncListNodataNoteBinding((RelativeLayout) rootView);
  }
}
