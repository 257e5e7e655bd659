/*
 * Wraps the item_flyer_more_title layout, whose root is itself the title TextView, so getRoot() is
 * the only accessor and bind needs no child lookup.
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
 * Holds the views of item_flyer_more_title, whose root is a TextView.
 */
public final class ItemFlyerMoreTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFlyerMoreTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlyerMoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlyerMoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the TextView the parent's layout
    // parameters and leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.item_flyer_more_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlyerMoreTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException; there is no missing-id
    // path, because no children are looked up.
    return new ItemFlyerMoreTitleBinding((TextView) rootView);
  }
}
