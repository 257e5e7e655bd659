/*
 * Wraps the views of the news_mix_single_image_item layout: an ExposureLayout root with one
 * RoundImageView picture, a play icon, title and time texts, two containers and a vote area.
 * Instances come from inflate, which inflates the layout and forwards the root to bind, or from
 * bind on an existing tree. bind finds each of the seven children by id before calling the private
 * constructor, so every public field is non-null and belongs to the tree returned by getRoot().
 * The root also serves as the exposureLayout field.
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

public final class NewsMixSingleImageItemBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  /**
   * Refers to the same object as rootView, giving callers typed access to the root under a public
   * name.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final RoundImageView imageViewPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout voteView;

  /**
   * Only bind calls this, after all lookups have returned non-null views.
   */
  private NewsMixSingleImageItemBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull RoundImageView imageViewPic,
      @NonNull ImageView ivPlay, @NonNull ConstraintLayout llItem, @NonNull LinearLayout llTitle,
      @NonNull TextView textViewTime, @NonNull TextView textViewTitle,
      @NonNull LinearLayout voteView) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.imageViewPic = imageViewPic;
    this.ivPlay = ivPlay;
    this.llItem = llItem;
    this.llTitle = llTitle;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static NewsMixSingleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsMixSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item root itself, which bind needs. The
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.news_mix_single_image_item, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsMixSingleImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The first null lookup breaks out with id still set to that child. For instance, a layout
    // without ivPlay reports ivPlay even if llTitle is also missing, since ivPlay is checked
    // first.
    missingId: {
      // The cast comes first, so a root that is not an ExposureLayout throws ClassCastException
      // before any child lookup.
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

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      return new NewsMixSingleImageItemBinding((ExposureLayout) rootView, exposureLayout,
          imageViewPic, ivPlay, llItem, llTitle, textViewTime, textViewTitle, voteView);
    }
    // Resolves the id left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
