/*
 * Holds typed references to the views of the minimalist_message_adapter_item_content layout, whose
 * root is a MinimalistMessageLayout. The inflate overloads build the view tree with a
 * LayoutInflater and hand its root to bind. bind looks up each required child by id in a fixed
 * order, takes the root itself by cast, and passes everything to the private constructor. bind can
 * also be called directly on a view inflated elsewhere. The first id in bind's sequence with no
 * matching descendant stops binding with a NullPointerException naming that id's resource. All
 * fields are final, so a different view tree needs a new binding.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.ChatReactView;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.MinimalistMessageLayout;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.ReplyPreviewView;
import com.torlenor.kit.R;

public final class MinimalistMessageAdapterItemContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete
   * MinimalistMessageLayout type.
   */
  @NonNull
  private final MinimalistMessageLayout rootView;

  @NonNull
  public final MaxWidthFrameLayout bottomContentFl;

  @NonNull
  public final LinearLayout extraInfoArea;

  @NonNull
  public final ImageView fileStatusIv;

  @NonNull
  public final UserIconView leftUserIconView;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot() are one
   * object.
   */
  @NonNull
  public final MinimalistMessageLayout messageContentLayout;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final TextView messageTopTimeTv;

  @NonNull
  public final MaxWidthLinearLayout msgArea;

  @NonNull
  public final LinearLayout msgAreaAndReply;

  @NonNull
  public final MaxWidthFrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final ReplyPreviewView msgReplyPreview;

  @NonNull
  public final MaxWidthFrameLayout quoteContentFl;

  @NonNull
  public final ChatReactView reactsView;

  @NonNull
  public final UserIconView rightUserIconView;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final UnreadCountTextView unreadAudioText;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances come only from bind, which has already checked every lookup for null
   * before calling it.
   */
  private MinimalistMessageAdapterItemContentBinding(@NonNull MinimalistMessageLayout rootView,
      @NonNull MaxWidthFrameLayout bottomContentFl, @NonNull LinearLayout extraInfoArea,
      @NonNull ImageView fileStatusIv, @NonNull UserIconView leftUserIconView,
      @NonNull MinimalistMessageLayout messageContentLayout, @NonNull ImageView messageStatusIv,
      @NonNull TextView messageTopTimeTv, @NonNull MaxWidthLinearLayout msgArea,
      @NonNull LinearLayout msgAreaAndReply, @NonNull MaxWidthFrameLayout msgContentFl,
      @NonNull LinearLayout msgContentLl, @NonNull ReplyPreviewView msgReplyPreview,
      @NonNull MaxWidthFrameLayout quoteContentFl, @NonNull ChatReactView reactsView,
      @NonNull UserIconView rightUserIconView, @NonNull CheckBox selectCheckbox,
      @NonNull UnreadCountTextView unreadAudioText, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bottomContentFl = bottomContentFl;
    this.extraInfoArea = extraInfoArea;
    this.fileStatusIv = fileStatusIv;
    this.leftUserIconView = leftUserIconView;
    this.messageContentLayout = messageContentLayout;
    this.messageStatusIv = messageStatusIv;
    this.messageTopTimeTv = messageTopTimeTv;
    this.msgArea = msgArea;
    this.msgAreaAndReply = msgAreaAndReply;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.msgReplyPreview = msgReplyPreview;
    this.quoteContentFl = quoteContentFl;
    this.reactsView = reactsView;
    this.rightUserIconView = rightUserIconView;
    this.selectCheckbox = selectCheckbox;
    this.unreadAudioText = unreadAudioText;
    this.userNameTv = userNameTv;
  }

  /**
   * Narrows ViewBinding's return type to MinimalistMessageLayout so callers need no cast.
   */
  @Override
  @NonNull
  public MinimalistMessageLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MinimalistMessageAdapterItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static MinimalistMessageAdapterItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate would
    // otherwise return the parent instead of the new root, and bind needs the root; passing parent
    // still lets the root's layout attributes become layout params.
    View root = inflater.inflate(R.layout.minimalist_message_adapter_item_content, parent, false);
    // Attaching happens before bind, so if a required view is missing the root has already been
    // added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout; the root must be a MinimalistMessageLayout,
   * or the casts throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static MinimalistMessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and only reaching
    // the return avoids it; if several ids are absent, the first in this order is reported, e.g.
    // bottom_content_fl before user_name_tv.
    missingId: {
      id = R.id.bottom_content_fl;
      // findChildViewById searches the root's descendants but skips the root itself, which is why
      // the root is taken by cast further down rather than looked up.
      MaxWidthFrameLayout bottomContentFl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentFl == null) {
        break missingId;
      }

      id = R.id.extra_info_area;
      LinearLayout extraInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoArea == null) {
        break missingId;
      }

      id = R.id.file_status_iv;
      ImageView fileStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (fileStatusIv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      UserIconView leftUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since a child lookup would never match it; id
      // is left unchanged here, so a wrong root type fails with ClassCastException, not with the
      // missing-view message.
      MinimalistMessageLayout messageContentLayout = (MinimalistMessageLayout) rootView;

      id = R.id.message_status_iv;
      ImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.message_top_time_tv;
      TextView messageTopTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTopTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_area;
      MaxWidthLinearLayout msgArea = ViewBindings.findChildViewById(rootView, id);
      if (msgArea == null) {
        break missingId;
      }

      id = R.id.msg_area_and_reply;
      LinearLayout msgAreaAndReply = ViewBindings.findChildViewById(rootView, id);
      if (msgAreaAndReply == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      MaxWidthFrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.msg_reply_preview;
      ReplyPreviewView msgReplyPreview = ViewBindings.findChildViewById(rootView, id);
      if (msgReplyPreview == null) {
        break missingId;
      }

      id = R.id.quote_content_fl;
      MaxWidthFrameLayout quoteContentFl = ViewBindings.findChildViewById(rootView, id);
      if (quoteContentFl == null) {
        break missingId;
      }

      id = R.id.reacts_view;
      ChatReactView reactsView = ViewBindings.findChildViewById(rootView, id);
      if (reactsView == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      UserIconView rightUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.unread_audio_text;
      UnreadCountTextView unreadAudioText = ViewBindings.findChildViewById(rootView, id);
      if (unreadAudioText == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, stored as rootView
      // and as messageContentLayout.
      return new MinimalistMessageAdapterItemContentBinding((MinimalistMessageLayout) rootView,
          bottomContentFl, extraInfoArea, fileStatusIv, leftUserIconView, messageContentLayout,
          messageStatusIv, messageTopTimeTv, msgArea, msgAreaAndReply, msgContentFl, msgContentLl,
          msgReplyPreview, quoteContentFl, reactsView, rightUserIconView, selectCheckbox,
          unreadAudioText, userNameTv);
    }
    // id still holds the value set just before the failed lookup, so getResourceName gives that
    // view's full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout lacking any required view ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
