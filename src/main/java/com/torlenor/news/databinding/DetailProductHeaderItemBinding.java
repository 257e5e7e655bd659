/*
 * Binds detail_product_header_item. Its ConstraintLayout root has exactly one required child, the
 * ShapeBgTextView tvPublish. Either inflate overload delegates to bind. bind looks tvPublish up
 * once and fails immediately if the layout lacks it, so the final field is set whenever a binding
 * exists.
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

public final class DetailProductHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView tvPublish;

  private DetailProductHeaderItemBinding(@NonNull ConstraintLayout rootView,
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
  public static DetailProductHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailProductHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still takes LayoutParams from parent. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.detail_product_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailProductHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break skips the constructor and lands on the exception code with id
    // holding the ID that failed.
    missingId: {
      id = R.id.tvPublish;
      ShapeBgTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new DetailProductHeaderItemBinding((ConstraintLayout) rootView, tvPublish);
    }
    // getResourceName gives the full resource name of the missing ID, so the thrown message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
