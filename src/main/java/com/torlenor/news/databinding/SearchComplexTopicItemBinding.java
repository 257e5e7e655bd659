/*
 * Holds the views of the inflated search_complex_topic_item layout: a ConstraintLayout root and
 * six children in left and right pairs. Each pair is a ConstraintLayout, a RoundImageView and a
 * ShapeBgTextView. Inflation ends in bind, which looks up all six children and builds the instance
 * only when every one is found. The fields are final, so the binding stays tied to the views it
 * was built from.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SearchComplexTopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clLeft and clRight are exposed as views in their own right, beside the image and title views.
   */
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final RoundImageView ivLeft;

  @NonNull
  public final RoundImageView ivRight;

  @NonNull
  public final ShapeBgTextView tvLeftTitle;

  @NonNull
  public final ShapeBgTextView tvRightTitle;

  /**
   * Only bind calls this, after all six lookups have succeeded, so none of the fields can be null.
   */
  private SearchComplexTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull RoundImageView ivLeft, @NonNull RoundImageView ivRight,
      @NonNull ShapeBgTextView tvLeftTitle, @NonNull ShapeBgTextView tvRightTitle) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchComplexTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The root's XML layout attributes are not applied, so the caller
    // must provide params when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchComplexTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root params that suit parent and still
    // returns the layout root. Attaching by hand then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_complex_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchComplexTopicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is clLeft, clRight, ivLeft, ivRight, tvLeftTitle, tvRightTitle, with all left and
    // right containers checked before the images. If ivRight and tvLeftTitle are both absent, the
    // error names ivRight, the earlier of the two.
    missingId: {
      id = R.id.clLeft;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      RoundImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      RoundImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      ShapeBgTextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      ShapeBgTextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new SearchComplexTopicItemBinding((ConstraintLayout) rootView, clLeft, clRight, ivLeft,
          ivRight, tvLeftTitle, tvRightTitle);
    }
    // The id left in id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
