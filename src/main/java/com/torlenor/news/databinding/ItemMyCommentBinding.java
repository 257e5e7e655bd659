/*
 * Binds the item_my_comment layout to typed fields below a LinearLayout root. inflate builds the
 * tree and delegates to bind. bind looks up seven child ids in order and throws on the first one
 * absent. The root also fills llRoot, so no child needs that id, and the root must be a
 * LinearLayout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemMyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ShapeBgLinear llLike;

  /**
   * The same object as rootView, because bind casts the root for both.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvDelete;

  @NonNull
  public final ShapeBgTextView tvLikeNum;

  @NonNull
  public final ShapeBgTextView tvTimeTitle;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private ItemMyCommentBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpace,
      @NonNull ShapeBgLinear llLike, @NonNull LinearLayout llRoot,
      @NonNull ShapeBgTextView tvContent, @NonNull ShapeBgTextView tvDelete,
      @NonNull ShapeBgTextView tvLikeNum, @NonNull ShapeBgTextView tvTimeTitle,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.llLike = llLike;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLikeNum = tvLikeNum;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, and only when asked; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.llLike;
      ShapeBgLinear llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      // No lookup and no id change here. A root of another class throws ClassCastException, not
      // the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ShapeBgTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      ShapeBgTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      ShapeBgTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups passed, so every argument is non-null.
      return new ItemMyCommentBinding((LinearLayout) rootView, bottomSpace, llLike, llRoot,
          tvContent, tvDelete, tvLikeNum, tvTimeTitle, tvTitle);
    }
    // For example, if tvDelete is absent, bottomSpace, llLike and tvContent are found, id stays at
    // R.id.tvDelete, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
