/*
 * Binds the chat_minimalist_title_extension_item_layout resource: a FrameLayout root with one
 * image child. inflate builds the tree and passes the root to bind, which finds the extension_item
 * child by ID and wraps both views, or throws an exception naming that ID when it is absent.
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

public final class ChatMinimalistTitleExtensionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView extensionItem;

  private ChatMinimalistTitleExtensionItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView extensionItem) {
    this.rootView = rootView;
    this.extensionItem = extensionItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistTitleExtensionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistTitleExtensionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from the parent
    // while keeping the root as inflate's return value; attaching happens below.
    View root = inflater.inflate(R.layout.chat_minimalist_title_extension_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistTitleExtensionItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.extension_item;
      ImageView extensionItem = ViewBindings.findChildViewById(rootView, id);
      if (extensionItem == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type fails here with
      // ClassCastException even though the child was found.
      return new ChatMinimalistTitleExtensionItemLayoutBinding((FrameLayout) rootView,
          extensionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
