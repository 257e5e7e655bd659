/*
 * Holds typed references to the views of the vote_view layout, so callers reach them as fields
 * instead of looking up IDs themselves. Either inflate method creates the layout and hands its
 * root to bind. bind can also be called on a vote_view tree inflated elsewhere. It finds each
 * required child by ID and builds the binding, or throws naming the first view it cannot find. All
 * references are final and set once, and the root is kept private behind getRoot.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class VoteViewBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final LinearLayout llVote;

  @NonNull
  public final ShapeBgTextView tvLookResult;

  @NonNull
  public final ShapeBgTextView tvRelateVote;

  @NonNull
  public final ShapeBgTextView tvTime;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvVote;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is guaranteed to
   * hold a view from the same inflated tree.
   */
  private VoteViewBinding(@NonNull ShapeBgLinear rootView, @NonNull LinearLayout llVote,
      @NonNull ShapeBgTextView tvLookResult, @NonNull ShapeBgTextView tvRelateVote,
      @NonNull ShapeBgTextView tvTime, @NonNull ShapeBgTextView tvTitle,
      @NonNull ShapeBgTextView tvVote) {
    this.rootView = rootView;
    this.llVote = llVote;
    this.tvLookResult = tvLookResult;
    this.tvRelateVote = tvRelateVote;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVote = tvVote;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root from a container, and
    // nothing is attached; the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is left to the next step, so the inflater can still build
    // layout params for the root from the parent. When attachToParent is true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.vote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup returned null. For example, if llVote is found but tvLookResult is not, id equals
    // R.id.tvLookResult when the block exits, and the error names that view.
    int id;
    missingId: {
      id = R.id.llVote;
      // findChildViewById searches the subtree below rootView, so a view nested at any depth is
      // found, but the root's own ID is never matched.
      LinearLayout llVote = ViewBindings.findChildViewById(rootView, id);
      if (llVote == null) {
        break missingId;
      }

      id = R.id.tvLookResult;
      ShapeBgTextView tvLookResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLookResult == null) {
        break missingId;
      }

      id = R.id.tvRelateVote;
      ShapeBgTextView tvRelateVote = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateVote == null) {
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

      // Reached only when all six lookups succeed. The cast requires the bound root to be a
      // ShapeBgLinear; any other root type throws ClassCastException here.
      return new VoteViewBinding((ShapeBgLinear) rootView, llVote, tvLookResult, tvRelateVote,
          tvTime, tvTitle, tvVote);
    }
    // getResourceName turns the numeric ID back into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
