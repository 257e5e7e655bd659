/*
 * Inflates job_report_bottom_pop, or binds a view built from it, and exposes its ShapeBgLinear
 * root plus a ShapeBgEditText, a FlowViewGroup, an ImageView, a ShapeBgTextView and llItemView.
 * bind looks up etOther, flOther, ivClose and tvSubmit in that order and stops at the first
 * missing one. llItemView is not searched for: it is the root itself, so it and getRoot() return
 * the same object. Callers get either a complete binding or a NullPointerException naming the
 * absent id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.FlowViewGroup;

public final class JobReportBottomPopBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ShapeBgEditText etOther;

  @NonNull
  public final FlowViewGroup flOther;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeBgLinear llItemView;

  @NonNull
  public final ShapeBgTextView tvSubmit;

  private JobReportBottomPopBinding(@NonNull ShapeBgLinear rootView,
      @NonNull ShapeBgEditText etOther, @NonNull FlowViewGroup flOther, @NonNull ImageView ivClose,
      @NonNull ShapeBgLinear llItemView, @NonNull ShapeBgTextView tvSubmit) {
    this.rootView = rootView;
    this.etOther = etOther;
    this.flOther = flOther;
    this.ivClose = ivClose;
    this.llItemView = llItemView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static JobReportBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobReportBottomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root rather than parent; with true, bind
    // would receive parent instead.
    View root = inflater.inflate(R.layout.job_report_bottom_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobReportBottomPopBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.etOther;
      ShapeBgEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.flOther;
      FlowViewGroup flOther = ViewBindings.findChildViewById(rootView, id);
      if (flOther == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup and no change to id here, because the root doubles as llItemView, so this step
      // never leads to the missing-id path. The cast throws ClassCastException if the root is not
      // a ShapeBgLinear.
      ShapeBgLinear llItemView = (ShapeBgLinear) rootView;

      id = R.id.tvSubmit;
      ShapeBgTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new JobReportBottomPopBinding((ShapeBgLinear) rootView, etOther, flOther, ivClose,
          llItemView, tvSubmit);
    }
    // Example: with etOther and flOther present but ivClose absent, id stays R.id.ivClose,
    // tvSubmit is never sought, and the message names ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
