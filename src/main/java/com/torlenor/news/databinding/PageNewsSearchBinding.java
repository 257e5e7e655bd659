/*
 * Holds typed references to the eighteen child views of the search layout and to its LinearLayout
 * root. Both inflate overloads inflate the layout without attaching it, add it to the parent only
 * on request, then hand the root to bind. bind looks up each id in alphabetical field order inside
 * a labeled block. It either returns a fully populated binding or throws a NullPointerException
 * naming the first id that was not found. No field aliases the root, so getRoot is the only way to
 * reach it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.QueryEditTextClear;

/**
 * A view binding class for the layout page_news_search.xml.
 * 
 * Provides a type-safe reference to the layout for accessing views and resources.
 */
public final class PageNewsSearchBinding implements ViewBinding {
  /** The root view of the layout. */
  private final LinearLayout rootView;

  /** References the clContent view. */
  public final ShapeBgConstraintLayout clContent;

  /** References the etQuery view. */
  public final QueryEditTextClear etQuery;

  /** References the flowLayout view. */
  public final MarkFlowLayout flowLayout;

  /** References the ivLoading view. */
  public final ImageView ivLoading;

  /** References the ivThumb view. */
  public final ImageView ivThumb;

  /** References the llContent view. */
  public final LinearLayout llContent;

  /** References the llDelAll view. */
  public final LinearLayout llDelAll;

  /** References the llHistory view. */
  public final LinearLayout llHistory;

  /** References the llTypes view. */
  public final LinearLayout llTypes;

  /** References the middleLine view. */
  public final View middleLine;

  /** References the rlLoading view. */
  public final RelativeLayout rlLoading;

  /** References the scrollView view. */
  public final NestedScrollView scrollView;

  /** References the titleBar view. */
  public final RelativeLayout titleBar;

  /** References the tvCancel view. */
  public final ShapeBgTextView tvCancel;

  /** References the tvContent view. */
  public final TextView tvContent;

  /** References the tvHot view. */
  public final ShapeBgTextView tvHot;

  /** References the tvLeft view. */
  public final ShapeBgTextView tvLeft;

  /** References the tvRight view. */
  public final ShapeBgTextView tvRight;

  /**
   * Private: only bind calls this, after checking that none of the eighteen views is null, so the
   * public fields never hold null.
   */
  private PageNewsSearchBinding(LinearLayout rootView, ShapeBgConstraintLayout clContent,
                                QueryEditTextClear etQuery, MarkFlowLayout flowLayout,
                                ImageView ivLoading, ImageView ivThumb, LinearLayout llContent,
                                LinearLayout llDelAll, LinearLayout llHistory,
                                LinearLayout llTypes, View middleLine, RelativeLayout rlLoading,
                                NestedScrollView scrollView, RelativeLayout titleBar,
                                ShapeBgTextView tvCancel, TextView tvContent, ShapeBgTextView tvHot,
                                ShapeBgTextView tvLeft, ShapeBgTextView tvRight) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etQuery = etQuery;
    this.flowLayout = flowLayout;
    this.ivLoading = ivLoading;
    this.ivThumb = ivThumb;
    this.llContent = llContent;
    this.llDelAll = llDelAll;
    this.llHistory = llHistory;
    this.llTypes = llTypes;
    this.middleLine = middleLine;
    this.rlLoading = rlLoading;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvHot = tvHot;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's layout
   * methods without casting.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates this layout into a new instance. */
  public static PageNewsSearchBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a parent and the view is
    // not attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /** Inflates this layout into a new instance. */
  public static PageNewsSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent but with attach false keeps the returned view the layout's root
    // rather than the parent, which bind relies on.
    View root = inflater.inflate(R.layout.page_news_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the single-argument overload
      // never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds this layout to the provided view. */
  public static PageNewsSearchBinding bind(View rootView) {
    // Reassigned before each lookup, so on failure it still holds the id whose view was missing.
    int id;
    // Every null check breaks out of this block, skipping the constructor call and falling through
    // to the error at the end.
    missingId: {
      // Each lookup searches the whole tree under the root, so the views may sit at any depth, not
      // only as direct children.
      id = R.id.clContent;
      ShapeBgConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.etQuery;
      QueryEditTextClear etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      MarkFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDelAll;
      LinearLayout llDelAll = ViewBindings.findChildViewById(rootView, id);
      if (llDelAll == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llTypes;
      LinearLayout llTypes = ViewBindings.findChildViewById(rootView, id);
      if (llTypes == null) {
        break missingId;
      }

      // middleLine is typed as plain View, so a view of any class with this id satisfies the
      // lookup, while the typed fields need the matching class.
      id = R.id.middleLine;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      // The scroll container is looked up like any other view, so views inside it are still found
      // by the same root-wide search.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeBgTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHot;
      ShapeBgTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // tvLeft and tvRight are both ShapeBgTextView, so the lookups must stay paired with their
      // own ids; swapping ids would bind each field to the other view.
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

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException rather than the missing-view error.
      return new PageNewsSearchBinding((LinearLayout) rootView, clContent, etQuery, flowLayout,
          ivLoading, ivThumb, llContent, llDelAll, llHistory, llTypes, middleLine, rlLoading,
          scrollView, titleBar, tvCancel, tvContent, tvHot, tvLeft, tvRight);
    }
    // For example, if the layout lacked tvHot, the lookups for clContent through tvContent
    // succeed, id is left at R.id.tvHot, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the first missing view; any views later in the order are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
