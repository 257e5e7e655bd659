/*
 * Wraps the minimalist_item_contact_search layout so callers reach each required child through a
 * typed final field instead of repeated lookups. Callers either inflate the layout, which hands
 * the new root to bind, or call bind on a root they already hold. bind finds every child, throws
 * naming the first one absent, and only then builds the object through the private constructor.
 * The root LinearLayout doubles as llItem, so those two references are the same view.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class MinimalistItemContactSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationSubTitle;

  @NonNull
  public final TextView conversationSubTitleLabel;

  @NonNull
  public final ShapeBgTextView conversationTitle;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  /**
   * Set to the root view itself rather than to a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final View viewLine;

  private MinimalistItemContactSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationSubTitle, @NonNull TextView conversationSubTitleLabel,
      @NonNull ShapeBgTextView conversationTitle, @NonNull RoundCornerImageView ivAvatar,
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
  public static MinimalistItemContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root can take layout params
   * from it without being added. The add happens below only when attachToParent is true, and with
   * a null parent that call throws.
   */
  @NonNull
  public static MinimalistItemContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.minimalist_item_contact_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistItemContactSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are absent only
    // the earliest one in this order is named.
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
      ShapeBgTextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundCornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No id lookup is needed because this view is the root. The cast throws ClassCastException
      // if the inflated root is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new MinimalistItemContactSearchBinding((LinearLayout) rootView,
          conversationSubTitle, conversationSubTitleLabel, conversationTitle, ivAvatar, llItem,
          viewLine);
    }
    // id still holds the value assigned just before the failed lookup. For example, if
    // conversation_sub_title is found but conversation_sub_title_label is absent, the message ends
    // with the full resource name of conversation_sub_title_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
