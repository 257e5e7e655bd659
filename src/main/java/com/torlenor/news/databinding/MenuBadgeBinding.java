/*
 * Binds the menu_badge layout, a LinearLayout root with one ShapeBgTextView child, tv_msg_count.
 * Both inflate overloads lead into bind. bind returns the binding when that child exists and
 * otherwise throws a NullPointerException carrying the child's resource name.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class MenuBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind assigns this, after a successful lookup, so it is never null on a constructed
   * instance.
   */
  @NonNull
  public final ShapeBgTextView tvMsgCount;

  private MenuBadgeBinding(@NonNull LinearLayout rootView, @NonNull ShapeBgTextView tvMsgCount) {
    this.rootView = rootView;
    this.tvMsgCount = tvMsgCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, but a non-null parent still gives the root its layout
    // params. addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_msg_count;
      ShapeBgTextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new MenuBadgeBinding((LinearLayout) rootView, tvMsgCount);
    }
    // This is reached only through the break above. getResourceName turns the int ID into a
    // readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
