/*
 * Wraps the chat_minimalist_bottom_select_sheet layout, a LinearLayout root with a TextView
 * cancel_button and a ListView item_list. The inflate methods produce the tree and pass its root
 * to bind. bind resolves the two children in that order and then builds the holder, or throws a
 * NullPointerException naming the first id it lacks.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class ChatMinimalistBottomSelectSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ListView itemList;

  private ChatMinimalistBottomSelectSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull ListView itemList) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistBottomSelectSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistBottomSelectSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; the addView
    // below then attaches it when asked.
    View root = inflater.inflate(R.layout.chat_minimalist_bottom_select_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistBottomSelectSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel_button is checked before item_list, so when both are absent the message names
      // cancel_button.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.item_list;
      ListView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new ChatMinimalistBottomSelectSheetBinding((LinearLayout) rootView, cancelButton,
          itemList);
    }
    // getResourceName gives the id in package:type/entry form; when only the list is absent, for
    // example, the name ends in id/item_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
