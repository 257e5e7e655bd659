/*
 * Binds the favorites list page, a RelativeLayout root with six required children, to typed
 * fields. Two of those children are included layouts: incEmptyview is wrapped in an
 * IncYellowpageNodataBinding and titleBar in an IncActionbarCommonBinding. inflate creates the
 * layout and passes its root to bind. bind returns an instance only after every lookup succeeds
 * and otherwise throws naming the first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.yellowpage.YellowPageBottomPopView;

public final class PageYellowpageFavoriteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YellowPageBottomPopView bottomPop;

  /**
   * Nested binding of an included layout; its inner views are reached as this field's own fields.
   */
  @NonNull
  public final IncYellowpageNodataBinding incEmptyview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Also a nested binding, of a different included layout than incEmptyview.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final View vStatus;

  private PageYellowpageFavoriteListBinding(@NonNull RelativeLayout rootView,
      @NonNull YellowPageBottomPopView bottomPop, @NonNull IncYellowpageNodataBinding incEmptyview,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull View vStatus) {
    this.rootView = rootView;
    this.bottomPop = bottomPop;
    this.incEmptyview = incEmptyview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageYellowpageFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageYellowpageFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout's root; attaching follows by
    // hand, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.page_yellowpage_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageYellowpageFavoriteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null, leaving id set to that view's id for
    // the message thrown after the block.
    missingId: {
      id = R.id.bottomPop;
      YellowPageBottomPopView bottomPop = ViewBindings.findChildViewById(rootView, id);
      if (bottomPop == null) {
        break missingId;
      }

      id = R.id.incEmptyview;
      View incEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (incEmptyview == null) {
        break missingId;
      }
      // The nested bind checks its own layout's ids and may throw its own exception before
      // recyclerView is even looked up.
      IncYellowpageNodataBinding binding_incEmptyview = IncYellowpageNodataBinding.bind(incEmptyview);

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

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // As with incEmptyview, a missing id inside the included title layout fails here rather than
      // in the checks below.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException at this cast.
      return new PageYellowpageFavoriteListBinding((RelativeLayout) rootView, bottomPop,
          binding_incEmptyview, recyclerView, refreshLayout, binding_titleBar, vStatus);
    }
    // Only reached by a break, so getResourceName receives an id that exists as a resource but was
    // not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
