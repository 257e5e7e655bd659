/*
 * Inflates job_collect_header_item, or binds an existing copy of it, and exposes its LinearLayout
 * root plus the tvCount and tvDelete children as ShapeBgTextView fields. inflate hands the new
 * tree to bind, which looks the children up in a fixed order and stops at the first one absent.
 * Callers therefore get either a fully populated binding or a NullPointerException naming the
 * missing id.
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

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class JobCollectHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgTextView tvCount;

  @NonNull
  public final ShapeBgTextView tvDelete;

  private JobCollectHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgTextView tvCount, @NonNull ShapeBgTextView tvDelete) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobCollectHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobCollectHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater uses parent only for layout params; the optional
    // attach happens in the next step.
    View root = inflater.inflate(R.layout.job_collect_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobCollectHeaderItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // tvCount is checked before tvDelete; if both are absent, only R.id.tvCount is reported
      // because the block exits at the first null.
      id = R.id.tvCount;
      ShapeBgTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ShapeBgTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new JobCollectHeaderItemBinding((LinearLayout) rootView, tvCount, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
