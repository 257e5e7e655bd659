/*
 * Inflates or wraps the chat_flow_react_item_layout layout and exposes its face image and users
 * text under a LinearLayout root. The inflate overloads delegate to bind. bind needs both children
 * and throws a NullPointerException naming the first id it cannot find.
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

public final class ChatFlowReactItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceIv;

  @NonNull
  public final TextView usersTv;

  private ChatFlowReactItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faceIv, @NonNull TextView usersTv) {
    this.rootView = rootView;
    this.faceIv = faceIv;
    this.usersTv = usersTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFlowReactItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFlowReactItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout attributes at this point; attaching happens below through
    // addView, and only when the flag is true.
    View root = inflater.inflate(R.layout.chat_flow_react_item_layout, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFlowReactItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its id.
    int id;
    missingId: {
      // face_iv is looked up before users_tv, so when both are missing, face_iv is the one named.
      id = R.id.face_iv;
      ImageView faceIv = ViewBindings.findChildViewById(rootView, id);
      if (faceIv == null) {
        break missingId;
      }

      id = R.id.users_tv;
      TextView usersTv = ViewBindings.findChildViewById(rootView, id);
      if (usersTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ChatFlowReactItemLayoutBinding((LinearLayout) rootView, faceIv, usersTv);
    }
    // Turns the id of the failed lookup into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
