/*
 * Gives typed access to the page_flyer_detail layout: screenshot and share images, a title bar and
 * its close, favourite, title and divider views, and a content text view. inflate produces the
 * root and hands it to bind, which checks eight ids in order and constructs the instance only when
 * all are found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PageFlyerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnScreenshot;

  @NonNull
  public final ImageView ivShare;

  /**
   * Here titleBar is a plain RelativeLayout, not a nested binding, so its child views are exposed
   * as separate title fields on this class.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ImageView titleIvFav;

  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final View titleVDiv;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private PageFlyerDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnScreenshot,
      @NonNull ImageView ivShare, @NonNull RelativeLayout titleBar, @NonNull ImageView titleIvClose,
      @NonNull ImageView titleIvFav, @NonNull TextView titleTvTitle, @NonNull View titleVDiv,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnScreenshot = btnScreenshot;
    this.ivShare = ivShare;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.titleIvFav = titleIvFav;
    this.titleTvTitle = titleTvTitle;
    this.titleVDiv = titleVDiv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFlyerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root takes no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFlyerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout's own root. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.page_flyer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFlyerDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the first view that was
      // not found.
      id = R.id.btnScreenshot;
      ImageView btnScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenshot == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Bound as a RelativeLayout and not wrapped in a binding, unlike the titleBar fields of the
      // other bindings shown.
      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The title views are searched from rootView, not from titleBar, so they only need to be
      // descendants of the root.
      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleIvFav;
      ImageView titleIvFav = ViewBindings.findChildViewById(rootView, id);
      if (titleIvFav == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.titleVDiv;
      View titleVDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleVDiv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PageFlyerDetailBinding((LinearLayout) rootView, btnScreenshot, ivShare, titleBar,
          titleIvClose, titleIvFav, titleTvTitle, titleVDiv, tvContent);
    }
    // Example: if every view but tvContent is present, id is R.id.tvContent here and the message
    // ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
