/*
 * Binds the second_hand_loading layout to typed final fields: a ConstraintLayout container, a
 * ShapeBgRelative named ivCover and five ShapeBgTextView views named viewOne through viewFive.
 * Either inflate overload builds the tree and passes it to bind, which resolves each child by id
 * and returns a binding only when all seven are present. If one is absent, bind throws a
 * NullPointerException naming the first id in its check order. The layout root must be a
 * ConstraintLayout for bind to succeed.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SecondHandLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as ShapeBgRelative, not as an image view, so only that class's API is reachable through
   * this field.
   */
  @NonNull
  public final ShapeBgRelative ivCover;

  /**
   * The five numbered views are declared and checked in alphabetical order of their names, not in
   * numeric order.
   */
  @NonNull
  public final ShapeBgTextView viewFive;

  @NonNull
  public final ShapeBgTextView viewFour;

  @NonNull
  public final ShapeBgTextView viewOne;

  @NonNull
  public final ShapeBgTextView viewThree;

  @NonNull
  public final ShapeBgTextView viewTwo;

  private SecondHandLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeBgRelative ivCover,
      @NonNull ShapeBgTextView viewFive, @NonNull ShapeBgTextView viewFour,
      @NonNull ShapeBgTextView viewOne, @NonNull ShapeBgTextView viewThree,
      @NonNull ShapeBgTextView viewTwo) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the result is the layout root itself; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.second_hand_loading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is written before its lookup so that, after a break, id names the missing view.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeBgRelative ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Order matters for the error message: with viewFour and viewTwo both absent, viewFour is
      // reported because it is checked earlier.
      id = R.id.viewFive;
      ShapeBgTextView viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.viewFour;
      ShapeBgTextView viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.viewOne;
      ShapeBgTextView viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewThree;
      ShapeBgTextView viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      ShapeBgTextView viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SecondHandLoadingBinding((ConstraintLayout) rootView, clContent, ivCover, viewFive,
          viewFour, viewOne, viewThree, viewTwo);
    }
    // Runs only after a break; the message carries the full resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
