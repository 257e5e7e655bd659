/*
 * Wraps a layout whose ConstraintLayout root has no child views bound, so getRoot is its only
 * accessor. inflate produces item_yellow_page_service_title and passes the root to bind, which
 * only checks the argument and casts it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;

public final class ItemYellowPageServiceTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemYellowPageServiceTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowPageServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowPageServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yellow_page_service_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowPageServiceTitleBinding bind(@NonNull View rootView) {
    // With no child ids to look up, bind checks only the argument. A null rootView fails here with
    // the message "rootView" instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when given a view that is not a ConstraintLayout.
    return new ItemYellowPageServiceTitleBinding((ConstraintLayout) rootView);
  }
}
