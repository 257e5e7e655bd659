/*
 * Binds the vote_child_view layout, whose root is a LinearLayout, to typed fields for its child
 * views. inflate builds the layout and hands its root to bind. bind requires every child id to be
 * present and returns a binding only then. If any is absent, bind stops at the first one in its
 * order and throws a NullPointerException naming it, so no partly filled binding is returned.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class VoteChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clVote;

  @NonNull
  public final ImageView ivCheckState;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvResult;

  @NonNull
  public final ShapeBgLinear viewProgress;

  /**
   * Reachable only from bind, which has already found each view, so every public field is non-null
   * for the binding's lifetime.
   */
  private VoteChildViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgConstraintLayout clVote, @NonNull ImageView ivCheckState,
      @NonNull ShapeBgTextView tvContent, @NonNull ShapeBgTextView tvResult,
      @NonNull ShapeBgLinear viewProgress) {
    this.rootView = rootView;
    this.clVote = clVote;
    this.ivCheckState = ivCheckState;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params are built; false keeps the returned view as this
    // layout's root for bind.
    View root = inflater.inflate(R.layout.vote_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteChildViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // The order is clVote, ivCheckState, tvContent, tvResult, viewProgress; when several are
    // missing, the earliest in this order is named.
    missingId: {
      id = R.id.clVote;
      ShapeBgConstraintLayout clVote = ViewBindings.findChildViewById(rootView, id);
      if (clVote == null) {
        break missingId;
      }

      id = R.id.ivCheckState;
      ImageView ivCheckState = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckState == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvResult;
      ShapeBgTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ShapeBgLinear viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even though all
      // five children were found.
      return new VoteChildViewBinding((LinearLayout) rootView, clVote, ivCheckState, tvContent,
          tvResult, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
