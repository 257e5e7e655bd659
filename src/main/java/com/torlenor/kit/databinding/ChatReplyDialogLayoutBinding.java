/*
 * Gives typed access to the chat_reply_dialog_layout resource: a title, a cancel text view, a
 * divider, a message container and a ReplyDetailsView list under a LinearLayout root. The inflate
 * overloads build the layout and call bind. bind looks up all five children by id in a fixed
 * order. If one is absent, it throws a NullPointerException naming that id. None of the fields is
 * an alias for the root.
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

import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.reply.ReplyDetailsView;
import com.torlenor.kit.R;

public final class ChatReplyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final View divideLine;

  @NonNull
  public final FrameLayout messageContent;

  @NonNull
  public final ReplyDetailsView repliesList;

  @NonNull
  public final TextView title;

  /**
   * Private; bind creates an instance only when all five children have been found.
   */
  private ChatReplyDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull View divideLine,
      @NonNull FrameLayout messageContent, @NonNull ReplyDetailsView repliesList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.divideLine = divideLine;
    this.messageContent = messageContent;
    this.repliesList = repliesList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and keeps its inflated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which runs only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_reply_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplyDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so that the throw can say which view is missing.
    int id;
    // Any null lookup breaks out of this block, bypassing the constructor.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // This looks up divide_line by the same id name as the pop menu layout, but it searches only
      // within this dialog's own root.
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.message_content;
      FrameLayout messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.replies_list;
      ReplyDetailsView repliesList = ViewBindings.findChildViewById(rootView, id);
      if (repliesList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ChatReplyDialogLayoutBinding((LinearLayout) rootView, cancelBtn, divideLine,
          messageContent, repliesList, title);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
