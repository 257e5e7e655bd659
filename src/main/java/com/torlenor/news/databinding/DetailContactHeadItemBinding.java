/*
 * Binds the detail_contact_head_item layout, exposing a ConstraintLayout and two ShapeBgTextView
 * instances under a LinearLayout root. inflate creates the tree and delegates to bind. bind finds
 * clContent, tvPublish and tvTitle in that order and throws a NullPointerException that names the
 * first absent one.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class DetailContactHeadItemBinding implements ViewBinding {
  /**
   * The root, cast to LinearLayout by bind; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeBgTextView tvPublish;

  @NonNull
  public final ShapeBgTextView tvTitle;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private DetailContactHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeBgTextView tvPublish,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailContactHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailContactHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.detail_contact_head_item, parent, false);
    // When this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailContactHeadItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The same ids exist in detail_comment_parent, but each lookup searches only below the root
      // passed in. A tree from either layout that holds views of the right classes under these ids
      // would bind.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      ShapeBgTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DetailContactHeadItemBinding((LinearLayout) rootView, clContent, tvPublish,
          tvTitle);
    }
    // id holds the id of the lookup that failed; if tvPublish and tvTitle are both missing, the
    // message names tvPublish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
