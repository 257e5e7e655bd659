/*
 * Binds the list_pop_sel layout, exposing a RecyclerView, a cancel button and a title view along
 * with the LinearLayout root. The inflate overloads build the tree and delegate to bind. bind
 * checks each child id in order and throws naming the first one absent, so a returned binding
 * never has a null field.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ListPopSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Holds the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final MaterialButton popBtnCancel;

  @NonNull
  public final ShapeBgTextView titleTvTitle;

  private ListPopSelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView,
      @NonNull LinearLayout llPopup, @NonNull MaterialButton popBtnCancel,
      @NonNull ShapeBgTextView titleTvTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.llPopup = llPopup;
    this.popBtnCancel = popBtnCancel;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPopSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPopSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; attaching, when asked, is
    // done next and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_pop_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPopSelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed and jumps to the throw
    // below.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root cast sits after the listView lookup, so a missing listView is reported before a
      // root that is not a LinearLayout would raise ClassCastException.
      LinearLayout llPopup = (LinearLayout) rootView;

      id = R.id.popBtnCancel;
      MaterialButton popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      return new ListPopSelBinding((LinearLayout) rootView, listView, llPopup, popBtnCancel,
          titleTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
