/*
 * Holds typed references to the eleven looked-up child views of the comment-posting layout, plus
 * its ConstraintLayout root, which is also exposed as layoutRoot. The binding is built either by
 * inflating the layout or by binding a view that is already inflated. Both inflate overloads end
 * in bind, which looks up each id in a fixed order and stops at the first one that is not found.
 * It then throws with that id's resource name. All fields are final and set once in the private
 * constructor, so a binding always reflects the views found when bind ran.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.news.EmojiView;
import com.torlenor.news.ui.controller.secondhand.SendEditText;

/**
 * A view binding class for the layout page_news_post_comment.xml.
 * 
 * Provides a type-safe reference to the layout for accessing views and resources.
 */
public final class PageNewsPostCommentBinding implements ViewBinding {
  /** The root view of the layout. */
  private final ConstraintLayout rootView;

  /** References the backView view. */
  public final Button backView;

  /** References the emojiView view. */
  public final EmojiView emojiView;

  /** References the etContent view. */
  public final SendEditText etContent;

  /** References the ivDelete view. */
  public final ImageView ivDelete;

  /** References the ivEmoji view. */
  public final ImageView ivEmoji;

  /** References the layoutContent view. */
  public final ConstraintLayout layoutContent;

  /** References the layoutRoot view. */
  public final ConstraintLayout layoutRoot;

  /** References the llInput view. */
  public final ShapeBgLinear llInput;

  /** References the rlEmoji view. */
  public final RelativeLayout rlEmoji;

  /** References the tvBack view. */
  public final TextView tvBack;

  /** References the tvCount view. */
  public final ShapeBgTextView tvCount;

  /** References the tvSend view. */
  public final ShapeBgTextView tvSend;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private PageNewsPostCommentBinding(ConstraintLayout rootView, Button backView,
                                     EmojiView emojiView, SendEditText etContent,
                                     ImageView ivDelete, ImageView ivEmoji,
                                     ConstraintLayout layoutContent, ConstraintLayout layoutRoot,
                                     ShapeBgLinear llInput, RelativeLayout rlEmoji, TextView tvBack,
                                     ShapeBgTextView tvCount, ShapeBgTextView tvSend) {
    this.rootView = rootView;
    this.backView = backView;
    this.emojiView = emojiView;
    this.etContent = etContent;
    this.ivDelete = ivDelete;
    this.ivEmoji = ivEmoji;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.llInput = llInput;
    this.rlEmoji = rlEmoji;
    this.tvBack = tvBack;
    this.tvCount = tvCount;
    this.tvSend = tvSend;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; it returns the same object as
   * layoutRoot.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates this layout into a new instance. */
  public static PageNewsPostCommentBinding inflate(LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  /** Inflates this layout into a new instance. */
  public static PageNewsPostCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done separately below, so the returned view is the layout's own top view.
    View root = inflater.inflate(R.layout.page_news_post_comment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so callers that attach must supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds this layout to the provided view. */
  public static PageNewsPostCommentBinding bind(View rootView) {
    // Set before every lookup, so after a break it still holds the id whose lookup returned null.
    int id;
    // Labeled block: any failed lookup breaks past the return to the throw, so a binding is built
    // only when every view exists.
    missingId: {
      id = R.id.backView;
      Button backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.emojiView;
      EmojiView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.etContent;
      SendEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is camel case. The same holds for iv_emoji,
      // rl_emoji and tv_back below.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root stands in for layoutRoot with no lookup and no change to id. The cast throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.llInput;
      ShapeBgLinear llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rl_emoji;
      RelativeLayout rlEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rlEmoji == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      // Reached only after all eleven lookups succeed; the root is passed twice, once as the
      // binding's root and once as layoutRoot.
      return new PageNewsPostCommentBinding((ConstraintLayout) rootView, backView, emojiView,
          etContent, ivDelete, ivEmoji, layoutContent, layoutRoot, llInput, rlEmoji, tvBack,
          tvCount, tvSend);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing llInput is reported by its id name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no partial binding: a layout lacking any required view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
