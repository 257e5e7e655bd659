/*
 * Inflates or wraps the chat_input_camera_view layout and exposes the capture controls, focus
 * indicator, photo image, switch image and video preview under a FrameLayout root. Both inflate
 * overloads funnel into bind, which looks up all five children in a fixed order. bind builds the
 * object only if every lookup succeeds and otherwise throws a NullPointerException naming the
 * first absent id.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CaptureLayout;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.FocusView;
import com.torlenor.kit.R;

public final class ChatInputCameraViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * CaptureLayout and FocusView come from the chat kit's camera package; the views with these ids
   * must be those classes or subclasses.
   */
  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageSwitch;

  /**
   * A VideoView for playing back a preview, bound like the others and required to exist.
   */
  @NonNull
  public final VideoView videoPreview;

  private ChatInputCameraViewBinding(@NonNull FrameLayout rootView,
      @NonNull CaptureLayout captureLayout, @NonNull FocusView focusView,
      @NonNull ImageView imagePhoto, @NonNull ImageView imageSwitch,
      @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.focusView = focusView;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false during inflation; the parent is used for layout attributes only,
    // and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.chat_input_camera_view, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputCameraViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its id.
    int id;
    // The order is capture_layout, focus_view, image_photo, image_switch, video_preview; if
    // focus_view and video_preview are both missing, only focus_view appears in the message.
    missingId: {
      id = R.id.capture_layout;
      CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.focus_view;
      FocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      // video_preview is the last check, so reaching it means the four earlier views were all
      // found.
      id = R.id.video_preview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ChatInputCameraViewBinding((FrameLayout) rootView, captureLayout, focusView,
          imagePhoto, imageSwitch, videoPreview);
    }
    // id holds the value of the lookup that returned null, and getResourceName gives its readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
