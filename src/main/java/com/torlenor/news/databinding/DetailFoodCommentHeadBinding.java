/*
 * Binds the detail_food_comment_head layout, a LinearLayout root holding clContent, tvPublish and
 * tvTitle. Views are reached by inflate then bind, or by bind alone on an already inflated view.
 * Either way all three children must exist, or bind throws before a binding is built.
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

public final class DetailFoodCommentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here clContent is looked up below the root rather than being the root, so bind can report it
   * as missing.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeBgTextView tvPublish;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private DetailFoodCommentHeadBinding(@NonNull LinearLayout rootView,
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
  public static DetailFoodCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFoodCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets the inflater attach. When attachToParent is true the view is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_food_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFoodCommentHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The cast requires the layout root to be a LinearLayout; a different root type raises
      // ClassCastException here.
      return new DetailFoodCommentHeadBinding((LinearLayout) rootView, clContent, tvPublish,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
