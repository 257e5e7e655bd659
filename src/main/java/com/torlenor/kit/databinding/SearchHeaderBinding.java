/*
 * Binds the views of the search_header layout: its RelativeLayout root and six child views, namely
 * an icon, a title, a tip, an arrow and two line views. bind fills the conversationLayout field
 * from the root itself and looks up the other six by ID, so getRoot and conversationLayout return
 * the same RelativeLayout. The inflate overloads inflate search_header and go through bind, which
 * throws an exception naming the first missing ID.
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

public final class SearchHeaderBinding implements ViewBinding {
  /**
   * Same object as conversationLayout, since both are assigned the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public alias of the root, so callers can reach it as a field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout conversationLayout;

  @NonNull
  public final TextView conversationTip;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final ImageView iconConversation;

  @NonNull
  public final ImageView moreConversationArrow;

  /**
   * Declared as plain View, so bind accepts any view type for this ID without a cast.
   */
  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  private SearchHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout conversationLayout, @NonNull TextView conversationTip,
      @NonNull TextView conversationTitle, @NonNull ImageView iconConversation,
      @NonNull ImageView moreConversationArrow, @NonNull View viewLineOne,
      @NonNull View viewLineThree) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.conversationTip = conversationTip;
    this.conversationTitle = conversationTitle;
    this.iconConversation = iconConversation;
    this.moreConversationArrow = moreConversationArrow;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent but not attaching keeps the returned view as the search_header root
    // that bind expects.
    View root = inflater.inflate(R.layout.search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only the root's descendants, so the root cannot be fetched that
    // way. The direct cast below is the only check made on it.
    missingId: {
      // The root view itself serves as the conversation layout.
      RelativeLayout conversationLayout = (RelativeLayout) rootView;

      // Lookups run in field order from here. If conversation_tip is present but
      // conversation_title is absent, the break leaves id on conversation_title.
      id = R.id.conversation_tip;
      TextView conversationTip = ViewBindings.findChildViewById(rootView, id);
      if (conversationTip == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.icon_conversation;
      ImageView iconConversation = ViewBindings.findChildViewById(rootView, id);
      if (iconConversation == null) {
        break missingId;
      }

      id = R.id.more_conversation_arrow;
      ImageView moreConversationArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreConversationArrow == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      // A missing separator line fails the whole bind, the same as a missing text or image view.
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = ViewBindings.findChildViewById(rootView, id);
      if (viewLineThree == null) {
        break missingId;
      }

      // The root is cast again here to the same RelativeLayout, so the two stored references are
      // identical.
      return new SearchHeaderBinding((RelativeLayout) rootView, conversationLayout, conversationTip,
          conversationTitle, iconConversation, moreConversationArrow, viewLineOne, viewLineThree);
    }
    // Reached only after a break. getResourceName turns the stored id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
