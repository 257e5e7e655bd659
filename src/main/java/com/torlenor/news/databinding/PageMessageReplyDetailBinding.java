/*
 * Gives typed access to the page_message_reply_detail layout under a LinearLayout root: a close
 * icon, a ShapeBgTextView title, a divider, a MessageRecyclerView, a ReplyDetailsView and an
 * InputView. Callers either inflate through one of the two overloads or call bind on an existing
 * tree. bind checks the six ids in order and either returns a full binding or throws, naming the
 * first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.reply.ReplyDetailsView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageMessageReplyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divideLine;

  /**
   * Held as MessageRecyclerView, so the lookup below succeeds only if the view with this id is
   * that type or a subclass of it; otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final MessageRecyclerView messageView;

  @NonNull
  public final ReplyDetailsView repliesDetail;

  @NonNull
  public final InputView replyInputLayout;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ShapeBgTextView titleTvTitle;

  private PageMessageReplyDetailBinding(@NonNull LinearLayout rootView, @NonNull View divideLine,
      @NonNull MessageRecyclerView messageView, @NonNull ReplyDetailsView repliesDetail,
      @NonNull InputView replyInputLayout, @NonNull ImageView titleIvClose,
      @NonNull ShapeBgTextView titleTvTitle) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.messageView = messageView;
    this.repliesDetail = repliesDetail;
    this.replyInputLayout = replyInputLayout;
    this.titleIvClose = titleIvClose;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMessageReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not yet in any
    // hierarchy and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMessageReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The flag is honored by the explicit addView
    // call, which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.page_message_reply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMessageReplyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.message_view;
      MessageRecyclerView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.replies_detail;
      ReplyDetailsView repliesDetail = ViewBindings.findChildViewById(rootView, id);
      if (repliesDetail == null) {
        break missingId;
      }

      id = R.id.reply_input_layout;
      InputView replyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyInputLayout == null) {
        break missingId;
      }

      // These two ids are camel-case, unlike the snake-case ids above; they are matched exactly as
      // written in R.id.
      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      return new PageMessageReplyDetailBinding((LinearLayout) rootView, divideLine, messageView,
          repliesDetail, replyInputLayout, titleIvClose, titleTvTitle);
    }
    // id still holds the last value assigned before the break, so the error names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
