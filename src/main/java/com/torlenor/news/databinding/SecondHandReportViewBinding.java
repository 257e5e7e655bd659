/*
 * Binds the second_hand_report_view layout, exposing its six required children as typed final
 * fields under a ConstraintLayout root. A LayoutInflater call through inflate, or an existing tree
 * through bind, ends in bind. bind searches for each child by id, in declaration order, before
 * calling the private constructor. A missing child aborts with a NullPointerException naming it,
 * so a returned binding never holds a null view.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SecondHandReportViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ShapeBgTextView tvOne;

  @NonNull
  public final ShapeBgTextView tvReport;

  @NonNull
  public final ShapeBgTextView tvReportTip;

  @NonNull
  public final ShapeBgTextView tvTipFrom;

  private SecondHandReportViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTip,
      @NonNull LinearLayout llTips, @NonNull ShapeBgTextView tvOne,
      @NonNull ShapeBgTextView tvReport, @NonNull ShapeBgTextView tvReportTip,
      @NonNull ShapeBgTextView tvTipFrom) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.llTips = llTips;
    this.tvOne = tvOne;
    this.tvReport = tvReport;
    this.tvReportTip = tvReportTip;
    this.tvTipFrom = tvTipFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without LayoutParams until
    // it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView so that root stays the inflated layout; inflating
    // with attach true would hand back parent. A non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.second_hand_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandReportViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    // If llTips is the first view missing, the break leaves id equal to R.id.llTips, and the four
    // later lookups never run.
    missingId: {
      id = R.id.ivTip;
      // The lookup skips rootView itself and checks its descendants; a view found under this id
      // but not an ImageView fails the cast on assignment with ClassCastException.
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tvOne;
      ShapeBgTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvReport;
      ShapeBgTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvReportTip;
      ShapeBgTextView tvReportTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTip == null) {
        break missingId;
      }

      id = R.id.tvTipFrom;
      ShapeBgTextView tvTipFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTipFrom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SecondHandReportViewBinding((ConstraintLayout) rootView, ivTip, llTips, tvOne,
          tvReport, tvReportTip, tvTipFrom);
    }
    // Only reached by a break; the message carries the full resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
