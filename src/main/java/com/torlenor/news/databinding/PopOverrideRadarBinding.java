/*
 * Holds typed references to the views of the pop_override_radar layout: a RelativeLayout root with
 * an add text, a list, a title bar, a cancel image and a title text. Callers either use one of the
 * two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up each child by id. It either returns a binding whose five child fields are
 * all non-null or throws, naming the first id it could not find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PopOverrideRadarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final ImageView popBtnCancel;

  @NonNull
  public final TextView titleTvTitle;

  /**
   * Private, so every instance comes out of bind, which has already checked each view for null
   * before calling this.
   */
  private PopOverrideRadarBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull RecyclerView listView, @NonNull RelativeLayout llTitle,
      @NonNull ImageView popBtnCancel, @NonNull TextView titleTvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.listView = listView;
    this.llTitle = llTitle;
    this.popBtnCancel = popBtnCancel;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOverrideRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOverrideRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and attaches by hand afterwards; the parent is still
    // passed so the root's layout params can be built for it. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pop_override_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOverrideRadarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported below.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing, only the first in this order
      // is named in the exception.
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.popBtnCancel;
      ImageView popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a RelativeLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new PopOverrideRadarBinding((RelativeLayout) rootView, btnAdd, listView, llTitle,
          popBtnCancel, titleTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
