/*
 * Binds the views of the chat_minimalist_reply_preview_layout resource, a LinearLayout root
 * holding three avatar images and a reply text, into final fields. The inflate overloads build the
 * view tree and hand its root to bind. bind looks up every child by ID and either returns a
 * binding holding them or throws an exception naming the first ID it could not find. A binding
 * only hands out these view references and keeps no other state.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class ChatMinimalistReplyPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstAvatar;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final ImageView secondAvatar;

  @NonNull
  public final ImageView thirdAvatar;

  private ChatMinimalistReplyPreviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstAvatar, @NonNull TextView replyText, @NonNull ImageView secondAvatar,
      @NonNull ImageView thirdAvatar) {
    this.rootView = rootView;
    this.firstAvatar = firstAvatar;
    this.replyText = replyText;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens
    // separately below, because inflating with attach set to true would return the parent rather
    // than this layout's root.
    View root = inflater.inflate(R.layout.chat_minimalist_reply_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistReplyPreviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one is reported.
    int id;
    // id always holds the ID being searched, so a break leaves the missing one for the error
    // below; for example, if first_avatar is found but reply_text is not, the message names
    // reply_text and the later avatars are never checked.
    missingId: {
      id = R.id.first_avatar;
      ImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.reply_text;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.second_avatar;
      ImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      id = R.id.third_avatar;
      ImageView thirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatar == null) {
        break missingId;
      }

      return new ChatMinimalistReplyPreviewLayoutBinding((LinearLayout) rootView, firstAvatar,
          replyText, secondAvatar, thirdAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
