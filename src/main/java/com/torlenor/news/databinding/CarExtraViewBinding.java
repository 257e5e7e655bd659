/*
 * Binds the car_extra_view layout: a FrameLayout root containing one RecyclerView. inflate builds
 * the tree and passes it to bind, which finds the RecyclerView by id and wraps both views. Callers
 * then configure the list through the recyclerView field.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class CarExtraViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The list view found by bind. It is always non-null, because bind throws instead of building a
   * binding when the id is absent.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private CarExtraViewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarExtraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarExtraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by hand below, so bind always
    // receives the FrameLayout root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.car_extra_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarExtraViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after the RecyclerView lookup succeeds. The cast requires the root element to
      // be a FrameLayout.
      return new CarExtraViewBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
