/*
 * Inflates job_look_all_item, or binds a view made from it, and holds its ConstraintLayout root
 * and the tvLookAll text view inside it. The one-argument inflate forwards with no parent and no
 * attach. Every path ends in bind, which either finds tvLookAll and returns the binding or throws
 * a NullPointerException naming the id.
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

public final class JobLookAllItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView tvLookAll;

  private JobLookAllItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgTextView tvLookAll) {
    this.rootView = rootView;
    this.tvLookAll = tvLookAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobLookAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes produce no LayoutParams; callers that need
    // them use the three-argument overload with a real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobLookAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_look_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobLookAllItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tvLookAll;
      ShapeBgTextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new JobLookAllItemBinding((ConstraintLayout) rootView, tvLookAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
