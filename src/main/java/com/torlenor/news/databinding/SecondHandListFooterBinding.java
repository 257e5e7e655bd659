/*
 * Wraps the second_hand_list_footer layout so callers get its three child views as typed final
 * fields instead of looking each one up again. Either inflate overload builds the view tree and
 * passes it to bind, which resolves every child by id. bind returns a binding only when all three
 * are present; otherwise it throws and names the first id it could not find. bind can also be
 * called on a tree inflated elsewhere, provided its root is a ConstraintLayout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SecondHandListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private SecondHandListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContent, @NonNull RoundImageView ivCover,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params from it, but never attaches here;
    // attaching happens below so that bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.second_hand_list_footer, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null or this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandListFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still holds the one that was not
      // found.
      id = R.id.clContent;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SecondHandListFooterBinding((ConstraintLayout) rootView, clContent, ivCover,
          tvTitle);
    }
    // Runs only after a break, reporting the full resource name of the first missing view in check
    // order: clContent, then ivCover, then tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
