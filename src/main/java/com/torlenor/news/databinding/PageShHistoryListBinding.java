/*
 * Binds the page_sh_history_list layout, a RelativeLayout root with a list, a refresh container,
 * several image and text views and an included title bar. Either inflate overload inflates the
 * layout and passes the root to bind. bind checks ten child ids in order, wraps the title bar in
 * IncActionbarCommonBinding, and only then constructs the object. The first missing id ends
 * binding with a NullPointerException carrying that id's resource name.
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

/**
 * Every field is final and set only by the private constructor, so a bound instance never holds a
 * null view.
 */
public final class PageShHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * emptyView and emptyViewNoIntel are separate ShapeBgLinear children with their own ids, and
   * bind checks each of them.
   */
  @NonNull
  public final ShapeBgLinear emptyView;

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

  /**
   * Nested binding for the included title bar, not a View.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNoIntelMsg;

  @NonNull
  public final View vStatus;

  /**
   * Only bind calls this, after all ten lookups returned non-null views.
   */
  private PageShHistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgLinear emptyView, @NonNull ShapeBgLinear emptyViewNoIntel,
      @NonNull ImageView ivImage, @NonNull ImageView ivNoIntelImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull TextView tvMsg,
      @NonNull TextView tvNoIntelMsg, @NonNull View vStatus) {
    this.rootView = rootView;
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
  public static PageShHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageShHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind always receives the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.page_sh_history_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageShHistoryListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      // Looked up as a View; IncActionbarCommonBinding.bind then wraps it for the titleBar field.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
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

      // The root is cast to RelativeLayout only after every lookup has passed, so a wrong root
      // type shows up as ClassCastException rather than a missing-view error.
      return new PageShHistoryListBinding((RelativeLayout) rootView, emptyView, emptyViewNoIntel,
          ivImage, ivNoIntelImage, recyclerView, refreshLayout, binding_titleBar, tvMsg,
          tvNoIntelMsg, vStatus);
    }
    // For example, with tvMsg absent, id equals R.id.tvMsg when the block is left, so the message
    // names tvMsg even if tvNoIntelMsg and vStatus are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
