/*
 * Binds R.layout.view_car_lease_info, keeping its RecyclerView, a title ShapeBgTextView and a
 * plain View next to the ConstraintLayout root. Each inflate overload ends in bind. bind looks the
 * three children up by id in order and either returns a complete holder or throws, naming the id
 * it could not find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ViewCarLeaseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLeaseInfo;

  @NonNull
  public final ShapeBgTextView tvLeaseTitle;

  /**
   * The search for R.id.vLine4 is confined to views under this rootView, so another layout using
   * the same id name does not interfere.
   */
  @NonNull
  public final View vLine4;

  private ViewCarLeaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLeaseInfo, @NonNull ShapeBgTextView tvLeaseTitle,
      @NonNull View vLine4) {
    this.rootView = rootView;
    this.rvLeaseInfo = rvLeaseInfo;
    this.tvLeaseTitle = tvLeaseTitle;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarLeaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarLeaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so this call returns the inflated root; attaching happens only in the branch
    // below.
    View root = inflater.inflate(R.layout.view_car_lease_info, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarLeaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set. If only vLine4 is missing, the first two views
    // resolve and the message names vLine4.
    missingId: {
      id = R.id.rv_lease_info;
      RecyclerView rvLeaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_lease_title;
      ShapeBgTextView tvLeaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseTitle == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ViewCarLeaseInfoBinding((ConstraintLayout) rootView, rvLeaseInfo, tvLeaseTitle,
          vLine4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
