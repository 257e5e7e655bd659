/*
 * Binds the chat_minimalist_text_status_layout resource, a RelativeLayout holding a status icon
 * and a time text. The inflate overloads build the tree and pass its root to bind, which looks up
 * the two children by ID and throws an exception naming the first absent one. The status area
 * field is the root view itself rather than a child.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class ChatMinimalistTextStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final RelativeLayout statusArea;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView time;

  private ChatMinimalistTextStatusLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout statusArea, @NonNull ImageView statusIcon, @NonNull TextView time) {
    this.rootView = rootView;
    this.statusArea = statusArea;
    this.statusIcon = statusIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistTextStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistTextStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_minimalist_text_status_layout, parent, false);
    // parent must be non-null when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistTextStatusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one is reported.
    int id;
    missingId: {
      // The root doubles as the status area, so no ID lookup is made for it; a root that is not a
      // RelativeLayout fails here with ClassCastException before any child is searched.
      RelativeLayout statusArea = (RelativeLayout) rootView;

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ChatMinimalistTextStatusLayoutBinding((RelativeLayout) rootView, statusArea,
          statusIcon, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
