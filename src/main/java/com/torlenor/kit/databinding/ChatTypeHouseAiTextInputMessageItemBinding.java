/*
 * Wraps the chat_type_house_ai_text_input_message_item tree in a holder with typed references to
 * an inner FrameLayout and a ShapeBgTextView, under a FrameLayout root. Inflate produces the tree
 * and bind looks up both ids. Bind throws with the missing id's name if either view is absent.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class ChatTypeHouseAiTextInputMessageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clContent;

  @NonNull
  public final ShapeBgTextView tvContent;

  private ChatTypeHouseAiTextInputMessageItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clContent, @NonNull ShapeBgTextView tvContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTypeHouseAiTextInputMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller has to add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeHouseAiTextInputMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time and adding afterwards keeps one code path for both cases. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_type_house_ai_text_input_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeHouseAiTextInputMessageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.clContent;
      // clContent is a separate view from rootView even though both are FrameLayouts. The lookup
      // searches the root's children and their descendants, not the root itself.
      FrameLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a FrameLayout.
      return new ChatTypeHouseAiTextInputMessageItemBinding((FrameLayout) rootView, clContent,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
