/*
 * Binds the second_hand_location layout to typed final fields: two RecyclerView lists, a close
 * icon, a cancel text, a content container, a ShapeBgRelative named itemView and four plain View
 * children. Either inflate overload builds the tree and hands it to bind, which looks up all ten
 * children by id in alphabetical order of their names. bind returns a binding only when every
 * child is found; otherwise it throws a NullPointerException naming the first absent id. The root
 * must be a ConstraintLayout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SecondHandLocationBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; llContent is a separate ConstraintLayout child, not this
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so no subclass API is available through this field; the same holds for
   * line, topLine and viewClick.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ShapeBgRelative itemView;

  @NonNull
  public final ImageView ivClose;

  /**
   * leftRecyclerView and rightRecyclerView are separate lists found under distinct ids; each needs
   * its own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final View topLine;

  @NonNull
  public final ShapeBgTextView tvCancel;

  @NonNull
  public final View viewClick;

  private SecondHandLocationBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ShapeBgRelative itemView, @NonNull ImageView ivClose,
      @NonNull RecyclerView leftRecyclerView, @NonNull View line,
      @NonNull ConstraintLayout llContent, @NonNull RecyclerView rightRecyclerView,
      @NonNull View topLine, @NonNull ShapeBgTextView tvCancel, @NonNull View viewClick) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.leftRecyclerView = leftRecyclerView;
    this.line = line;
    this.llContent = llContent;
    this.rightRecyclerView = rightRecyclerView;
    this.topLine = topLine;
    this.tvCancel = tvCancel;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; parent, when given, only provides layout
    // params.
    View root = inflater.inflate(R.layout.second_hand_location, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each search so the failure path reports exactly the view that was not
      // found.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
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

      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeBgTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, and only
      // after all ten lookups have succeeded.
      return new SecondHandLocationBinding((ConstraintLayout) rootView, bottomLine, itemView,
          ivClose, leftRecyclerView, line, llContent, rightRecyclerView, topLine, tvCancel,
          viewClick);
    }
    // Only the first gap is reported; for example, with ivClose and tvCancel both absent the
    // message names ivClose, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
