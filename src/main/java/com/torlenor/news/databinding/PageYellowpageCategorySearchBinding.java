/*
 * Gives typed access to the views of the category search page layout, a RelativeLayout root
 * holding 20 required child views. Either inflate creates the layout and passes its new root to
 * bind, or bind is called directly on a root view that already exists. bind looks up each child by
 * id in a fixed order. It wraps the view found at incEmptyview in an IncYellowpageNodataBinding
 * and hands everything to the private constructor, so an instance exists only once every lookup
 * has succeeded. The fields are fixed references into that one view tree and are never looked up
 * again.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.QueryTextClear;
import com.torlenor.news.ui.controller.yellowpage.YellowPageBottomPopView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot
 * without knowing the concrete layout.
 */
public final class PageYellowpageCategorySearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as RelativeLayout because bind casts the
   * root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aiRobert;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final YellowPageBottomPopView bottomPop;

  @NonNull
  public final View divView;

  @NonNull
  public final ShapeBgLinear emptyViewNoIntel;

  @NonNull
  public final QueryTextClear etQuery;

  /**
   * Holds the nested binding of the included layout rather than its root View, so views inside it
   * are reached through this field's own fields.
   */
  @NonNull
  public final IncYellowpageNodataBinding incEmptyview;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAiImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrameLayout llFilterBar;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAiImage;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ShapeBgTextView tvOneKeyConsult;

  @NonNull
  public final View vStatus;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself stores references and checks nothing.
   */
  private PageYellowpageCategorySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aiRobert, @NonNull AppBarLayout appBar,
      @NonNull YellowPageBottomPopView bottomPop, @NonNull View divView,
      @NonNull ShapeBgLinear emptyViewNoIntel, @NonNull QueryTextClear etQuery,
      @NonNull IncYellowpageNodataBinding incEmptyview, @NonNull ImageView ivImage,
      @NonNull LinearLayout llAiImage, @NonNull LinearLayout llContent,
      @NonNull FrameLayout llFilterBar, @NonNull LinearLayout loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAiImage, @NonNull ImageView titleIvClose, @NonNull TextView tvContent,
      @NonNull TextView tvMsg, @NonNull ShapeBgTextView tvOneKeyConsult, @NonNull View vStatus) {
    this.rootView = rootView;
    this.aiRobert = aiRobert;
    this.appBar = appBar;
    this.bottomPop = bottomPop;
    this.divView = divView;
    this.emptyViewNoIntel = emptyViewNoIntel;
    this.etQuery = etQuery;
    this.incEmptyview = incEmptyview;
    this.ivImage = ivImage;
    this.llAiImage = llAiImage;
    this.llContent = llContent;
    this.llFilterBar = llFilterBar;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlAiImage = rlAiImage;
    this.titleIvClose = titleIvClose;
    this.tvContent = tvContent;
    this.tvMsg = tvMsg;
    this.tvOneKeyConsult = tvOneKeyConsult;
    this.vStatus = vStatus;
  }

  /**
   * Returns the same object that was passed to bind; the narrower RelativeLayout return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from one and is attached nowhere, so the caller
   * must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static PageYellowpageCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageYellowpageCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that LayoutInflater returns the layout's own root
    // rather than the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.page_yellowpage_category_search, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that attachToParent already added stays in parent.
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view, and id holds the id being looked up at that moment, so
   * the thrown message names exactly that view. For example, if aiRobert and appBar are found but
   * bottomPop is not, id equals R.id.bottomPop at the break and the message ends with its resource
   * name.
   */
  @NonNull
  public static PageYellowpageCategorySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block and falls through to the throw below; only a run where every
    // lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.aiRobert;
      // findChildViewById searches the descendants of rootView through its children, not rootView
      // itself; if rootView is not a ViewGroup, this first lookup returns null and bind fails
      // naming aiRobert.
      ImageView aiRobert = ViewBindings.findChildViewById(rootView, id);
      if (aiRobert == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomPop;
      YellowPageBottomPopView bottomPop = ViewBindings.findChildViewById(rootView, id);
      if (bottomPop == null) {
        break missingId;
      }

      id = R.id.divView;
      View divView = ViewBindings.findChildViewById(rootView, id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.emptyViewNoIntel;
      ShapeBgLinear emptyViewNoIntel = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewNoIntel == null) {
        break missingId;
      }

      id = R.id.etQuery;
      QueryTextClear etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.incEmptyview;
      // The included layout is fetched as a plain View, because its root type belongs to the
      // included layout rather than to this one.
      View incEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (incEmptyview == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included layout and can throw its own
      // exception, naming an id from that layout, before the remaining views here are checked.
      IncYellowpageNodataBinding binding_incEmptyview = IncYellowpageNodataBinding.bind(incEmptyview);

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llAiImage;
      LinearLayout llAiImage = ViewBindings.findChildViewById(rootView, id);
      if (llAiImage == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFilterBar;
      FrameLayout llFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (llFilterBar == null) {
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

      id = R.id.rlAiImage;
      RelativeLayout rlAiImage = ViewBindings.findChildViewById(rootView, id);
      if (rlAiImage == null) {
        break missingId;
      }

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

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOneKeyConsult;
      ShapeBgTextView tvOneKeyConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyConsult == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding a root of another type
      // throws ClassCastException here, after all lookups have passed.
      return new PageYellowpageCategorySearchBinding((RelativeLayout) rootView, aiRobert, appBar,
          bottomPop, divView, emptyViewNoIntel, etQuery, binding_incEmptyview, ivImage, llAiImage,
          llContent, llFilterBar, loadingView, recyclerView, refreshLayout, rlAiImage, titleIvClose,
          tvContent, tvMsg, tvOneKeyConsult, vStatus);
    }
    // The id is resolved to its resource name only on failure, so the message shows a readable
    // package:type/name string instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so callers that want to
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
