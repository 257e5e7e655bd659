/*
 * Binds the car_home_page_ad layout, whose root is a FrameLayout, to typed fields for its content
 * container, cover image and three text views. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind resolves the five children in the
 * order clContent, ivCover, tvContent, tvInfo, tvSponsored. It returns a binding only if none is
 * missing and throws a NullPointerException otherwise.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarHomePageAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvInfo;

  @NonNull
  public final ShapeBgTextView tvSponsored;

  /**
   * Private, so instances come only from bind, which passes every argument after a non-null check;
   * the public final fields therefore never hold null.
   */
  private CarHomePageAdBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull RoundImageView ivCover, @NonNull ShapeBgTextView tvContent,
      @NonNull ShapeBgTextView tvInfo, @NonNull ShapeBgTextView tvSponsored) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvSponsored = tvSponsored;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarHomePageAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root gets no LayoutParams
    // from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarHomePageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_home_page_ad, parent, false);
    // If attachToParent is true and parent is null, addView throws, because the parent is
    // dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarHomePageAdBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing one can be reported by name.
    int id;
    // The first failed lookup ends the block: with ivCover and tvInfo both absent, the exception
    // names ivCover, and tvInfo is never looked up.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      ShapeBgTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      ShapeBgTextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      return new CarHomePageAdBinding((FrameLayout) rootView, clContent, ivCover, tvContent, tvInfo,
          tvSponsored);
    }
    // The message carries the full resource name, of the form package:id/tvSponsored, rather than
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
