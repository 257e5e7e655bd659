/*
 * Binds the pop_select_multi layout, a RelativeLayout root with a list, a bottom row, a title bar,
 * cancel and OK texts and a title text. Each inflate overload ends in bind. bind looks up the six
 * children in field order and stops at the first missing one, throwing with its resource name.
 * Only when all six are present does it cast the root and build the binding.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PopSelectMultiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView popBtnCancel;

  @NonNull
  public final TextView popBtnOK;

  @NonNull
  public final TextView titleTvTitle;

  private PopSelectMultiBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listView,
      @NonNull LinearLayout llLast, @NonNull RelativeLayout llTitle,
      @NonNull TextView popBtnCancel, @NonNull TextView popBtnOK, @NonNull TextView titleTvTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.llLast = llLast;
    this.llTitle = llTitle;
    this.popBtnCancel = popBtnCancel;
    this.popBtnOK = popBtnOK;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens with addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectMultiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported below.
    int id;
    missingId: {
      // Order matters for diagnosis: with several views missing, only the first in this sequence,
      // listView then llLast and onward to titleTvTitle, is reported.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llLast;
      LinearLayout llLast = ViewBindings.findChildViewById(rootView, id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.popBtnCancel;
      TextView popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      // popBtnOK is the one view this binding has beyond the single-select pop_select shape, so
      // both buttons must exist for the binding to build.
      id = R.id.popBtnOK;
      TextView popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      // Every field is non-null by now; a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      return new PopSelectMultiBinding((RelativeLayout) rootView, listView, llLast, llTitle,
          popBtnCancel, popBtnOK, titleTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
