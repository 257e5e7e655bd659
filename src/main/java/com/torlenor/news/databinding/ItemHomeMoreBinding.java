/*
 * Binds the item_home_more layout, whose root is itself the only bound view, a ShapeBgTextView.
 * The inflate overloads create the view and pass it to bind. bind does no child lookups and only
 * checks and casts the root. The binding holds nothing but that root.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemHomeMoreBinding implements ViewBinding {
  @NonNull
  private final ShapeBgTextView rootView;

  private ItemHomeMoreBinding(@NonNull ShapeBgTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeBgTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMoreBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, a null root would otherwise pass silently into the
    // constructor. It is rejected here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ShapeBgTextView throws ClassCastException here.
    return new ItemHomeMoreBinding((ShapeBgTextView) rootView);
  }
}
