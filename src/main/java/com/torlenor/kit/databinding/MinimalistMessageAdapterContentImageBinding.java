/*
 * Binds the minimalist_message_adapter_content_image layout: a FrameLayout root holding a
 * RoundCornerImageView, a TimeInLineTextLayout and a play-button ImageView. inflate builds the
 * tree and passes the root to bind. bind resolves the three children in order, returns an instance
 * only if all exist, and otherwise throws naming the first missing id.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.torlenor.kit.R;

public final class MinimalistMessageAdapterContentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundCornerImageView contentImageIv;

  @NonNull
  public final TimeInLineTextLayout imageMsgTimeInLineText;

  @NonNull
  public final ImageView videoPlayBtn;

  private MinimalistMessageAdapterContentImageBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerImageView contentImageIv,
      @NonNull TimeInLineTextLayout imageMsgTimeInLineText, @NonNull ImageView videoPlayBtn) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
    this.imageMsgTimeInLineText = imageMsgTimeInLineText;
    this.videoPlayBtn = videoPlayBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach set to false, so the caller must add the returned root
   * to a container itself.
   */
  @NonNull
  public static MinimalistMessageAdapterContentImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistMessageAdapterContentImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding the view is left to the branch below, so it
    // happens at most once.
    View root = inflater.inflate(R.layout.minimalist_message_adapter_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistMessageAdapterContentImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    // For example, if content_image_iv is found and image_msg_time_in_line_text is not, the block
    // exits at the second check and the message names image_msg_time_in_line_text, whether or not
    // video_play_btn exists.
    missingId: {
      id = R.id.content_image_iv;
      RoundCornerImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      id = R.id.image_msg_time_in_line_text;
      TimeInLineTextLayout imageMsgTimeInLineText = ViewBindings.findChildViewById(rootView, id);
      if (imageMsgTimeInLineText == null) {
        break missingId;
      }

      id = R.id.video_play_btn;
      ImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new MinimalistMessageAdapterContentImageBinding((FrameLayout) rootView, contentImageIv,
          imageMsgTimeInLineText, videoPlayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
