/*
 * Wraps the pop_share layout, giving typed access to its ShapeBgLinear root and five named
 * descendants. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves every child by ID before it builds the instance, so a constructed
 * binding never holds a null view. Any absent child aborts with a NullPointerException that names
 * its ID. The instance only holds view references and keeps no other state.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopShareBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type is narrowed from View to
   * ShapeBgLinear.
   */
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final RecyclerView funListView;

  @NonNull
  public final FrameLayout headView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llFunc;

  @NonNull
  public final ShapeBgTextView popBtnCancel;

  private PopShareBinding(@NonNull ShapeBgLinear rootView, @NonNull RecyclerView funListView,
      @NonNull FrameLayout headView, @NonNull RecyclerView listView, @NonNull LinearLayout llFunc,
      @NonNull ShapeBgTextView popBtnCancel) {
    this.rootView = rootView;
    this.funListView = funListView;
    this.headView = headView;
    this.listView = listView;
    this.llFunc = llFunc;
    this.popBtnCancel = popBtnCancel;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the next step. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.funListView;
      RecyclerView funListView = ViewBindings.findChildViewById(rootView, id);
      if (funListView == null) {
        break missingId;
      }

      id = R.id.headView;
      FrameLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llFunc;
      LinearLayout llFunc = ViewBindings.findChildViewById(rootView, id);
      if (llFunc == null) {
        break missingId;
      }

      id = R.id.popBtnCancel;
      ShapeBgTextView popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ShapeBgLinear.
      return new PopShareBinding((ShapeBgLinear) rootView, funListView, headView, listView, llFunc,
          popBtnCancel);
    }
    // id still holds the ID whose lookup failed. For example, if headView is absent, the message
    // ends with a name of the form package:id/headView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
