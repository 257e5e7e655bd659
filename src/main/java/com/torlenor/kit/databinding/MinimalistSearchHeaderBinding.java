/*
 * Gives typed access to a search result header: a conversation title, a round-cornered icon and a
 * more arrow inside a relative-layout root. inflate builds the layout and passes the root to bind.
 * bind finds the three children by id and throws with the first missing id. Unlike the children,
 * conversationLayout is not searched for: it is the root view itself.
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

import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.torlenor.kit.R;

public final class MinimalistSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root layout.
   */
  @NonNull
  public final RelativeLayout conversationLayout;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final RoundCornerImageView iconConversation;

  @NonNull
  public final ImageView moreConversationArrow;

  private MinimalistSearchHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout conversationLayout, @NonNull TextView conversationTitle,
      @NonNull RoundCornerImageView iconConversation, @NonNull ImageView moreConversationArrow) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.conversationTitle = conversationTitle;
    this.iconConversation = iconConversation;
    this.moreConversationArrow = moreConversationArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the header root, not the parent; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.minimalist_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistSearchHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    missingId: {
      // The root is cast rather than looked up. The cast throws ClassCastException before any
      // child lookup if the root is not a RelativeLayout.
      RelativeLayout conversationLayout = (RelativeLayout) rootView;

      // id is first assigned here, so every break below reports an id that was actually tried.
      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.icon_conversation;
      RoundCornerImageView iconConversation = ViewBindings.findChildViewById(rootView, id);
      if (iconConversation == null) {
        break missingId;
      }

      id = R.id.more_conversation_arrow;
      ImageView moreConversationArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreConversationArrow == null) {
        break missingId;
      }

      // Passes the same root twice, once as the root and once as conversationLayout.
      return new MinimalistSearchHeaderBinding((RelativeLayout) rootView, conversationLayout,
          conversationTitle, iconConversation, moreConversationArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
