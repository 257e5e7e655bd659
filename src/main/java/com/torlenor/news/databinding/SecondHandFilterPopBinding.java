/*
 * Turns the second_hand_filter_pop layout, whose root is a ConstraintLayout, into an object with
 * typed references to its views, including three MarkFlowLayout containers, several
 * ShapeBgTextView instances and three fields typed as plain View. The inflate overloads create the
 * tree from the resource, attach it if asked, and pass its root to bind, which resolves each id
 * under that root in a fixed order. Only when every id is found does bind construct the binding;
 * the first missing id ends in a NullPointerException carrying that id's resource name.
 */
package com.torlenor.news.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SecondHandFilterPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class for this id and checks only that it is
   * present; topLine and viewClick work the same way.
   */
  @NonNull
  public final View bottomLine;

  /**
   * flowLayout, typeFlowLayout and wayFlowLayout are separate views with distinct ids, each looked
   * up on its own, so the layout must contain all three.
   */
  @NonNull
  public final MarkFlowLayout flowLayout;

  @NonNull
  public final ShapeBgRelative itemView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View topLine;

  @NonNull
  public final ShapeBgTextView tvCity;

  @NonNull
  public final ShapeBgTextView tvClear;

  @NonNull
  public final ShapeBgTextView tvConfirm;

  @NonNull
  public final MarkFlowLayout typeFlowLayout;

  @NonNull
  public final View viewClick;

  @NonNull
  public final MarkFlowLayout wayFlowLayout;

  /**
   * Only bind calls this, after checking every view is non-null; the three MarkFlowLayout and
   * three View parameters share types, so the argument order here and at the call in bind must
   * stay the same or views land in the wrong fields.
   */
  private SecondHandFilterPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull MarkFlowLayout flowLayout,
      @NonNull ShapeBgRelative itemView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull View topLine, @NonNull ShapeBgTextView tvCity,
      @NonNull ShapeBgTextView tvClear, @NonNull ShapeBgTextView tvConfirm,
      @NonNull MarkFlowLayout typeFlowLayout, @NonNull View viewClick,
      @NonNull MarkFlowLayout wayFlowLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.flowLayout = flowLayout;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.topLine = topLine;
    this.tvCity = tvCity;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.typeFlowLayout = typeFlowLayout;
    this.viewClick = viewClick;
    this.wayFlowLayout = wayFlowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, so layout_ attributes on the
   * layout's root element have no effect until the caller adds it to a parent.
   */
  @NonNull
  public static SecondHandFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because that branch calls
   * addView on it.
   */
  @SuppressLint("VisibleForTests")
  @NonNull
  public static SecondHandFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while the addView below does the attaching.
    View root = inflater.inflate(R.layout.second_hand_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static SecondHandFilterPopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    // The lookups run in this order and id is reassigned before each, so when several ids are
    // absent only the first in this sequence is reported.
    missingId: {
      id = R.id.bottomLine;
      // For a View-typed target the cast on assignment cannot fail, so null is the only failure
      // here; lookups with narrower types below can also fail with ClassCastException if the
      // layout uses another class.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      MarkFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.itemView;
      ShapeBgRelative itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvCity;
      ShapeBgTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvClear;
      ShapeBgTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeBgTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.typeFlowLayout;
      MarkFlowLayout typeFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeFlowLayout == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.wayFlowLayout;
      MarkFlowLayout wayFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (wayFlowLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new SecondHandFilterPopBinding((ConstraintLayout) rootView, bottomLine, flowLayout,
          itemView, ivClose, llContent, topLine, tvCity, tvClear, tvConfirm, typeFlowLayout,
          viewClick, wayFlowLayout);
    }
    // Only reached through a break, so id is the lookup that returned null, and getResourceName
    // gives its package:type/entry name, for example one ending in id/tvConfirm if that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
