/*
 * Binds a tree rooted at a FrameLayout and holds the single ShapeBgLinear view under it. inflate
 * delegates to bind, which returns the binding once that view is found and otherwise throws with
 * the id's resource name.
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

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.news.R;

public final class UploadImageAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A field holding the child view, unrelated to the ViewGroup.addView method that inflate calls
   * on parent.
   */
  @NonNull
  public final ShapeBgLinear addView;

  private UploadImageAddBinding(@NonNull FrameLayout rootView, @NonNull ShapeBgLinear addView) {
    this.rootView = rootView;
    this.addView = addView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.upload_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImageAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addView;
      ShapeBgLinear addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw.
      return new UploadImageAddBinding((FrameLayout) rootView, addView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
