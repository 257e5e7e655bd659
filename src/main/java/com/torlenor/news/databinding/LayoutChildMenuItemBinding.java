/*
 * Binds R.layout.layout_child_menu_item, a LinearLayout row holding a plain View and a TextView.
 * bind finds both children and wraps them, or throws naming the first one it cannot find. The
 * inflate overloads build the root and pass it to bind.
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

public final class LayoutChildMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under child_right is accepted and callers must cast for
   * anything more specific.
   */
  @NonNull
  public final View childRight;

  @NonNull
  public final TextView childTextView;

  private LayoutChildMenuItemBinding(@NonNull LinearLayout rootView, @NonNull View childRight,
      @NonNull TextView childTextView) {
    this.rootView = rootView;
    this.childRight = childRight;
    this.childTextView = childTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own LinearLayout, which bind later casts.
    View root = inflater.inflate(R.layout.layout_child_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.child_right;
      View childRight = ViewBindings.findChildViewById(rootView, id);
      if (childRight == null) {
        break missingId;
      }

      id = R.id.child_textView;
      TextView childTextView = ViewBindings.findChildViewById(rootView, id);
      if (childTextView == null) {
        break missingId;
      }

      // The unchecked root cast means a root of another type fails here with ClassCastException,
      // after both children were found.
      return new LayoutChildMenuItemBinding((LinearLayout) rootView, childRight, childTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
