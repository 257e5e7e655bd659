/*
 * Binds the item_flyer_nearyby_title layout, a single TextView root, and exposes it typed through
 * getRoot().
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;

/**
 * Holds the views of item_flyer_nearyby_title, whose root is a TextView.
 */
public final class ItemFlyerNearybyTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFlyerNearybyTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlyerNearybyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlyerNearybyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flyer_nearyby_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlyerNearybyTitleBinding bind(@NonNull View rootView) {
    // This check makes a null argument fail at once with the parameter name, instead of producing
    // a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so the layout must have a TextView at its root.
    return new ItemFlyerNearybyTitleBinding((TextView) rootView);
  }
}
