/*
 * Binds the news_topic_detail_hot_item layout: a FrameLayout root with a ShapeBgConstraintLayout,
 * a LinearLayout and three ShapeBgTextViews found by id. The inflate overloads create the tree and
 * call bind. bind runs the five lookups in order and either builds the binding or throws with the
 * name of the first id it could not find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsTopicDetailHotItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeBgTextView tvHot;

  @NonNull
  public final ShapeBgTextView tvLeft;

  @NonNull
  public final ShapeBgTextView tvRight;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private NewsTopicDetailHotItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clContent, @NonNull LinearLayout llContent,
      @NonNull ShapeBgTextView tvHot, @NonNull ShapeBgTextView tvLeft,
      @NonNull ShapeBgTextView tvRight) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llContent = llContent;
    this.tvHot = tvHot;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTopicDetailHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTopicDetailHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the addView below does the attaching and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.news_topic_detail_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTopicDetailHotItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is clContent, llContent, tvHot, tvLeft, tvRight. If tvHot and tvRight are both
    // missing, id stops at R.id.tvHot and only that name appears in the exception.
    missingId: {
      id = R.id.clContent;
      ShapeBgConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvHot;
      ShapeBgTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      ShapeBgTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      ShapeBgTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here rather
      // than during a lookup.
      return new NewsTopicDetailHotItemBinding((FrameLayout) rootView, clContent, llContent, tvHot,
          tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
