/*
 * Holds the views of the inflated search_complex_information_item layout: a LinearLayout root and
 * seven children, among them the RoundImageView imageViewPic, the ImageView ivPlay and two
 * TextViews. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child in turn, stops at the first that is absent, and otherwise passes all seven to the private
 * constructor. No field is reassigned afterwards, so the binding stays tied to one view tree.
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

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;

public final class SearchComplexInformationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RoundImageView imageViewPic;

  @NonNull
  public final ImageView ivPlay;

  /**
   * llItem is a ConstraintLayout and llTitle a LinearLayout; both are bound as fields, just like
   * the leaf views.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the eight
   * fields can hold null.
   */
  private SearchComplexInformationItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull RoundImageView imageViewPic, @NonNull ImageView ivPlay,
      @NonNull ConstraintLayout llItem, @NonNull LinearLayout llTitle,
      @NonNull TextView textViewTime, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imageViewPic = imageViewPic;
    this.ivPlay = ivPlay;
    this.llItem = llItem;
    this.llTitle = llTitle;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchComplexInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root therefore gets no layout params
    // from a container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchComplexInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the returned view equal to the layout root. If the
    // inflater attached it, parent would come back instead, and bind would cast parent to
    // LinearLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_complex_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchComplexInformationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are seven checks, in the same order as the constructor parameters. When more than one
    // view is absent, the message names the earliest: with both ivPlay and textViewTime absent, id
    // holds ivPlay's id at the break.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SearchComplexInformationItemBinding((LinearLayout) rootView, bottomLine,
          imageViewPic, ivPlay, llItem, llTitle, textViewTime, textViewTitle);
    }
    // Resolves the id still held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
