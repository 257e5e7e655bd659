/*
 * Binds the history list page, a RelativeLayout root with eleven required children, to typed
 * fields. It holds two separate ShapeBgLinear views, emptyView and emptyViewNoIntel, each with its
 * own ImageView and TextView fields. Only titleBar is an included layout, wrapped in an
 * IncActionbarCommonBinding. inflate creates the layout and hands the root to bind, and bind
 * constructs the binding only after every lookup succeeds.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.yellowpage.YellowPageBottomPopView;

public final class PageYellowpageHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YellowPageBottomPopView bottomPop;

  /**
   * One of two ShapeBgLinear fields; which one the caller shows is decided outside this class.
   */
  @NonNull
  public final ShapeBgLinear emptyView;

  /**
   * Found by its own id, independently of emptyView, so both must be present in the layout.
   */
  @NonNull
  public final ShapeBgLinear emptyViewNoIntel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNoIntelImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNoIntelMsg;

  @NonNull
  public final View vStatus;

  /**
   * Private so that construction goes through bind, where each argument has already been
   * null-checked.
   */
  private PageYellowpageHistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull YellowPageBottomPopView bottomPop, @NonNull ShapeBgLinear emptyView,
      @NonNull ShapeBgLinear emptyViewNoIntel, @NonNull ImageView ivImage,
      @NonNull ImageView ivNoIntelImage, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull TextView tvMsg, @NonNull TextView tvNoIntelMsg, @NonNull View vStatus) {
    this.rootView = rootView;
    this.bottomPop = bottomPop;
    this.emptyView = emptyView;
    this.emptyViewNoIntel = emptyViewNoIntel;
    this.ivImage = ivImage;
    this.ivNoIntelImage = ivNoIntelImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvMsg = tvMsg;
    this.tvNoIntelMsg = tvNoIntelMsg;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageYellowpageHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageYellowpageHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this returns the layout's root; a non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.page_yellowpage_history_list, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageYellowpageHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id naming that view; for example, if
    // emptyView is absent, bottomPop has passed, id equals R.id.emptyView, and the later views are
    // never looked up.
    missingId: {
      id = R.id.bottomPop;
      YellowPageBottomPopView bottomPop = ViewBindings.findChildViewById(rootView, id);
      if (bottomPop == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ShapeBgLinear emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyViewNoIntel;
      ShapeBgLinear emptyViewNoIntel = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewNoIntel == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivNoIntelImage;
      ImageView ivNoIntelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoIntelImage == null) {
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

      id = R.id.titleBar;
      // Fetched as a plain View because its actual type is set by the included layout.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind performs lookups inside the title layout and can throw its own exception
      // naming an inner id, before tvMsg is checked.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException at this cast, even though
      // every view was found.
      return new PageYellowpageHistoryListBinding((RelativeLayout) rootView, bottomPop, emptyView,
          emptyViewNoIntel, ivImage, ivNoIntelImage, recyclerView, refreshLayout, binding_titleBar,
          tvMsg, tvNoIntelMsg, vStatus);
    }
    // The message uses the resource name of id, which at this point is the id of the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
