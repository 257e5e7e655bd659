/*
 * Binds a tree whose root is a FrameLayout and holds one ShapeBgTextView found under it by id.
 * inflate loads the layout and delegates to bind, which either returns the binding or throws
 * naming the id when that view is absent.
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

public final class TrimPopWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgTextView tvTrimTip;

  private TrimPopWindowBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgTextView tvTrimTip) {
    this.rootView = rootView;
    this.tvTrimTip = tvTrimTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrimPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrimPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate returns the layout root, not the parent; attaching, which
    // needs a non-null parent, happens next.
    View root = inflater.inflate(R.layout.trim_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrimPopWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here is the only way to reach the throw.
      id = R.id.tvTrimTip;
      ShapeBgTextView tvTrimTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrimTip == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a FrameLayout.
      return new TrimPopWindowBinding((FrameLayout) rootView, tvTrimTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
