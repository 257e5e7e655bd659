/*
 * Gives typed access to the single list in the chat_popmenu_emoji_dialog_layout resource. The
 * inflate overloads build the layout and call bind, which requires the child with id
 * emoji_grid_list. If that child is absent, bind throws a NullPointerException naming the id. The
 * root must be a LinearLayout.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class ChatPopmenuEmojiDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView emojiGridList;

  private ChatPopmenuEmojiDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView emojiGridList) {
    this.rootView = rootView;
    this.emojiGridList = emojiGridList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopmenuEmojiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps the layout params it was inflated with and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopmenuEmojiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then attached by addView when requested; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.chat_popmenu_emoji_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopmenuEmojiDialogLayoutBinding bind(@NonNull View rootView) {
    // Remembers which id failed, so the error message below can name it.
    int id;
    missingId: {
      id = R.id.emoji_grid_list;
      RecyclerView emojiGridList = ViewBindings.findChildViewById(rootView, id);
      if (emojiGridList == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ChatPopmenuEmojiDialogLayoutBinding((LinearLayout) rootView, emojiGridList);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
