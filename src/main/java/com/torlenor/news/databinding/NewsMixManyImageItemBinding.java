/*
 * Wraps the views of the news_mix_many_image_item layout: an ExposureLayout root holding three
 * RoundImageView pictures, three ShapeBgTextView labels, a title, a like counter, an item
 * container and a vote area. Callers get an instance from inflate, which builds the view tree and
 * hands its root to bind, or they call bind directly on a tree inflated elsewhere. bind finds
 * every child by id and only then calls the private constructor, so each public field of a
 * returned object is non-null and lies inside getRoot(). The root must be an ExposureLayout, or
 * the cast in bind throws ClassCastException.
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

public final class NewsMixManyImageItemBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root once and passes it as both arguments,
   * so the root is public under this name.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final RoundImageView imageViewPic1;

  @NonNull
  public final RoundImageView imageViewPic2;

  @NonNull
  public final RoundImageView imageViewPic3;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView textViewLike;

  @NonNull
  public final ShapeBgTextView textViewPic1;

  @NonNull
  public final ShapeBgTextView textViewPic2;

  @NonNull
  public final ShapeBgTextView textViewPic3;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout voteView;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private NewsMixManyImageItemBinding(@NonNull ExposureLayout rootView,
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

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached, so
   * the caller must add it.
   */
  @NonNull
  public static NewsMixManyImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsMixManyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params from
    // the parent without adding the view. The inflater then returns the item's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.news_mix_many_image_item, parent, false);
    // When attachToParent is true, parent must be non-null. The no-parent overload never takes
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsMixManyImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so when several children
    // are missing only the first in this order is reported. For example, with both imageViewPic2
    // and textViewTitle absent, the exception names imageViewPic2.
    missingId: {
      // The root itself serves as the exposureLayout field, so it is cast rather than searched for
      // by id.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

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

      return new NewsMixManyImageItemBinding((ExposureLayout) rootView, exposureLayout,
          imageViewPic1, imageViewPic2, imageViewPic3, llItem, textViewLike, textViewPic1,
          textViewPic2, textViewPic3, textViewTitle, voteView);
    }
    // Turns the numeric id left by the break into its resource name, so the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
