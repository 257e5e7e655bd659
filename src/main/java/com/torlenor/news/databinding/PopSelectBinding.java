/*
 * Binds the pop_select layout, a RelativeLayout root with a list, a title bar, a cancel text and a
 * title text, to typed fields. Each inflate overload ends in bind, which looks up the four
 * children in field order. bind either builds the binding or throws, naming the first child it
 * could not find. The root is cast to RelativeLayout only once every lookup has succeeded.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PopSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView popBtnCancel;

  @NonNull
  public final TextView titleTvTitle;

  private PopSelectBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listView,
      @NonNull RelativeLayout llTitle, @NonNull TextView popBtnCancel,
      @NonNull TextView titleTvTitle) {
    this.rootView = rootView;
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
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand with addView rather than by the inflater, so a true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.pop_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported below.
    int id;
    missingId: {
      // Unlike the other pop bindings, popBtnCancel here is a TextView, so a layout that changes
      // its type must also change this lookup.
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
      TextView popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      // All four fields are known non-null at this point; a non-RelativeLayout root throws
      // ClassCastException here.
      return new PopSelectBinding((RelativeLayout) rootView, listView, llTitle, popBtnCancel,
          titleTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
