/*
 * Holds the RelativeLayout root of view_map_top_slide_bar and the single RecyclerView found under
 * it with the id recyclerView. inflate builds the views without attaching, adds the root to the
 * given parent only when asked, and calls bind. bind returns the binding or throws, naming the
 * missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ViewMapTopSlideBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewMapTopSlideBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapTopSlideBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no container layout parameters; the root stays detached
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapTopSlideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself, which bind needs; inflating with true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.view_map_top_slide_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapTopSlideBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup is the only step that can break out of this block, leaving id as
    // R.id.recyclerView for the resource name below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ViewMapTopSlideBarBinding((RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
