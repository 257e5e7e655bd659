/*
 * Binds the minimalist_message_item_layout layout, whose root is a LinearLayout, to typed fields.
 * inflate creates the tree and passes its root to bind. bind looks up six children by id in a
 * fixed order, casts the root to fill llItem, and builds the binding. The first id with no
 * matching descendant ends binding with a NullPointerException naming that resource.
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

import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class MinimalistMessageItemLayoutBinding implements ViewBinding {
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
   * Same object as the root returned by getRoot; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ImageView messageStatusIcon;

  @NonNull
  public final TextView messageTimeTv;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private MinimalistMessageItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationSubTitle, @NonNull TextView conversationSubTitleLabel,
      @NonNull ShapeBgTextView conversationTitle, @NonNull RoundCornerImageView ivAvatar,
      @NonNull LinearLayout llItem, @NonNull ImageView messageStatusIcon,
      @NonNull TextView messageTimeTv) {
    this.rootView = rootView;
    this.conversationSubTitle = conversationSubTitle;
    this.conversationSubTitleLabel = conversationSubTitleLabel;
    this.conversationTitle = conversationTitle;
    this.ivAvatar = ivAvatar;
    this.llItem = llItem;
    this.messageStatusIcon = messageStatusIcon;
    this.messageTimeTv = messageTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static MinimalistMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new root, which bind needs, while parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.minimalist_message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; otherwise the casts throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static MinimalistMessageItemLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Any null lookup breaks to the throw after this block; if several ids are absent, the first
    // in order, e.g. conversation_sub_title, is the one reported.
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

      // findChildViewById skips the root, so the root is cast here instead; id is not updated for
      // this step.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.message_status_icon;
      ImageView messageStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIcon == null) {
        break missingId;
      }

      id = R.id.message_time_tv;
      TextView messageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeTv == null) {
        break missingId;
      }

      return new MinimalistMessageItemLayoutBinding((LinearLayout) rootView,
          conversationSubTitle, conversationSubTitleLabel, conversationTitle, ivAvatar, llItem,
          messageStatusIcon, messageTimeTv);
    }
    // id holds the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
