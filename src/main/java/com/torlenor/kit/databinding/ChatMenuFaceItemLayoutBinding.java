/*
 * Wraps the chat_menu_face_item_layout tree, a FrameLayout root with one ImageView whose id is
 * face_iv. inflate builds the tree and defers to bind, which finds face_iv and then builds the
 * holder or throws a NullPointerException naming face_iv.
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

public final class ChatMenuFaceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView faceIv;

  private ChatMenuFaceItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView faceIv) {
    this.rootView = rootView;
    this.faceIv = faceIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMenuFaceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMenuFaceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_menu_face_item_layout, parent, false);
    // The view is added to the parent only after inflating with attachToRoot false, so parent must
    // be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMenuFaceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.face_iv;
      ImageView faceIv = ViewBindings.findChildViewById(rootView, id);
      if (faceIv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child lookup succeeds, so an absent face_iv
      // is reported before a wrong root type would be.
      return new ChatMenuFaceItemLayoutBinding((FrameLayout) rootView, faceIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
