/*
 * Binds R.layout.layout_job_menu_pop, a LinearLayout root with six required children: two
 * ShapeBgLinear views, two LinearLayouts, an ImageView and a TextView. Either inflate method
 * inflates the layout and hands the root to bind. bind looks up card_view, ivTopView, ll_cancel,
 * llJobItem, ll_report and tvTopView in that order and throws a NullPointerException naming the
 * first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.news.R;

public final class LayoutJobMenuPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardView and llJobItem are typed ShapeBgLinear, so the views under card_view and llJobItem
   * must be that class, or bind fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final ShapeBgLinear cardView;

  @NonNull
  public final ImageView ivTopView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final ShapeBgLinear llJobItem;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvTopView;

  private LayoutJobMenuPopBinding(@NonNull LinearLayout rootView, @NonNull ShapeBgLinear cardView,
      @NonNull ImageView ivTopView, @NonNull LinearLayout llCancel,
      @NonNull ShapeBgLinear llJobItem, @NonNull LinearLayout llReport,
      @NonNull TextView tvTopView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivTopView = ivTopView;
    this.llCancel = llCancel;
    this.llJobItem = llJobItem;
    this.llReport = llReport;
    this.tvTopView = tvTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobMenuPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobMenuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the LayoutParams; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_job_menu_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobMenuPopBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids mix underscore and camel-case styles, as in card_view and llJobItem; each must
      // match the layout exactly, and a renamed one surfaces as the missing-view error.
      id = R.id.card_view;
      ShapeBgLinear cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivTopView;
      ImageView ivTopView = ViewBindings.findChildViewById(rootView, id);
      if (ivTopView == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llJobItem;
      ShapeBgLinear llJobItem = ViewBindings.findChildViewById(rootView, id);
      if (llJobItem == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.tvTopView;
      TextView tvTopView = ViewBindings.findChildViewById(rootView, id);
      if (tvTopView == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new LayoutJobMenuPopBinding((LinearLayout) rootView, cardView, ivTopView, llCancel,
          llJobItem, llReport, tvTopView);
    }
    // For example, a missing ll_report gives a message ending in id/ll_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
