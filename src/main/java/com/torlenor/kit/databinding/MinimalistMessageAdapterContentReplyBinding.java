/*
 * Binds the minimalist_message_adapter_content_reply layout. Its ConstraintLayout root is also
 * exposed as replyContainer, next to a quote FrameLayout, an origin-message LinearLayout, a
 * divider view, a sender label and a TimeInLineTextLayout. inflate creates the tree and hands the
 * root to bind. bind looks up the five children in field order and constructs the instance only
 * when every one exists, otherwise throwing with the resource name of the first one absent.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.torlenor.kit.R;

public final class MinimalistMessageAdapterContentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout originMsgAbsLayout;

  @NonNull
  public final FrameLayout quoteFrameLayout;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final View replyLine;

  @NonNull
  public final TextView senderTv;

  @NonNull
  public final TimeInLineTextLayout timeInLineText;

  private MinimalistMessageAdapterContentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout originMsgAbsLayout, @NonNull FrameLayout quoteFrameLayout,
      @NonNull ConstraintLayout replyContainer, @NonNull View replyLine, @NonNull TextView senderTv,
      @NonNull TimeInLineTextLayout timeInLineText) {
    this.rootView = rootView;
    this.originMsgAbsLayout = originMsgAbsLayout;
    this.quoteFrameLayout = quoteFrameLayout;
    this.replyContainer = replyContainer;
    this.replyLine = replyLine;
    this.senderTv = senderTv;
    this.timeInLineText = timeInLineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistMessageAdapterContentReplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only for layout params. The root is added to parent below
   * only when attachToParent is true, and a null parent then throws.
   */
  @NonNull
  public static MinimalistMessageAdapterContentReplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.minimalist_message_adapter_content_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistMessageAdapterContentReplyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    // Lookups search beneath this root only, so an id that also appears in another layout is
    // resolved to the view inside this tree.
    missingId: {
      id = R.id.origin_msg_abs_layout;
      LinearLayout originMsgAbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (originMsgAbsLayout == null) {
        break missingId;
      }

      id = R.id.quote_frame_layout;
      FrameLayout quoteFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteFrameLayout == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so it never reaches the missing-view path.
      // replyContainer and getRoot therefore return the same view. A root of another type throws
      // ClassCastException here.
      ConstraintLayout replyContainer = (ConstraintLayout) rootView;

      id = R.id.reply_line;
      View replyLine = ViewBindings.findChildViewById(rootView, id);
      if (replyLine == null) {
        break missingId;
      }

      id = R.id.sender_tv;
      TextView senderTv = ViewBindings.findChildViewById(rootView, id);
      if (senderTv == null) {
        break missingId;
      }

      // If every earlier child is present and only this one is absent, id equals
      // R.id.time_in_line_text when the block breaks, and that name appears in the exception.
      id = R.id.time_in_line_text;
      TimeInLineTextLayout timeInLineText = ViewBindings.findChildViewById(rootView, id);
      if (timeInLineText == null) {
        break missingId;
      }

      return new MinimalistMessageAdapterContentReplyBinding((ConstraintLayout) rootView,
          originMsgAbsLayout, quoteFrameLayout, replyContainer, replyLine, senderTv,
          timeInLineText);
    }
    // id is always assigned before any break can reach here, because the cast step above can't
    // break. The message therefore names a real lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
