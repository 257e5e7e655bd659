/*
 * Binds the page_my_comment_list layout to typed fields under a LinearLayout root: a
 * RelativeLayout bar with a close icon and title text, plus a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind. bind resolves the five ids one after
 * another and throws on the first one that is absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.news.R;

public final class PageMyCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain RelativeLayout rather than a nested binding, so its children are reached through the
   * separate titleIvClose and titleTvTitle fields.
   */
  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView titleIvClose;

  /**
   * Typed as plain TextView here, while the reply and receipt pages type a view with the same id
   * as ShapeBgTextView. Each binding casts the found view to its own declared type.
   */
  @NonNull
  public final TextView titleTvTitle;

  private PageMyCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llActionBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView titleIvClose,
      @NonNull TextView titleTvTitle) {
    this.rootView = rootView;
    this.llActionBar = llActionBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleIvClose = titleIvClose;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMyCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to compute layout params during inflation. Attaching
    // happens separately below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.page_my_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMyCommentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llActionBar;
      RelativeLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      // Each found view is kept in a local and stored only once every lookup has passed, so no
      // binding exists after a failure.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      return new PageMyCommentListBinding((LinearLayout) rootView, llActionBar, recyclerView,
          refreshLayout, titleIvClose, titleTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
