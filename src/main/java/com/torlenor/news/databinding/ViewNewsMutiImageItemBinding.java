/*
 * Binds the view_news_muti_image_item layout, whose root is an ExposureLayout, to typed fields for
 * three picture views, a text view paired with each, and the title and other child views. inflate
 * creates the layout and passes its root to bind. bind casts the root, then looks up each required
 * child in a fixed order. The binding is built only when every lookup succeeds; the first absent
 * id is reported in a NullPointerException. The root appears twice, as exposureLayout and as the
 * value of getRoot().
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.track.ExposureLayout;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ViewNewsMutiImageItemBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  /**
   * Set from the root view by a cast rather than a lookup, so it and getRoot() are one object.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  /**
   * pic1
   */
  @NonNull
  public final RoundImageView imageViewPic1;

  /**
   * pic2
   */
  @NonNull
  public final RoundImageView imageViewPic2;

  /**
   * pic3
   */
  @NonNull
  public final RoundImageView imageViewPic3;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView textViewLike;

  /**
   * text1
   */
  @NonNull
  public final ShapeBgTextView textViewPic1;

  /**
   * text2
   */
  @NonNull
  public final ShapeBgTextView textViewPic2;

  /**
   * text3
   */
  @NonNull
  public final ShapeBgTextView textViewPic3;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout voteView;

  /**
   * Private: only bind calls it, after checking that each argument is non-null, so every public
   * field stays non-null.
   */
  private ViewNewsMutiImageItemBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull RoundImageView imageViewPic1,
      @NonNull RoundImageView imageViewPic2, @NonNull RoundImageView imageViewPic3,
      @NonNull ConstraintLayout llItem, @NonNull TextView textViewLike,
      @NonNull ShapeBgTextView textViewPic1, @NonNull ShapeBgTextView textViewPic2,
      @NonNull ShapeBgTextView textViewPic3, @NonNull TextView textViewTitle,
      @NonNull LinearLayout voteView) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.imageViewPic1 = imageViewPic1;
    this.imageViewPic2 = imageViewPic2;
    this.imageViewPic3 = imageViewPic3;
    this.llItem = llItem;
    this.textViewLike = textViewLike;
    this.textViewPic1 = textViewPic1;
    this.textViewPic2 = textViewPic2;
    this.textViewPic3 = textViewPic3;
    this.textViewTitle = textViewTitle;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsMutiImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-built layout params, so the caller sets them
    // when adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsMutiImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching during inflation would make inflate return parent. Attaching happens below
    // instead, so bind receives this layout's root.
    View root = inflater.inflate(R.layout.view_news_muti_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsMutiImageItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root of another type fails with
      // ClassCastException before any child lookup.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      // The three picture views are looked up before their text views. If imageViewPic2 and
      // textViewPic1 are both missing, the message names imageViewPic2.
      id = R.id.imageViewPic1;
      RoundImageView imageViewPic1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPic1 == null) {
        break missingId;
      }

      id = R.id.imageViewPic2;
      RoundImageView imageViewPic2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPic2 == null) {
        break missingId;
      }

      id = R.id.imageViewPic3;
      RoundImageView imageViewPic3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPic3 == null) {
        break missingId;
      }

      id = R.id.llItem;
      ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.textViewLike;
      TextView textViewLike = ViewBindings.findChildViewById(rootView, id);
      if (textViewLike == null) {
        break missingId;
      }

      id = R.id.textViewPic1;
      ShapeBgTextView textViewPic1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPic1 == null) {
        break missingId;
      }

      id = R.id.textViewPic2;
      ShapeBgTextView textViewPic2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPic2 == null) {
        break missingId;
      }

      id = R.id.textViewPic3;
      ShapeBgTextView textViewPic3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPic3 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.voteView;
      LinearLayout voteView = ViewBindings.findChildViewById(rootView, id);
      if (voteView == null) {
        break missingId;
      }

      return new ViewNewsMutiImageItemBinding((ExposureLayout) rootView, exposureLayout,
          imageViewPic1, imageViewPic2, imageViewPic3, llItem, textViewLike, textViewPic1,
          textViewPic2, textViewPic3, textViewTitle, voteView);
    }
    // Only a break reaches here, and each break follows an id assignment, so id is the view just
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
