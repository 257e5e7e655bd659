/*
 * Binds the common_space_item layout, which is a FrameLayout root holding one view with id
 * spaceView, and exposes that view as the spaceView field.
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

import com.torlenor.news.R;

public final class CommonSpaceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View spaceView;

  private CommonSpaceItemBinding(@NonNull FrameLayout rootView, @NonNull View spaceView) {
    this.rootView = rootView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.common_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSpaceItemBinding bind(@NonNull View rootView) {
    // With a single required child, the check is done inline rather than in a labeled block. A
    // missing spaceView throws NullPointerException whose message names the id.
    int id = R.id.spaceView;
    View spaceView = ViewBindings.findChildViewById(rootView, id);
    if (spaceView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the child lookup, so a missing child is reported before a wrong root
    // type.
    return new CommonSpaceItemBinding((FrameLayout) rootView, spaceView);
  }
}
