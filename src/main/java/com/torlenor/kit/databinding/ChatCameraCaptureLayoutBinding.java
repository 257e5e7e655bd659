/*
 * Inflates or wraps the chat_camera_capture_layout layout and exposes its back, cancel, capture,
 * confirm and image-select controls plus a tips text as typed fields under a RelativeLayout root.
 * Both inflate overloads end in bind, which requires all six children. It reports the first
 * missing one by resource name in a NullPointerException before any object is built, so a binding
 * never holds a partial set.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CaptureButton;
import com.torlenor.kit.R;

public final class ChatCameraCaptureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * Typed as CaptureButton, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final CaptureButton captureBtn;

  /**
   * The confirm control is a FrameLayout rather than an ImageView, so callers set listeners on the
   * container, not on an image.
   */
  @NonNull
  public final FrameLayout confirmBtn;

  @NonNull
  public final ImageView selectImageBtn;

  @NonNull
  public final TextView textTips;

  private ChatCameraCaptureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView cancelBtn, @NonNull CaptureButton captureBtn,
      @NonNull FrameLayout confirmBtn, @NonNull ImageView selectImageBtn,
      @NonNull TextView textTips) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.captureBtn = captureBtn;
    this.confirmBtn = confirmBtn;
    this.selectImageBtn = selectImageBtn;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCameraCaptureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCameraCaptureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false during inflation and done explicitly below, so the parent is used
    // only to read the root's layout attributes unless the flag asks for more.
    View root = inflater.inflate(R.layout.chat_camera_capture_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCameraCaptureLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its id.
    int id;
    // Children are checked in the order back_btn, cancel_btn, capture_btn, confirm_btn,
    // select_image_btn, text_tips; with cancel_btn and text_tips both absent, only cancel_btn is
    // named.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.capture_btn;
      CaptureButton captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      FrameLayout confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.select_image_btn;
      ImageView selectImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectImageBtn == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      // Reached only with all six views found; a root that is not a RelativeLayout makes this cast
      // throw ClassCastException.
      return new ChatCameraCaptureLayoutBinding((RelativeLayout) rootView, backBtn, cancelBtn,
          captureBtn, confirmBtn, selectImageBtn, textTips);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
