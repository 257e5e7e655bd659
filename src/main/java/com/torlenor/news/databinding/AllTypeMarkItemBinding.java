/*
 * Binds all_type_mark_item: a FrameLayout root holding one ShapeBgTextView with id tvName. inflate
 * creates and optionally attaches the tree. bind resolves tvName under the root and returns a
 * binding, or throws when tvName is absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class AllTypeMarkItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgTextView tvName;

  private AllTypeMarkItemBinding(@NonNull FrameLayout rootView, @NonNull ShapeBgTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTypeMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTypeMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach set to true it would return the
    // parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.all_type_mark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTypeMarkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShapeBgTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      // The FrameLayout cast means bind accepts only this layout's root type, and a root of
      // another class fails here with ClassCastException.
      return new AllTypeMarkItemBinding((FrameLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
