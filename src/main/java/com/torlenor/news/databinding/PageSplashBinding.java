/*
 * Binds the page_splash layout, whose RelativeLayout root holds seven required children, including
 * a ShapeBgTextView. inflate builds the tree and hands the root to bind, which checks each id in
 * field order and constructs the instance only when all are found; the first missing id raises a
 * NullPointerException naming its resource.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * No nested bindings here: every field is a plain view, set once by the private constructor.
 */
public final class PageSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns its lookup straight to RelativeLayout, so a child of another class with this id
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout buttonSkip;

  @NonNull
  public final ImageView imageViewImg;

  @NonNull
  public final ImageView ivBottomSplashLogo;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RelativeLayout rlSplash;

  @NonNull
  public final ShapeBgTextView tvSkip;

  /**
   * Private; bind is the only caller and passes the views in field order.
   */
  private PageSplashBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout buttonSkip,
      @NonNull ImageView imageViewImg, @NonNull ImageView ivBottomSplashLogo,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llImg,
      @NonNull RelativeLayout rlSplash, @NonNull ShapeBgTextView tvSkip) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.imageViewImg = imageViewImg;
    this.ivBottomSplashLogo = ivBottomSplashLogo;
    this.llBottomContainer = llBottomContainer;
    this.llImg = llImg;
    this.rlSplash = rlSplash;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): not attached, and no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; that is left to addView, so the returned root is always the
    // splash layout's own root.
    View root = inflater.inflate(R.layout.page_splash, parent, false);
    // Only valid with a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSplashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonSkip;
      RelativeLayout buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.imageViewImg;
      ImageView imageViewImg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImg == null) {
        break missingId;
      }

      id = R.id.ivBottomSplashLogo;
      ImageView ivBottomSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSplashLogo == null) {
        break missingId;
      }

      id = R.id.llBottomContainer;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.llImg;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.rlSplash;
      RelativeLayout rlSplash = ViewBindings.findChildViewById(rootView, id);
      if (rlSplash == null) {
        break missingId;
      }

      // Last lookup; if it fails, id is R.id.tvSkip and the message names tvSkip.
      id = R.id.tvSkip;
      ShapeBgTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all seven
      // lookups have succeeded.
      return new PageSplashBinding((RelativeLayout) rootView, buttonSkip, imageViewImg,
          ivBottomSplashLogo, llBottomContainer, llImg, rlSplash, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
