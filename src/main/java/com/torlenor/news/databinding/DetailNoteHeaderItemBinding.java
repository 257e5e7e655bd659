/*
 * Binds the detail_note_header_item layout, a ConstraintLayout root with one required child,
 * tvPublish. Either inflate overload inflates the layout detached, optionally adds it to the
 * parent, and finishes in bind. bind returns a binding only when tvPublish is found, and otherwise
 * throws a NullPointerException.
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

public final class DetailNoteHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView tvPublish;

  private DetailNoteHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgTextView tvPublish) {
    this.rootView = rootView;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailNoteHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailNoteHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.detail_note_header_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailNoteHeaderItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvPublish;
      ShapeBgTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DetailNoteHeaderItemBinding((ConstraintLayout) rootView, tvPublish);
    }
    // Resolves the id to a name such as "com.torlenor.news:id/tvPublish", so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
