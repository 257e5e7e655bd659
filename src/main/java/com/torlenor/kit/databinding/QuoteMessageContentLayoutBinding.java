/*
 * Holds typed references to the views of the quote_message_content layout, so callers can fill in
 * a quoted message without repeated lookups. Either inflate overload inflates the layout and
 * passes the result to bind. bind looks up each required child by ID and hands them all to the
 * private constructor, and getRoot returns the inflated MaxWidthLinearLayout. All references are
 * fixed at construction, so one binding stays tied to one inflated view tree.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.torlenor.kit.R;

public final class QuoteMessageContentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower MaxWidthLinearLayout return type.
   */
  @NonNull
  private final MaxWidthLinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup that bind has
   * already checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView fileIconIv;

  @NonNull
  public final FrameLayout fileMsgArea;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final FrameLayout imageVideoMsgArea;

  @NonNull
  public final TextView msgAbstractTv;

  @NonNull
  public final ImageView msgImageIv;

  @NonNull
  public final ImageView msgPlayIv;

  @NonNull
  public final TextView senderNameTv;

  @NonNull
  public final FrameLayout soundMsgArea;

  @NonNull
  public final ImageView soundMsgIconIv;

  @NonNull
  public final TextView soundMsgTimeTv;

  @NonNull
  public final FrameLayout textMsgArea;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private QuoteMessageContentLayoutBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull ImageView fileIconIv, @NonNull FrameLayout fileMsgArea,
      @NonNull TextView fileNameTv, @NonNull FrameLayout imageVideoMsgArea,
      @NonNull TextView msgAbstractTv, @NonNull ImageView msgImageIv, @NonNull ImageView msgPlayIv,
      @NonNull TextView senderNameTv, @NonNull FrameLayout soundMsgArea,
      @NonNull ImageView soundMsgIconIv, @NonNull TextView soundMsgTimeTv,
      @NonNull FrameLayout textMsgArea) {
    this.rootView = rootView;
    this.fileIconIv = fileIconIv;
    this.fileMsgArea = fileMsgArea;
    this.fileNameTv = fileNameTv;
    this.imageVideoMsgArea = imageVideoMsgArea;
    this.msgAbstractTv = msgAbstractTv;
    this.msgImageIv = msgImageIv;
    this.msgPlayIv = msgPlayIv;
    this.senderNameTv = senderNameTv;
    this.soundMsgArea = soundMsgArea;
    this.soundMsgIconIv = soundMsgIconIv;
    this.soundMsgTimeTv = soundMsgTimeTv;
    this.textMsgArea = textMsgArea;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteMessageContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteMessageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match that container.
    // Attaching is done separately below, so the returned view is always the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.quote_message_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteMessageContentLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first required view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block; the return inside it runs only when all twelve
    // views are found.
    missingId: {
      id = R.id.file_icon_iv;
      // findChildViewById searches the root's descendants and returns null when none has this ID.
      ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIconIv == null) {
        break missingId;
      }

      id = R.id.file_msg_area;
      FrameLayout fileMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (fileMsgArea == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.image_video_msg_area;
      FrameLayout imageVideoMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoMsgArea == null) {
        break missingId;
      }

      id = R.id.msg_abstract_tv;
      TextView msgAbstractTv = ViewBindings.findChildViewById(rootView, id);
      if (msgAbstractTv == null) {
        break missingId;
      }

      id = R.id.msg_image_iv;
      ImageView msgImageIv = ViewBindings.findChildViewById(rootView, id);
      if (msgImageIv == null) {
        break missingId;
      }

      id = R.id.msg_play_iv;
      ImageView msgPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (msgPlayIv == null) {
        break missingId;
      }

      id = R.id.sender_name_tv;
      TextView senderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (senderNameTv == null) {
        break missingId;
      }

      id = R.id.sound_msg_area;
      FrameLayout soundMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (soundMsgArea == null) {
        break missingId;
      }

      id = R.id.sound_msg_icon_iv;
      ImageView soundMsgIconIv = ViewBindings.findChildViewById(rootView, id);
      if (soundMsgIconIv == null) {
        break missingId;
      }

      id = R.id.sound_msg_time_tv;
      TextView soundMsgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (soundMsgTimeTv == null) {
        break missingId;
      }

      id = R.id.text_msg_area;
      FrameLayout textMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (textMsgArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a
      // MaxWidthLinearLayout, for example a child view instead of the layout root.
      return new QuoteMessageContentLayoutBinding((MaxWidthLinearLayout) rootView, fileIconIv,
          fileMsgArea, fileNameTv, imageVideoMsgArea, msgAbstractTv, msgImageIv, msgPlayIv,
          senderNameTv, soundMsgArea, soundMsgIconIv, soundMsgTimeTv, textMsgArea);
    }
    // Example: if file_icon_iv is found but file_msg_area is not, id still holds
    // R.id.file_msg_area here, and getResourceName gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding a caller receives has all its fields
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
