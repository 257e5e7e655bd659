/*
 * Holds the four LinearLayout containers and the TextView of R.layout.view_comment_load_more, all
 * children of a LinearLayout root. inflate and bind follow one path: load the layout, optionally
 * attach it, then look up each child by id and build the holder only if all five exist. bind only
 * fetches the views; nothing in this holder changes their visibility.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ViewCommentLoadMoreBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, so getRoot returns a LinearLayout, and bind's cast fails
   * with a ClassCastException if the layout's top element is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadMoreLoadCompleteView;

  @NonNull
  public final LinearLayout loadMoreLoadEndView;

  @NonNull
  public final LinearLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final TextView tvContent;

  /**
   * The four container parameters share one type, so they must be passed in the same order bind
   * uses. Swapping two of them would compile but bind the wrong views.
   */
  private ViewCommentLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadMoreLoadCompleteView,
      @NonNull LinearLayout loadMoreLoadEndView,
      @NonNull LinearLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_comment_load_more, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break carries the missing one out. If the loading container
    // is absent, the three containers before it were found, tvContent is skipped, and the message
    // names load_more_loading_view.
    missingId: {
      id = R.id.load_more_load_complete_view;
      LinearLayout loadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      LinearLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      LinearLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      // Unlike the snake-case container ids above, this id is camel case, and the layout must
      // declare it with exactly that spelling.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewCommentLoadMoreBinding((LinearLayout) rootView, loadMoreLoadCompleteView,
          loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, tvContent);
    }
    // Reached only by a break, so id names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
