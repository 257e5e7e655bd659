/*
 * Exposes the page_car_poster layout's thirteen required views as final fields: a poster view,
 * background and close images, a popup with its text, and several LinearLayout entries. Inflation
 * passes the root to bind, which resolves ids in declaration order and builds the instance only
 * when all are found. Otherwise bind throws a NullPointerException carrying the name of the first
 * missing id. Unlike the other views, topLine and vStatus are held as plain View, so any view
 * class under those ids is accepted.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.car.view.CarPosterView;

public final class PageCarPosterBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgRelative itemView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFaceBook;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llPhoto;

  /**
   * Typed ShapeBgLinear rather than LinearLayout, so the view under this id must be that class or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llXhs;

  @NonNull
  public final TextView popTvContent;

  @NonNull
  public final CarPosterView posterView;

  /**
   * Plain View type: bind only checks that something with this id exists.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final View vStatus;

  private PageCarPosterBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgRelative itemView, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFaceBook, @NonNull LinearLayout llFriends, @NonNull LinearLayout llPhoto,
      @NonNull ShapeBgLinear llPopup, @NonNull LinearLayout llWx, @NonNull LinearLayout llXhs,
      @NonNull TextView popTvContent, @NonNull CarPosterView posterView, @NonNull View topLine,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llFaceBook = llFaceBook;
    this.llFriends = llFriends;
    this.llPhoto = llPhoto;
    this.llPopup = llPopup;
    this.llWx = llWx;
    this.llXhs = llXhs;
    this.popTvContent = popTvContent;
    this.posterView = posterView;
    this.topLine = topLine;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCarPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCarPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the inflater does not attach, and addView runs only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.page_car_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCarPosterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.itemView;
      // First of thirteen ordered lookups; the earliest missing id is the one reported, e.g. with
      // both llWx and vStatus absent, the message names llWx.
      ShapeBgRelative itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llFaceBook;
      LinearLayout llFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (llFaceBook == null) {
        break missingId;
      }

      id = R.id.llFriends;
      LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
      if (llFriends == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.llPopup;
      ShapeBgLinear llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.llXhs;
      LinearLayout llXhs = ViewBindings.findChildViewById(rootView, id);
      if (llXhs == null) {
        break missingId;
      }

      id = R.id.popTvContent;
      TextView popTvContent = ViewBindings.findChildViewById(rootView, id);
      if (popTvContent == null) {
        break missingId;
      }

      id = R.id.posterView;
      // CarPosterView is a custom class; a view of another type under this id fails at this
      // assignment.
      CarPosterView posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a RelativeLayout for this
      // cast.
      return new PageCarPosterBinding((RelativeLayout) rootView, itemView, ivBg, ivClose,
          llFaceBook, llFriends, llPhoto, llPopup, llWx, llXhs, popTvContent, posterView, topLine,
          vStatus);
    }
    // The failing id becomes its package:id/name form, e.g. ending in id/llWx, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
