/*
 * Gives typed, non-null access to the views of the page_yellowpage_search layout. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or call bind
 * on a root that is already inflated. bind finds sixteen views by id below the root and wraps the
 * two included layouts in their own binding classes. It then passes everything to the private
 * constructor, so an instance exists only once every view has been found. A missing view stops
 * construction with a NullPointerException naming that view's resource id.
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
import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.news.R;
import com.torlenor.news.component.QueryEditTextClear;
import com.torlenor.news.ui.controller.yellowpage.YellowPageBottomPopView;

/**
 * Holds references only: every field is final and set once in the constructor, so the views a
 * binding points at are fixed when bind runs.
 */
public final class PageYellowpageSearchBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YellowPageBottomPopView bottomPop;

  @NonNull
  public final ShapeBgLinear emptyViewNoIntel;

  @NonNull
  public final QueryEditTextClear etQuery;

  @NonNull
  public final MarkFlowLayout flowLayout;

  /**
   * A binding of the included layout rather than a plain View, so the included children are
   * reached through this object's own fields.
   */
  @NonNull
  public final IncYellowpageNodataBinding incEmptyview;

  @NonNull
  public final ImageView ivNoIntelImage;

  @NonNull
  public final LinearLayout llSearchHistoryLabel;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlQuery;

  /**
   * Like incEmptyview, a nested binding built from the included layout's root that was found under
   * this id.
   */
  @NonNull
  public final ItemYellowpageSecondhandSearchHistoryAllBinding rlSearchHistoryLabel;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoIntelMsg;

  /**
   * Typed as plain View, so finding it needs no widget-specific cast.
   */
  @NonNull
  public final View vStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PageYellowpageSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull YellowPageBottomPopView bottomPop, @NonNull ShapeBgLinear emptyViewNoIntel,
      @NonNull QueryEditTextClear etQuery, @NonNull MarkFlowLayout flowLayout,
      @NonNull IncYellowpageNodataBinding incEmptyview, @NonNull ImageView ivNoIntelImage,
      @NonNull LinearLayout llSearchHistoryLabel, @NonNull LinearLayout loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlQuery,
      @NonNull ItemYellowpageSecondhandSearchHistoryAllBinding rlSearchHistoryLabel,
      @NonNull ImageView titleIvClose, @NonNull TextView tvContent, @NonNull TextView tvNoIntelMsg,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.bottomPop = bottomPop;
    this.emptyViewNoIntel = emptyViewNoIntel;
    this.etQuery = etQuery;
    this.flowLayout = flowLayout;
    this.incEmptyview = incEmptyview;
    this.ivNoIntelImage = ivNoIntelImage;
    this.llSearchHistoryLabel = llSearchHistoryLabel;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlQuery = rlQuery;
    this.rlSearchHistoryLabel = rlSearchHistoryLabel;
    this.titleIvClose = titleIvClose;
    this.tvContent = tvContent;
    this.tvNoIntelMsg = tvNoIntelMsg;
    this.vStatus = vStatus;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get a RelativeLayout
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageYellowpageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from, and
    // the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageYellowpageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without attaching the root yet.
    View root = inflater.inflate(R.layout.page_yellowpage_search, parent, false);
    // When true, parent must be non-null, because addView is called on it directly; the view is
    // added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id among the descendants of rootView, in field order. The first absent
   * one is reported, e.g. "Missing required view with ID: com.torlenor.news:id/bottomPop".
   */
  @NonNull
  public static PageYellowpageSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // Each failed lookup leaves this block with id still set to the view that was not found, so
    // the code after the block knows which one to name.
    missingId: {
      id = R.id.bottomPop;
      YellowPageBottomPopView bottomPop = ViewBindings.findChildViewById(rootView, id);
      if (bottomPop == null) {
        break missingId;
      }

      id = R.id.emptyViewNoIntel;
      ShapeBgLinear emptyViewNoIntel = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewNoIntel == null) {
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

      id = R.id.incEmptyview;
      // Kept as a plain View because it is the root of an included layout, which the nested
      // binding then wraps.
      View incEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (incEmptyview == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never handed null.
      IncYellowpageNodataBinding binding_incEmptyview = IncYellowpageNodataBinding.bind(incEmptyview);

      id = R.id.ivNoIntelImage;
      ImageView ivNoIntelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoIntelImage == null) {
        break missingId;
      }

      id = R.id.llSearchHistoryLabel;
      LinearLayout llSearchHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistoryLabel == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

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

      id = R.id.rlQuery;
      RelativeLayout rlQuery = ViewBindings.findChildViewById(rootView, id);
      if (rlQuery == null) {
        break missingId;
      }

      id = R.id.rlSearchHistoryLabel;
      // Also the root of an included layout, so it is looked up as a plain View and then wrapped.
      View rlSearchHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchHistoryLabel == null) {
        break missingId;
      }
      ItemYellowpageSecondhandSearchHistoryAllBinding binding_rlSearchHistoryLabel = ItemYellowpageSecondhandSearchHistoryAllBinding.bind(rlSearchHistoryLabel);

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNoIntelMsg;
      TextView tvNoIntelMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoIntelMsg == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast requires the inflated root to be a
      // RelativeLayout; any other root type fails here with ClassCastException.
      return new PageYellowpageSearchBinding((RelativeLayout) rootView, bottomPop, emptyViewNoIntel,
          etQuery, flowLayout, binding_incEmptyview, ivNoIntelImage, llSearchHistoryLabel,
          loadingView, recyclerView, refreshLayout, rlQuery, binding_rlSearchHistoryLabel,
          titleIvClose, tvContent, tvNoIntelMsg, vStatus);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if etQuery is absent, bottomPop and emptyViewNoIntel were found and id equals
    // R.id.etQuery.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate method get this exception as well, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
