/*
 * Inflates job_item_loading, or binds an existing instance, and exposes its FrameLayout root
 * together with the single loading child, a ShapeBgLinear. bind is the only place the child is
 * resolved. inflate merely produces the view tree and hands it over, so both entry points share
 * the same missing-view check.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.news.R;

public final class JobItemLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgLinear loading;

  private JobItemLoadingBinding(@NonNull FrameLayout rootView, @NonNull ShapeBgLinear loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment, if asked for, follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.job_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobItemLoadingBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.loading;
      // A null result means no descendant carries R.id.loading; id already holds that value for
      // the message below.
      ShapeBgLinear loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new JobItemLoadingBinding((FrameLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
