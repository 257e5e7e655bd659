/*
 * Binds the vote_result_center_pop layout, whose root is a ConstraintLayout, to typed fields for
 * its child views. inflate inflates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each of the eight required children by id in a fixed order and
 * returns a binding only when all are found. The first missing one ends the search with a
 * NullPointerException naming its resource. Callers reach the root through getRoot() and the
 * children through the public final fields.
 */
package com.torlenor.news.databinding;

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

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class VoteResultCenterPopBinding implements ViewBinding {
  /**
   * Reached through getRoot(); it is the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgRelative itemView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llVote;

  @NonNull
  public final ShapeBgTextView tvJoinCount;

  @NonNull
  public final ShapeBgTextView tvTime;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvVote;

  @NonNull
  public final View viewClick;

  private VoteResultCenterPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgRelative itemView, @NonNull ImageView ivClose, @NonNull LinearLayout llVote,
      @NonNull ShapeBgTextView tvJoinCount, @NonNull ShapeBgTextView tvTime,
      @NonNull ShapeBgTextView tvTitle, @NonNull ShapeBgTextView tvVote, @NonNull View viewClick) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.llVote = llVote;
    this.tvJoinCount = tvJoinCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVote = tvVote;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteResultCenterPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view stays detached and the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteResultCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vote_result_center_pop, parent, false);
    // Attaching needs a non-null parent, since addView on null throws NullPointerException.
    // Attaching here rather than during inflation keeps root as this layout's view, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteResultCenterPopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // Every lookup assigns id before its null check. For example, with tvTime absent, the four
    // lookups before it succeed and the exception names tvTime.
    missingId: {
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

      id = R.id.llVote;
      LinearLayout llVote = ViewBindings.findChildViewById(rootView, id);
      if (llVote == null) {
        break missingId;
      }

      id = R.id.tvJoinCount;
      ShapeBgTextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVote;
      ShapeBgTextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new VoteResultCenterPopBinding((ConstraintLayout) rootView, itemView, ivClose, llVote,
          tvJoinCount, tvTime, tvTitle, tvVote, viewClick);
    }
    // getResourceName converts the int id to its resource name for the message and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
