/*
 * Binds the views of a contact search row layout to typed final fields. Either inflate method
 * builds the layout from its resource without attaching it, adds it to the parent only when asked,
 * and hands the root to bind. bind looks up each child by ID and, on the first one not found,
 * throws a NullPointerException naming that ID, so a returned binding has every field set.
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

public final class ItemContactSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationSubTitle;

  @NonNull
  public final TextView conversationSubTitleLabel;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Refers to the same object as rootView; bind gets it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final View viewLine;

  private ItemContactSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationSubTitle, @NonNull TextView conversationSubTitleLabel,
      @NonNull TextView conversationTitle, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llItem, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conversationSubTitle = conversationSubTitle;
    this.conversationSubTitleLabel = conversationSubTitleLabel;
    this.conversationTitle = conversationTitle;
    this.ivAvatar = ivAvatar;
    this.llItem = llItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the row standalone, with no layout params from a parent
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the call returns the inflated root, not the parent, and addView below does
    // the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with its ID when one is missing.
    int id;
    missingId: {
      id = R.id.conversation_sub_title;
      TextView conversationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationSubTitle == null) {
        break missingId;
      }

      id = R.id.conversation_sub_title_label;
      TextView conversationSubTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (conversationSubTitleLabel == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView, so the root itself is taken
      // by cast; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemContactSearchBinding((LinearLayout) rootView, conversationSubTitle,
          conversationSubTitleLabel, conversationTitle, ivAvatar, llItem, viewLine);
    }
    // id still holds the ID whose lookup failed: with conversation_title absent, the two subtitle
    // lookups succeed, the third breaks out, and the message ends in that ID's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
