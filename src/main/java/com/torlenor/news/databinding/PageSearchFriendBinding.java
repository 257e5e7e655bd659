/*
 * Wraps the page_search_friend layout so callers get typed references instead of repeated id
 * lookups. Either inflate path ends in bind, which finds the query box, the not-found tip, the
 * result list and the included title bar under the root and hands them to the private constructor.
 * Because the constructor runs only after every lookup has succeeded, each field is non-null for
 * the life of the binding.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;
import com.torlenor.news.component.QueryEditTextClear;

/** A view binding for the {@code page_search_friend} layout. */
public final class PageSearchFriendBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. bind casts the view it is given to LinearLayout, so a
   * root of any other class fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QueryEditTextClear etQuery;

  /** 未找到数据提示TextView  */
  @NonNull
  public final TextView notFoundTip;

  /** 搜索内 相关 联系人 列表  */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding for the included title bar, which bind builds from the view under
   * R.id.titleBar, rather than the bare included view.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  private PageSearchFriendBinding(@NonNull LinearLayout rootView,
      @NonNull QueryEditTextClear etQuery, @NonNull TextView notFoundTip,
      @NonNull RecyclerView recyclerView, @NonNull IncActionbarCommonBinding titleBar) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.notFoundTip = notFoundTip;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach. Without a parent, the inflater cannot turn
    // the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // matching layout params, and the addView below does the attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.page_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSearchFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing. Checks run in a fixed order: if both not_found_tip and recyclerView are absent, the
    // error names not_found_tip.
    missingId: {
      id = R.id.etQuery;
      QueryEditTextClear etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.not_found_tip;
      TextView notFoundTip = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      return new PageSearchFriendBinding((LinearLayout) rootView, etQuery, notFoundTip,
          recyclerView, binding_titleBar);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
