/*
 * Binds the minimalist_popup_start_c2c_chat_activity layout, whose root is a FrameLayout, to three
 * typed child views. inflate builds the tree and hands the root to bind. bind looks up
 * cancel_button, contact_list_view and create_group_button in that order and constructs the
 * binding only if all three exist; otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicontact.minimalistui.widget.ContactListView;
import com.torlenor.kit.R;

public final class MinimalistPopupStartC2cChatActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final LinearLayout createGroupButton;

  /**
   * Private; instances come only from bind, once all three lookups succeed.
   */
  private MinimalistPopupStartC2cChatActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull ContactListView contactListView,
      @NonNull LinearLayout createGroupButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contactListView = contactListView;
    this.createGroupButton = createGroupButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistPopupStartC2cChatActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static MinimalistPopupStartC2cChatActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new root as the return value, which bind needs; parent still
    // provides the layout params.
    View root = inflater.inflate(R.layout.minimalist_popup_start_c2c_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static MinimalistPopupStartC2cChatActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // A null lookup breaks out to the throw below; e.g. if both cancel_button and
    // create_group_button are absent, only cancel_button is reported.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contact_list_view;
      ContactListView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.create_group_button;
      LinearLayout createGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (createGroupButton == null) {
        break missingId;
      }

      return new MinimalistPopupStartC2cChatActivityBinding((FrameLayout) rootView, cancelButton,
          contactListView, createGroupButton);
    }
    // id holds the id whose lookup returned null, resolved to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
