/*
 * Holds direct references to the five required child views of R.layout.view_car_carfax, which sit
 * under a ConstraintLayout root, so callers can reach them without repeated lookups. Both inflate
 * overloads load the layout and pass its root to bind. bind searches for each child by id in a
 * fixed order and builds the holder only when all of them are found. If any child is missing, it
 * throws instead of returning a partial holder.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ViewCarCarfaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarfax;

  @NonNull
  public final ShapeBgRelative rlGoCarfax;

  @NonNull
  public final ShapeBgTextView tvCarfaxContent;

  @NonNull
  public final ShapeBgTextView tvCarfaxTitle;

  @NonNull
  public final ShapeBgTextView tvGoCarfax;

  /**
   * Private, so instances come only from bind, and bind passes only views it has already checked
   * for null.
   */
  private ViewCarCarfaxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarfax,
      @NonNull ShapeBgRelative rlGoCarfax, @NonNull ShapeBgTextView tvCarfaxContent,
      @NonNull ShapeBgTextView tvCarfaxTitle, @NonNull ShapeBgTextView tvGoCarfax) {
    this.rootView = rootView;
    this.ivCarfax = ivCarfax;
    this.rlGoCarfax = rlGoCarfax;
    this.tvCarfaxContent = tvCarfaxContent;
    this.tvCarfaxTitle = tvCarfaxTitle;
    this.tvGoCarfax = tvGoCarfax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarCarfaxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarCarfaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent turn the root's layout attributes
    // into layout params. The call still returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.view_car_carfax, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarCarfaxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so after a break id holds the first missing view.
    // For example, if iv_carfax is found but rl_go_carfax is not, the message names rl_go_carfax
    // and the last three lookups never run.
    missingId: {
      id = R.id.iv_carfax;
      ImageView ivCarfax = ViewBindings.findChildViewById(rootView, id);
      if (ivCarfax == null) {
        break missingId;
      }

      id = R.id.rl_go_carfax;
      ShapeBgRelative rlGoCarfax = ViewBindings.findChildViewById(rootView, id);
      if (rlGoCarfax == null) {
        break missingId;
      }

      id = R.id.tv_carfax_content;
      ShapeBgTextView tvCarfaxContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCarfaxContent == null) {
        break missingId;
      }

      id = R.id.tv_carfax_title;
      ShapeBgTextView tvCarfaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarfaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_carfax;
      ShapeBgTextView tvGoCarfax = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCarfax == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ViewCarCarfaxBinding((ConstraintLayout) rootView, ivCarfax, rlGoCarfax,
          tvCarfaxContent, tvCarfaxTitle, tvGoCarfax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
