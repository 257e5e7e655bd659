/*
 * Inflates the add_menu_add_item layout and holds typed references to its FrameLayout root and to
 * the ShapeBgLinear child with id addView. Both inflate overloads lead into bind. bind looks the
 * child up, throws if it is absent, and otherwise wraps the root and the child in a new instance.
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

public final class AddMenuAddItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgLinear addView;

  private AddMenuAddItemBinding(@NonNull FrameLayout rootView, @NonNull ShapeBgLinear addView) {
    this.rootView = rootView;
    this.addView = addView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMenuAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMenuAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params for
    // the root and the attaching is done by hand below. Calling with attachToParent true and a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.add_menu_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMenuAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShapeBgLinear addView = ViewBindings.findChildViewById(rootView, R.id.addView);
      if (addView == null) {
        id = R.id.addView;
        break missingId;
      }

      return new AddMenuAddItemBinding((FrameLayout) rootView, addView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
