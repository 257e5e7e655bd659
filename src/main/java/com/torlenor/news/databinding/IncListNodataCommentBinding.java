/*
 * Binds the inc_list_nodata_comment layout, exposing only its RelativeLayout root because no
 * children are looked up. inflate creates the tree and bind wraps it after a null check.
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

public final class IncListNodataCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IncListNodataCommentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncListNodataCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncListNodataCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflated root separate from the parent so bind casts the layout's own
    // RelativeLayout.
    View root = inflater.inflate(R.layout.inc_list_nodata_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncListNodataCommentBinding bind(@NonNull View rootView) {
    // Nothing else is validated, so a root of another type surfaces as ClassCastException on the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncListNodataCommentBinding((RelativeLayout) rootView);
  }
}
