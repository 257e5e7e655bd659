/*
 * Wraps the second_hand_poster layout so callers reach its thirteen required child views through
 * typed final fields instead of repeated id lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds every child by id and passes them, with the root, to the
 * private constructor. Code that already holds an inflated tree can call bind directly. An
 * instance is returned only when every lookup succeeds, so no field is null, and getRoot returns
 * the RelativeLayout at the top of the tree.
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
import com.torlenor.news.ui.controller.secondhand.SecondHandPosterView;

public final class SecondHandPosterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; it is
   * the same object bind received, cast to RelativeLayout.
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

  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llXhs;

  @NonNull
  public final TextView popTvContent;

  /**
   * Typed as the app's own SecondHandPosterView, so the element with id posterView must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SecondHandPosterView posterView;

  @NonNull
  public final View topLine;

  @NonNull
  public final View vStatus;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every view
   * was found; references are stored as given.
   */
  private SecondHandPosterBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgRelative itemView, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFaceBook, @NonNull LinearLayout llFriends,
      @NonNull LinearLayout llPhoto, @NonNull ShapeBgLinear llPopup, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llXhs, @NonNull TextView popTvContent,
      @NonNull SecondHandPosterView posterView, @NonNull View topLine, @NonNull View vStatus) {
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

  /**
   * With no parent, the inflated root gets no LayoutParams from its XML layout attributes until
   * the caller adds it to some container.
   */
  @NonNull
  public static SecondHandPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView separately keeps root pointing at the inflated
    // layout, which bind needs; attaching here would make the inflater return parent instead. A
    // non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.second_hand_poster, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandPosterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so only a complete
    // set of views reaches the constructor; lookups run in field order, so with both ivBg and
    // topLine absent, id still holds ivBg's id when the block exits and that name is reported.
    missingId: {
      id = R.id.itemView;
      // findChildViewById searches the descendants of rootView, not rootView itself; its generic
      // result is cast to the declared local type, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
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
      SecondHandPosterView posterView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's top element to be a RelativeLayout.
      return new SecondHandPosterBinding((RelativeLayout) rootView, itemView, ivBg, ivClose,
          llFaceBook, llFriends, llPhoto, llPopup, llWx, llXhs, popTvContent, posterView, topLine,
          vStatus);
    }
    // Reached only through a break; getResourceName turns the last id tried into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
