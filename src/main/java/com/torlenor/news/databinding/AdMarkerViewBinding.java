/*
 * Binds the ad_marker_view layout, whose root ConstraintLayout also serves as the parentView
 * field, to two TextView children. inflate hands the inflated root to bind, which requires both
 * children to be present before constructing the binding.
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

import com.torlenor.news.R;

public final class AdMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewCount;

  private AdMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentView, @NonNull TextView tvTime,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.tvTime = tvTime;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdMarkerViewBinding bind(@NonNull View rootView) {
    // The root view itself is the parentView
    ConstraintLayout parentView = (ConstraintLayout) rootView;

    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only if tvTime was found; a missing tvTime skips this lookup entirely.
      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // rootView and parentView are the same object, so getRoot and the public parentView field
      // return one view.
      return new AdMarkerViewBinding((ConstraintLayout) rootView, parentView, tvTime, tvViewCount);
    }
    // id names tvTime or tvViewCount, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
