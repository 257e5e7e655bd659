/*
 * Holds typed references to the views of the normal menu item layout: a LinearLayout root and one
 * TextView child. Instances come only from bind, which the inflate overloads call after inflating
 * the layout, or which callers use directly on a view they inflated themselves. bind stops with an
 * exception if the text view is absent.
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

public final class LayoutNormalMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupTextView;

  /**
   * This is not a separate child: bind fills it with the root view cast to LinearLayout, so it is
   * the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llMain;

  private LayoutNormalMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupTextView, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.groupTextView = groupTextView;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to it, and
    // attaching is done by hand below; a null parent with attachToParent true therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_normal_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_textView;
      TextView groupTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupTextView == null) {
        break missingId;
      }

      LinearLayout llMain = (LinearLayout) rootView;

      return new LayoutNormalMenuItemBinding((LinearLayout) rootView, groupTextView, llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
