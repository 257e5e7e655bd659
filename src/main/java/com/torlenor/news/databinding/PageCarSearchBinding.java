/*
 * Wraps the page_car_search layout, exposing its RelativeLayout root and fourteen required
 * children as typed fields. Two of those children, incEmptyview and rlSearchHistoryLabel, are not
 * stored as views but wrapped in their own binding classes, so their inner views are reached
 * through a second level of fields. Both inflate methods end in bind. bind resolves each child by
 * id and wraps the two nested ones as they are found, then either builds the object or throws with
 * the name of the first missing id.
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

public final class PageCarSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgLinear emptyViewNoIntel;

  @NonNull
  public final QueryEditTextClear etQuery;

  @NonNull
  public final MarkFlowLayout flowLayout;

  /**
   * Holds a binding over the view found under the incEmptyview id, not the view itself; that view
   * is reached through the nested binding's getRoot.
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
   * Typed as a nested binding, not a layout, so the wrapped view itself is reached through its
   * getRoot.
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
   * Private; bind is the only caller and passes in nested bindings already built for the two
   * wrapped views.
   */
  private PageCarSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgLinear emptyViewNoIntel, @NonNull QueryEditTextClear etQuery,
      @NonNull MarkFlowLayout flowLayout, @NonNull IncYellowpageNodataBinding incEmptyview,
      @NonNull ImageView ivNoIntelImage, @NonNull LinearLayout llSearchHistoryLabel,
      @NonNull LinearLayout loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlQuery,
      @NonNull ItemYellowpageSecondhandSearchHistoryAllBinding rlSearchHistoryLabel,
      @NonNull ImageView titleIvClose, @NonNull TextView tvContent, @NonNull TextView tvNoIntelMsg) {
    this.rootView = rootView;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here and done below, so the value handed to bind is the layout's root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.page_car_search, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the ids below. The lookup helper searches only
   * children, so an id on rootView itself would not count.
   */
  @NonNull
  public static PageCarSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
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
      // Looked up as a plain View because only the nested binding built from it is kept.
      View incEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (incEmptyview == null) {
        break missingId;
      }
      // Built right after the null check and before later lookups. If the nested bind throws for
      // its own missing children, that exception leaves this method directly instead of going
      // through the report below.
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
      View rlSearchHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchHistoryLabel == null) {
        break missingId;
      }
      // Same pattern as incEmptyview: the found view is wrapped at once and only the wrapper is
      // passed on.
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

      // The constructor receives the two nested bindings, not the raw views; casting the root
      // throws ClassCastException if it is not a RelativeLayout.
      return new PageCarSearchBinding((RelativeLayout) rootView, emptyViewNoIntel, etQuery,
          flowLayout, binding_incEmptyview, ivNoIntelImage, llSearchHistoryLabel, loadingView,
          recyclerView, refreshLayout, rlQuery, binding_rlSearchHistoryLabel, titleIvClose,
          tvContent, tvNoIntelMsg);
    }
    // Example: if recyclerView is absent, the seven earlier lookups pass, id holds
    // R.id.recyclerView at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
