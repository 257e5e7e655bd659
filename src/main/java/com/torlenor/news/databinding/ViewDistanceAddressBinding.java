/*
 * Wraps R.layout.view_distance_address, whose LinearLayout root holds an ImageView, two
 * AppCompatTextViews and a plain View. bind looks up those four children by id. llRoot is not
 * looked up: it is the root itself, so llRoot and getRoot() return the same object. A missing
 * child stops construction with an exception naming its id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ViewDistanceAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Same object as rootView, assigned in bind from the cast root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final View viewDot;

  private ViewDistanceAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llRoot,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDistance,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.llRoot = llRoot;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDistanceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDistanceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; this call returns the inflated root, and attaching
    // is done below.
    View root = inflater.inflate(R.layout.view_distance_address, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDistanceAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports that view. If tv_address is missing, the
    // message names tv_address and the distance and dot lookups never run.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // No id is written here because the root is always present. The cast requires the layout's
      // top element to be a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as llRoot.
      return new ViewDistanceAddressBinding((LinearLayout) rootView, ivLocation, llRoot, tvAddress,
          tvDistance, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
