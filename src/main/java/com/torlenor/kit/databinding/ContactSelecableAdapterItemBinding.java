/*
 * Wraps the selectable contact row layout with a checkbox, unread badge, avatar, city text, status
 * view and divider line under a RelativeLayout root. Inflate creates the tree from the layout and
 * hands it to bind. Bind resolves each required child by id and passes the results to the private
 * constructor. The root doubles as selectableContactItem, and every field is final, so a binding
 * always reflects the single tree it was built from.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class ContactSelecableAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox contactCheckBox;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  @NonNull
  public final ShadeImageView ivAvatar;

  /**
   * This holds the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout selectableContactItem;

  @NonNull
  public final ShapeBgTextView tvCity;

  @NonNull
  public final View userStatus;

  @NonNull
  public final View viewLine;

  private ContactSelecableAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox contactCheckBox, @NonNull UnreadCountTextView conversationUnread,
      @NonNull ShadeImageView ivAvatar, @NonNull RelativeLayout selectableContactItem,
      @NonNull ShapeBgTextView tvCity, @NonNull View userStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contactCheckBox = contactCheckBox;
    this.conversationUnread = conversationUnread;
    this.ivAvatar = ivAvatar;
    this.selectableContactItem = selectableContactItem;
    this.tvCity = tvCity;
    this.userStatus = userStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSelecableAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSelecableAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done by addView only when attachToParent is true. A
    // null parent combined with true would fail at that call.
    View root = inflater.inflate(R.layout.contact_selecable_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSelecableAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order: check box, unread badge, avatar, city, status, divider. The shared id
    // holds the last attempted id, so the first absent view is the one named; for example, a
    // missing view_line is reported only if all earlier views were found.
    missingId: {
      id = R.id.contact_check_box;
      CheckBox contactCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contactCheckBox == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShadeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Takes the root instead of searching for a child, so this step has no missing-view case. A
      // non-RelativeLayout root fails this cast with a ClassCastException.
      RelativeLayout selectableContactItem = (RelativeLayout) rootView;

      id = R.id.tvCity;
      ShapeBgTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.user_status;
      View userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      // The divider is required like the other children, so the layout must include view_line for
      // bind to succeed.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ContactSelecableAdapterItemBinding((RelativeLayout) rootView, contactCheckBox,
          conversationUnread, ivAvatar, selectableContactItem, tvCity, userStatus, viewLine);
    }
    // This runs only after a break, and reports the id of the failed lookup by its resource name
    // in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
