/*
 * Binds the chat_pop_menu_emoji_item_layout resource, a FrameLayout root with one emoji image
 * child. inflate builds the tree and calls bind, which looks up the emoji_img child and returns a
 * binding wrapping the root and image, or throws an exception naming that ID when the child is
 * absent.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class ChatPopMenuEmojiItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emojiImg;

  private ChatPopMenuEmojiItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView emojiImg) {
    this.rootView = rootView;
    this.emojiImg = emojiImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopMenuEmojiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopMenuEmojiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the result while still
    // letting the parent supply layout params.
    View root = inflater.inflate(R.layout.chat_pop_menu_emoji_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopMenuEmojiItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one is reported.
    int id;
    // With one child, the block has a single break: a found emoji_img yields a binding, otherwise
    // the code below reports emoji_img.
    missingId: {
      id = R.id.emoji_img;
      ImageView emojiImg = ViewBindings.findChildViewById(rootView, id);
      if (emojiImg == null) {
        break missingId;
      }

      return new ChatPopMenuEmojiItemLayoutBinding((FrameLayout) rootView, emojiImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
