/*
 * Wraps the inflated note-list page, exposing its publish view, list, refresh container, bottom
 * bar and nested title bar. inflate inflates the layout and forwards the root to bind, or a caller
 * can call bind on an existing root. bind looks up each child in turn and builds the instance only
 * when all are present; otherwise it throws naming the first missing id. Fields are final and
 * fixed at bind time.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.news.R;

public final class PageMerchantNoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeBgLinear llPublish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Same instance as root, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  private PageMerchantNoteListBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeBgLinear llPublish, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBottom,
      @NonNull ConstraintLayout rootView, @NonNull IncActionbarCommonBinding titleBar) {
    this.root = root;
    this.llPublish = llPublish;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PageMerchantNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMerchantNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true the view is added
    // below with addView, so a null parent cannot be combined with attaching.
    View root = inflater.inflate(R.layout.page_merchant_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMerchantNoteListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming the
    // missing view for the message after the block.
    missingId: {
      id = R.id.llPublish;
      ShapeBgLinear llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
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

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // title bar is checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar comes from an included layout, so its root is wrapped by
      // IncActionbarCommonBinding.bind and stored as that binding.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      return new PageMerchantNoteListBinding((ConstraintLayout) rootView, llPublish, recyclerView,
          refreshLayout, rlBottom, rootView1, binding_titleBar);
    }
    // Resolves the failed id to its resource name, e.g. a missing llPublish yields a message
    // ending in id/llPublish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
