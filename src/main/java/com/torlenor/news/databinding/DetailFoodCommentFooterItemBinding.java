/*
 * Binds the detail_food_comment_footer_item layout, whose root is cast to ConstraintLayout, to its
 * two child views bottomSpace and tvLookAll. inflate creates the tree and hands it to bind, which
 * looks the children up in declaration order and throws on the first one it cannot find. Callers
 * therefore get either a binding with every field set or an exception.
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

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class DetailFoodCommentFooterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ShapeBgTextView tvLookAll;

  private DetailFoodCommentFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull ShapeBgTextView tvLookAll) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.tvLookAll = tvLookAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFoodCommentFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFoodCommentFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_food_comment_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFoodCommentFooterItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id naming that view. If
    // both children are missing, only bottomSpace is reported because it is checked first.
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.tvLookAll;
      ShapeBgTextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      return new DetailFoodCommentFooterItemBinding((ConstraintLayout) rootView, bottomSpace,
          tvLookAll);
    }
    // getResourceName turns the numeric id into its resource name for the message, in the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
