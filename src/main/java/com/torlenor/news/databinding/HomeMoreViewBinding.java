/*
 * Binds the home_more_view layout, a ConstraintLayout root holding a MarkFlowLayout and a
 * TextView, to final fields. Calls flow from inflate to bind to the private constructor. bind
 * builds a binding only when both children are found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.news.R;

public final class HomeMoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarkFlowLayout layoutMarkFlow;

  @NonNull
  public final TextView tvTop;

  private HomeMoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarkFlowLayout layoutMarkFlow, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.layoutMarkFlow = layoutMarkFlow;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the flag only controls the separate addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMoreViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_mark_flow;
      MarkFlowLayout layoutMarkFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkFlow == null) {
        break missingId;
      }

      // Checked only after layout_mark_flow is found, so when both views are missing the error
      // names layout_mark_flow.
      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new HomeMoreViewBinding((ConstraintLayout) rootView, layoutMarkFlow, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the resource name of the missing id, for example id/tv_top.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
