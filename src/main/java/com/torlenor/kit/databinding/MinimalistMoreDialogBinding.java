/*
 * Binds the minimalist_more_dialog layout, whose root is a RelativeLayout, to typed fields.
 * inflate creates the tree and passes its root to bind. bind looks up six children by id in a
 * fixed order, casts the root to fill moreLayout, and builds the binding. The first id with no
 * matching descendant stops binding with a NullPointerException naming that resource, so no partly
 * filled binding is returned.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class MinimalistMoreDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type; moreLayout refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView clearChat;

  @NonNull
  public final TextView deleteChat;

  @NonNull
  public final LinearLayout layoutActions;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final TextView notDisplay;

  @NonNull
  public final TextView topSet;

  /**
   * Private; bind calls it only after all six lookups have returned non-null views.
   */
  private MinimalistMoreDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView clearChat, @NonNull TextView deleteChat,
      @NonNull LinearLayout layoutActions, @NonNull RelativeLayout moreLayout,
      @NonNull TextView notDisplay, @NonNull TextView topSet) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearChat = clearChat;
    this.deleteChat = deleteChat;
    this.layoutActions = layoutActions;
    this.moreLayout = moreLayout;
    this.notDisplay = notDisplay;
    this.topSet = topSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static MinimalistMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root for bind rather than parent; parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.minimalist_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the casts throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static MinimalistMoreDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks to the throw below the block; if several ids are absent, the first
    // in order, e.g. cancel_button before top_set, is reported.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_chat;
      TextView clearChat = ViewBindings.findChildViewById(rootView, id);
      if (clearChat == null) {
        break missingId;
      }

      id = R.id.delete_chat;
      TextView deleteChat = ViewBindings.findChildViewById(rootView, id);
      if (deleteChat == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root is cast instead; id keeps its
      // previous value during this step.
      RelativeLayout moreLayout = (RelativeLayout) rootView;

      id = R.id.not_display;
      TextView notDisplay = ViewBindings.findChildViewById(rootView, id);
      if (notDisplay == null) {
        break missingId;
      }

      id = R.id.top_set;
      TextView topSet = ViewBindings.findChildViewById(rootView, id);
      if (topSet == null) {
        break missingId;
      }

      return new MinimalistMoreDialogBinding((RelativeLayout) rootView, cancelButton, clearChat,
          deleteChat, layoutActions, moreLayout, notDisplay, topSet);
    }
    // id is the one whose lookup failed; getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
