/*
 * Holds the FrameLayout root and the TextView with id sheet_item from the
 * chat_minimalist_bottom_sheet_item layout. The one-argument inflate passes a null parent and
 * false, so its result is detached. The three-argument form can add the root to a parent before
 * bind resolves sheet_item.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class ChatMinimalistBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sheetItem;

  private ChatMinimalistBottomSheetItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView sheetItem) {
    this.rootView = rootView;
    this.sheetItem = sheetItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_minimalist_bottom_sheet_item, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sheet_item;
      TextView sheetItem = ViewBindings.findChildViewById(rootView, id);
      if (sheetItem == null) {
        break missingId;
      }

      // Wraps the root as a FrameLayout; any other root type throws ClassCastException.
      return new ChatMinimalistBottomSheetItemBinding((FrameLayout) rootView, sheetItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
