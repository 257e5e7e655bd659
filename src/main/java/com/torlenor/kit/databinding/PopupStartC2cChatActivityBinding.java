/*
 * Binds the popup_start_c2c_chat_activity layout, a LinearLayout root holding a TUIKit
 * ContactListView and TitleBarLayout, into typed references. Both inflate overloads end in bind.
 * bind finds the two children by ID and throws with the name of the first one missing, so a
 * returned binding has both fields non-null.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import com.torlenor.kit.R;

public final class PopupStartC2cChatActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final TitleBarLayout startC2cChatTitle;

  /**
   * Private; bind is the only caller and checks each argument for null first.
   */
  private PopupStartC2cChatActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView contactListView, @NonNull TitleBarLayout startC2cChatTitle) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.startC2cChatTitle = startC2cChatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStartC2cChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStartC2cChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only shapes layout params; addView below
    // attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_start_c2c_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStartC2cChatActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The contact list is checked first, so if both children are missing the exception names
      // contact_list_view.
      id = R.id.contact_list_view;
      ContactListView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.start_c2c_chat_title;
      TitleBarLayout startC2cChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (startC2cChatTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a missing child is
      // reported before a wrong root type would raise ClassCastException.
      return new PopupStartC2cChatActivityBinding((LinearLayout) rootView, contactListView,
          startC2cChatTitle);
    }
    // id holds whichever ID was assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
