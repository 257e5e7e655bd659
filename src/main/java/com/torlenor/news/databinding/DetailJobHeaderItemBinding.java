/*
 * Binds the detail_job_header_item layout, whose root is a ConstraintLayout, and exposes its one
 * required child, tvPublish. Both inflate overloads inflate the layout detached, optionally add it
 * to the parent, and finish in bind. bind returns a binding only if tvPublish is found under the
 * root; otherwise it throws a NullPointerException with the child's resource name.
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

public final class DetailJobHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView tvPublish;

  private DetailJobHeaderItemBinding(@NonNull ConstraintLayout rootView,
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
  public static DetailJobHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailJobHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated ConstraintLayout; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.detail_job_header_item, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailJobHeaderItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This is the only required child, so when the lookup fails id always still holds
      // R.id.tvPublish.
      id = R.id.tvPublish;
      ShapeBgTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DetailJobHeaderItemBinding((ConstraintLayout) rootView, tvPublish);
    }
    // Converts the numeric id into a full resource name such as "com.torlenor.news:id/tvPublish", so
    // the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
