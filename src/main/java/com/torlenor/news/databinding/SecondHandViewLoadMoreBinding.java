/*
 * Binds the second_hand_view_load_more layout, giving typed access to its loading image and to the
 * two LinearLayouts under ids load_more_loading_view and load_more_load_fail_view. Either inflate
 * overload builds the tree and passes its LinearLayout root to bind. bind finds each of the three
 * views by id before calling the private constructor. If any view is absent, bind throws a
 * NullPointerException naming the first one not found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class SecondHandViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  private SecondHandViewLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull LinearLayout loadMoreLoadFailView, @NonNull LinearLayout loadMoreLoadingView) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root has no LayoutParams until a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately through addView keeps root as the inflated layout for bind; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.second_hand_view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandViewLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    // With ivLoading missing, the first break fires, and id still holds R.id.ivLoading when the
    // exception is built.
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The snake_case resource id is stored in a camelCase field; searches cover only rootView's
      // descendants.
      id = R.id.load_more_load_fail_view;
      LinearLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SecondHandViewLoadMoreBinding((LinearLayout) rootView, ivLoading,
          loadMoreLoadFailView, loadMoreLoadingView);
    }
    // Resolves the last id tried to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
