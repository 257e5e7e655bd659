/*
 * Binds the chat_news_system_item resource, a FrameLayout root holding a bottom line view, a
 * shaped content container, a detail container and two shaped text views. Callers either inflate,
 * which creates the tree and then calls bind, or call bind directly on an existing root. bind
 * searches for the five children in a fixed order and stops at the first absent one, throwing an
 * exception that carries its resource name. Otherwise it returns a binding whose fields keep those
 * views for the caller.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class ChatNewsSystemItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View BottomLine;

  @NonNull
  public final ShapeBgConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLookDetail;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvDetail;

  private ChatNewsSystemItemBinding(@NonNull FrameLayout rootView, @NonNull View BottomLine,
      @NonNull ShapeBgConstraintLayout clContent, @NonNull ConstraintLayout clLookDetail,
      @NonNull ShapeBgTextView tvContent, @NonNull ShapeBgTextView tvDetail) {
    this.rootView = rootView;
    this.BottomLine = BottomLine;
    this.clContent = clContent;
    this.clLookDetail = clLookDetail;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNewsSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNewsSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_news_system_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNewsSystemItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one is reported.
    int id;
    // Each lookup sets id before searching, so the throw below reports exactly the child that was
    // missing; if, say, clLookDetail is absent, BottomLine and clContent were found, tvContent and
    // tvDetail are never searched, and the message ends with the resource name of clLookDetail.
    missingId: {
      id = R.id.BottomLine;
      View BottomLine = ViewBindings.findChildViewById(rootView, id);
      if (BottomLine == null) {
        break missingId;
      }

      id = R.id.clContent;
      ShapeBgConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clLookDetail;
      ConstraintLayout clLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (clLookDetail == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      ShapeBgTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      return new ChatNewsSystemItemBinding((FrameLayout) rootView, BottomLine, clContent,
          clLookDetail, tvContent, tvDetail);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
