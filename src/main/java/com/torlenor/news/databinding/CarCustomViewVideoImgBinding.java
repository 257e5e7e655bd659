/*
 * Binds the car_custom_view_video_img layout, a RelativeLayout holding three ImageViews and a
 * VideoView from the xyz.doikki video player library. inflate builds the tree and passes its root
 * to bind. bind resolves banner_image, startPlay, video_view and video_voice in that order. It
 * either returns a binding with all four set or throws, naming the first absent id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class CarCustomViewVideoImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView startPlay;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView videoVoice;

  private CarCustomViewVideoImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ImageView startPlay, @NonNull VideoView videoView,
      @NonNull ImageView videoVoice) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.startPlay = startPlay;
    this.videoView = videoView;
    this.videoVoice = videoVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarCustomViewVideoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCustomViewVideoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout root that bind expects.
    // The parent only supplies layout params, and the root is added to it explicitly below.
    View root = inflater.inflate(R.layout.car_custom_view_video_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCustomViewVideoImgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Field names differ from the snake_case ids; for example, bannerImage is looked up as
    // R.id.banner_image, and error messages use the id name.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.startPlay;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_voice;
      ImageView videoVoice = ViewBindings.findChildViewById(rootView, id);
      if (videoVoice == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new CarCustomViewVideoImgBinding((RelativeLayout) rootView, bannerImage, startPlay,
          videoView, videoVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
