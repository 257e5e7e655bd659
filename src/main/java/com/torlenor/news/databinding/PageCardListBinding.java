/*
 * Gives typed access to the seven id'd views of page_card_list: a RecyclerView, a title bar with
 * an image view and a text view, btnAdd, btnAdd2 and a view with id empty. Callers either inflate
 * R.layout.page_card_list through inflate, which then calls bind, or call bind on an existing
 * root. bind checks the ids in a fixed order and throws a NullPointerException naming the first
 * one it does not find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class PageCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final ShapeBgRelative btnAdd2;

  /**
   * Bound regardless of visibility. Nothing here switches between empty and listView, so callers
   * do that when they need it.
   */
  @NonNull
  public final ShapeBgRelative empty;

  /**
   * No adapter is attached here, so the list stays blank until a caller sets one.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView titleTvTitle;

  /**
   * Private so that instances come only from bind, once all seven views have been found.
   */
  private PageCardListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAdd,
      @NonNull ShapeBgRelative btnAdd2, @NonNull ShapeBgRelative empty,
      @NonNull RecyclerView listView, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvClose, @NonNull TextView titleTvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAdd2 = btnAdd2;
    this.empty = empty;
    this.listView = listView;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container LayoutParams until the caller adds it
    // somewhere or uses it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching happens below, so the binding always wraps the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.page_card_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCardListBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits to the throw with id set to the lookup that failed. For example, a layout
    // without btnAdd2 reports that id, and empty, listView and the title bar views are never
    // searched.
    missingId: {
      id = R.id.btnAdd;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAdd2;
      ShapeBgRelative btnAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd2 == null) {
        break missingId;
      }

      id = R.id.empty;
      ShapeBgRelative empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new PageCardListBinding((LinearLayout) rootView, btnAdd, btnAdd2, empty, listView,
          titleBar, titleIvClose, titleTvTitle);
    }
    // getResourceName maps the failed id back to its package:id/name form, so the message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
