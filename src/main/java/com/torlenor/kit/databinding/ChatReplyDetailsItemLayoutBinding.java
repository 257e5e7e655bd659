/*
 * Gives typed access to the chat_reply_details_item_layout resource, which appears to be a row
 * showing a user icon, a name, a time and a message summary. The inflate overloads build the
 * layout and call bind. bind looks up six children by id in a fixed order, and it takes the root
 * RelativeLayout as itemLeft between the first and second lookups. The first missing child ends
 * binding with a NullPointerException that names its id. The root is reachable both as getRoot and
 * as itemLeft.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;
import com.torlenor.kit.R;

public final class ChatReplyDetailsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxWidthFrameLayout bottomContentFl;

  @NonNull
  public final RelativeLayout itemLeft;

  @NonNull
  public final TextView msgAbstract;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final UserIconView userIcon;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, once all six looked-up views are known to be
   * non-null.
   */
  private ChatReplyDetailsItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxWidthFrameLayout bottomContentFl, @NonNull RelativeLayout itemLeft,
      @NonNull TextView msgAbstract, @NonNull TextView msgTime, @NonNull UserIconView userIcon,
      @NonNull TextView userNameTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomContentFl = bottomContentFl;
    this.itemLeft = itemLeft;
    this.msgAbstract = msgAbstract;
    this.msgTime = msgTime;
    this.userIcon = userIcon;
    this.userNameTv = userNameTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReplyDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplyDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches it when requested, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_reply_details_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplyDetailsItemLayoutBinding bind(@NonNull View rootView) {
    // Stores the id being searched, so that a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_content_fl;
      MaxWidthFrameLayout bottomContentFl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentFl == null) {
        break missingId;
      }

      // Runs only after bottom_content_fl is found; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout itemLeft = (RelativeLayout) rootView;

      id = R.id.msg_abstract;
      // Returns null when no view below the root has this id; the check then exits the labeled
      // block.
      TextView msgAbstract = ViewBindings.findChildViewById(rootView, id);
      if (msgAbstract == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.user_icon;
      UserIconView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Last lookup: a failure here discards the five views found before it.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ChatReplyDetailsItemLayoutBinding((RelativeLayout) rootView, bottomContentFl,
          itemLeft, msgAbstract, msgTime, userIcon, userNameTv, viewLine);
    }
    // Maps the numeric id to its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
