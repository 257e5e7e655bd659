/*
 * Inflates job_manager_date_view, or binds an existing copy, and exposes its ConstraintLayout root
 * and, under mLineChart, a LineChart from the MPAndroidChart library. Creation always passes
 * through bind, which resolves the chart once. A layout without it yields a NullPointerException
 * carrying the id's resource name instead of a binding with a null field.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.torlenor.news.R;

public final class JobManagerDateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart mLineChart;

  private JobManagerDateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart mLineChart) {
    this.rootView = rootView;
    this.mLineChart = mLineChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobManagerDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobManagerDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is a separate step so that the inflater
    // returns the inflated root, not parent, and bind receives that root.
    View root = inflater.inflate(R.layout.job_manager_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobManagerDateViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mLineChart;
      LineChart mLineChart = ViewBindings.findChildViewById(rootView, id);
      if (mLineChart == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a ConstraintLayout.
      return new JobManagerDateViewBinding((ConstraintLayout) rootView, mLineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
