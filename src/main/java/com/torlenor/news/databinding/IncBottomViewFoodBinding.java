/*
 * Binds the inc_bottom_view_food layout, exposing its RelativeLayout root and two required
 * MaterialButton children as final fields. Inflation goes through bind, which looks children up by
 * ID and throws if one is missing. buttonLayout is the root itself, so three fields expose just
 * two distinct child views.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.news.R;

public final class IncBottomViewFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonAddComment;

  /**
   * Holds the root view, identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final MaterialButton buttonUploadPhoto;

  private IncBottomViewFoodBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonAddComment, @NonNull RelativeLayout buttonLayout,
      @NonNull MaterialButton buttonUploadPhoto) {
    this.rootView = rootView;
    this.buttonAddComment = buttonAddComment;
    this.buttonLayout = buttonLayout;
    this.buttonUploadPhoto = buttonUploadPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncBottomViewFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncBottomViewFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; only the explicit addView below does, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.inc_bottom_view_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncBottomViewFoodBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the shared exit after the block can report which child was
    // absent.
    missingId: {
      id = R.id.buttonAddComment;
      MaterialButton buttonAddComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddComment == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a missing buttonAddComment is reported as a
      // missing view before a wrong root type could raise ClassCastException; with the button
      // present, the cast failure comes first and buttonUploadPhoto is never searched.
      RelativeLayout buttonLayout = (RelativeLayout) rootView;

      id = R.id.buttonUploadPhoto;
      MaterialButton buttonUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadPhoto == null) {
        break missingId;
      }

      // Both casts apply to the same object, so rootView and buttonLayout end up identical.
      return new IncBottomViewFoodBinding((RelativeLayout) rootView, buttonAddComment, buttonLayout,
          buttonUploadPhoto);
    }
    // Builds the message from the qualified resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
