/*
 * Binds the comment-posting page layout to typed view references. inflate builds the tree from
 * R.layout.page_post_comment and passes its root to bind, which looks up the required children by
 * id and hands them to the private constructor. A missing child stops bind with a
 * NullPointerException naming its resource, so a returned binding has no null field. getRoot and
 * layoutRoot both refer to the same top-level ConstraintLayout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.secondhand.SendEditText;

public final class PagePostCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backView;

  @NonNull
  public final SendEditText etContent;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ShapeBgLinear llInput;

  @NonNull
  public final ShapeBgTextView tvCount;

  @NonNull
  public final ShapeBgTextView tvSend;

  private PagePostCommentBinding(@NonNull ConstraintLayout rootView, @NonNull Button backView,
      @NonNull SendEditText etContent, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutRoot, @NonNull ShapeBgLinear llInput,
      @NonNull ShapeBgTextView tvCount, @NonNull ShapeBgTextView tvSend) {
    this.rootView = rootView;
    this.backView = backView;
    this.etContent = etContent;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.llInput = llInput;
    this.tvCount = tvCount;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent. The inflater still returns the inflated root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.page_post_comment, parent, false);
    // A true flag needs a non-null parent. The one-argument inflate always passes false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePostCommentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step stores the id before searching, so the order below decides what is reported. For
    // example, if both etContent and tvSend are absent, the message names etContent.
    missingId: {
      id = R.id.backView;
      Button backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.etContent;
      SendEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is cast here, not searched for. A root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-view message.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.llInput;
      ShapeBgLinear llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tvCount;
      ShapeBgTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeBgTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new PagePostCommentBinding((ConstraintLayout) rootView, backView, etContent,
          layoutContent, layoutRoot, llInput, tvCount, tvSend);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
