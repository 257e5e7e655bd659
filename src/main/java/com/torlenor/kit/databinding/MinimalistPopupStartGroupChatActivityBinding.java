/*
 * Gives typed access to the views of the start-group-chat popup layout. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up each required child by id and only
 * then calls the private constructor. If any child is missing, binding stops with an exception
 * naming that id. Every field is final, so a binding never changes after it is created.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicontact.minimalistui.widget.ContactListView;
import com.torlenor.kit.R;

public final class MinimalistPopupStartGroupChatActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ContactListView groupCreateMemberList;

  @NonNull
  public final TextView limitTips;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RecyclerView selectedList;

  private MinimalistPopupStartGroupChatActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull ContactListView groupCreateMemberList,
      @NonNull TextView limitTips, @NonNull TextView nextButton,
      @NonNull RecyclerView selectedList) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.groupCreateMemberList = groupCreateMemberList;
    this.limitTips = limitTips;
    this.nextButton = nextButton;
    this.selectedList = selectedList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistPopupStartGroupChatActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistPopupStartGroupChatActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent
    // instead of the layout root that bind needs. A given parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.minimalist_popup_start_group_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistPopupStartGroupChatActivityBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    // Lookups stop at the first failure, so id then holds only that view's id. For example, if
    // limit_tips is absent, the two earlier views were already found and the message names
    // limit_tips.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.group_create_member_list;
      ContactListView groupCreateMemberList = ViewBindings.findChildViewById(rootView, id);
      if (groupCreateMemberList == null) {
        break missingId;
      }

      id = R.id.limit_tips;
      TextView limitTips = ViewBindings.findChildViewById(rootView, id);
      if (limitTips == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.selected_list;
      RecyclerView selectedList = ViewBindings.findChildViewById(rootView, id);
      if (selectedList == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new MinimalistPopupStartGroupChatActivityBinding((FrameLayout) rootView, cancelButton,
          groupCreateMemberList, limitTips, nextButton, selectedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
