/*
 * Holds typed references to the views of the page_secondhand_search layout so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which can also be used on its own with a root that is already inflated. bind looks up each
 * required id in a fixed order and wraps the two included layouts in their own binding classes.
 * Only then does it call the private constructor, so every instance has all fields set. A missing
 * id ends binding with a NullPointerException that names that id's resource.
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

/**
 * Immutable after construction: each field is final and is set once by the constructor, which only
 * bind reaches.
 */
public final class PageSecondhandSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the root
   * to that class.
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
   * A binding object for the included layout rather than a View; its children are reached through
   * its own fields.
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
   * Also a nested binding, despite the rl prefix; bind wraps the found view with
   * ItemYellowpageSecondhandSearchHistoryAllBinding.bind.
   */
  @NonNull
  public final ItemYellowpageSecondhandSearchHistoryAllBinding rlSearchHistoryLabel;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoIntelMsg;

  @NonNull
  public final View vStatus;

  /**
   * Private so that only bind, after checking every lookup, can create an instance; the arguments
   * arrive in the same order as the fields.
   */
  private PageSecondhandSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgLinear emptyViewNoIntel, @NonNull QueryEditTextClear etQuery,
      @NonNull MarkFlowLayout flowLayout, @NonNull IncYellowpageNodataBinding incEmptyview,
      @NonNull ImageView ivNoIntelImage, @NonNull LinearLayout llSearchHistoryLabel,
      @NonNull LinearLayout loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlQuery,
      @NonNull ItemYellowpageSecondhandSearchHistoryAllBinding rlSearchHistoryLabel,
      @NonNull ImageView titleIvClose, @NonNull TextView tvContent, @NonNull TextView tvNoIntelMsg,
      @NonNull View vStatus) {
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
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static PageSecondhandSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSecondhandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with false lets the inflater build the root's layout parameters for that
    // parent, while attaching stays a separate step below.
    View root = inflater.inflate(R.layout.page_secondhand_search, parent, false);
    // Attaching needs a non-null parent; true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSecondhandSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so later ids are not checked once
      // one fails.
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

      // The included layout is found as a plain View and handed to the nested binding's bind,
      // which wraps it for this class's field.
      id = R.id.incEmptyview;
      View incEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (incEmptyview == null) {
        break missingId;
      }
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

      // Reached only when all fifteen lookups succeeded; the cast fails with ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new PageSecondhandSearchBinding((RelativeLayout) rootView, emptyViewNoIntel, etQuery,
          flowLayout, binding_incEmptyview, ivNoIntelImage, llSearchHistoryLabel, loadingView,
          recyclerView, refreshLayout, rlQuery, binding_rlSearchHistoryLabel, titleIvClose,
          tvContent, tvNoIntelMsg, vStatus);
    }
    // id still holds the first id that failed, in field order; for example, if etQuery is absent,
    // emptyViewNoIntel was found and id is R.id.etQuery, so the message carries etQuery's resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
