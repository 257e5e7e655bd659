/*
 * Binds the view_news_item layout, whose root is an ExposureLayout, to typed fields for its child
 * views. inflate builds the layout and passes its root to bind. bind checks each required child by
 * id in a fixed order and constructs the binding only when all are present. The root itself is
 * also exposed as exposureLayout, so that field and getRoot() return the same object. A missing
 * child ends the lookup with a NullPointerException naming that id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.track.ExposureLayout;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;

public final class ViewNewsItemBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  /**
   * 底部间隔
   */
  @NonNull
  public final View bottomSpace;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  /**
   * pic
   */
  @NonNull
  public final RoundImageView imageViewPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout voteView;

  private ViewNewsItemBinding(@NonNull ExposureLayout rootView, @NonNull View bottomSpace,
      @NonNull ExposureLayout exposureLayout, @NonNull RoundImageView imageViewPic,
      @NonNull ImageView ivPlay, @NonNull ConstraintLayout llItem, @NonNull TextView textViewTime,
      @NonNull TextView textViewTitle, @NonNull LinearLayout voteView) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.exposureLayout = exposureLayout;
    this.imageViewPic = imageViewPic;
    this.ivPlay = ivPlay;
    this.llItem = llItem;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; parent, if any,
    // contributes only layout params.
    View root = inflater.inflate(R.layout.view_news_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // bottomSpace is checked first, so if it and a later view are both missing, the exception
    // names bottomSpace.
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // Needs no lookup because it is the root. A root of another type fails here with
      // ClassCastException, not the missing-view exception.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      id = R.id.imageViewPic;
      RoundImageView imageViewPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPic == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llItem;
      ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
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

      return new ViewNewsItemBinding((ExposureLayout) rootView, bottomSpace, exposureLayout,
          imageViewPic, ivPlay, llItem, textViewTime, textViewTitle, voteView);
    }
    // Reached only through a break, so id holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
