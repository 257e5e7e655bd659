/*
 * Binds the detail_note_footer_item layout: a ConstraintLayout root with two required children,
 * bottomLine and tvLookAll. The inflate overloads inflate the layout detached, attach it to the
 * parent only on request, and delegate to bind. bind looks up bottomLine and then tvLookAll. It
 * returns a binding only when both are present, and otherwise throws a NullPointerException
 * carrying the first absent id's resource name.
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

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class DetailNoteFooterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ShapeBgTextView tvLookAll;

  private DetailNoteFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ShapeBgTextView tvLookAll) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tvLookAll = tvLookAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailNoteFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailNoteFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return the inflated ConstraintLayout for bind.
    View root = inflater.inflate(R.layout.detail_note_footer_item, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailNoteFooterItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // If bottomLine is missing, tvLookAll is never checked, so the message names bottomLine
      // regardless of the second view.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tvLookAll;
      ShapeBgTextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DetailNoteFooterItemBinding((ConstraintLayout) rootView, bottomLine, tvLookAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
