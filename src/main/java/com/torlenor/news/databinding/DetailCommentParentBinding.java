/*
 * Binds the detail_comment_parent layout: a LinearLayout root with a ConstraintLayout, a
 * MerchantDetailEmptyView, an ImageView, a RecyclerView, a ShapeBgLinear and two ShapeBgTextView
 * instances. The inflate overloads create the tree and pass it to bind. bind resolves all seven
 * views by id in a fixed order. It builds the binding only when every one is present, and
 * otherwise throws with the name of the first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.merchant.MerchantDetailEmptyView;

public final class DetailCommentParentBinding implements ViewBinding {
  /**
   * The root, cast to LinearLayout by bind and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final MerchantDetailEmptyView emptyView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeBgLinear rightArrow;

  @NonNull
  public final ShapeBgTextView tvPublish;

  @NonNull
  public final ShapeBgTextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found all seven views, which is what makes
   * each NonNull annotation hold.
   */
  private DetailCommentParentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull MerchantDetailEmptyView emptyView,
      @NonNull ImageView ivArrow, @NonNull RecyclerView recyclerView,
      @NonNull ShapeBgLinear rightArrow, @NonNull ShapeBgTextView tvPublish,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.emptyView = emptyView;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.rightArrow = rightArrow;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCommentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; the inflated root itself is
    // returned, not the parent.
    View root = inflater.inflate(R.layout.detail_comment_parent, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCommentParentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the code after this block. If ivArrow and tvTitle are both
    // missing, the break after ivArrow fires first and the message names ivArrow.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The emptyView id also appears in the detail_child_empty_item binding. The search is
      // limited to the tree under rootView, so only this layout's view is returned.
      id = R.id.emptyView;
      MerchantDetailEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      // rightArrow is a ShapeBgLinear while ivArrow is an ImageView. Each assignment casts to its
      // declared class, so a view of the wrong class under either id throws ClassCastException.
      ShapeBgLinear rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new DetailCommentParentBinding((LinearLayout) rootView, clContent, emptyView, ivArrow,
          recyclerView, rightArrow, tvPublish, tvTitle);
    }
    // Reached only by break, so id names the first failed lookup. getResourceName throws
    // Resources.NotFoundException instead if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
