/*
 * Binds the item_house_home_error layout, a LinearLayout root holding a TextView named btnRetry
 * and a nested LinearLayout. The inflate overloads build the tree and forward to bind. bind checks
 * btnRetry, then llRoot, and builds the binding only if both exist.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemHouseHomeErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView. Whatever click handling callers attach goes on this text view.
   */
  @NonNull
  public final TextView btnRetry;

  /**
   * A descendant distinct from the root. findChildViewById never matches rootView itself, so this
   * ID must sit on a child view.
   */
  @NonNull
  public final LinearLayout llRoot;

  private ItemHouseHomeErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRetry,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseHomeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseHomeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off here and happens only through addView. A null parent is valid only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_house_home_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseHomeErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Returns null when no descendant has the ID. A view of another class with this ID fails the
      // assignment with ClassCastException.
      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // Casting the root comes after both lookups, so a non-LinearLayout root is reported as
      // ClassCastException.
      return new ItemHouseHomeErrorBinding((LinearLayout) rootView, btnRetry, llRoot);
    }
    // For example, if btnRetry is found but llRoot is not, id is R.id.llRoot and the exception
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
