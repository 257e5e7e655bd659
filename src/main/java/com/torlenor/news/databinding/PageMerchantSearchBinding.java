/*
 * Wraps the inflated merchant search page: a query field, a history area with a flow layout and
 * delete control, a results list inside the page, a slide bar, a title bar and a current-location
 * button. inflate inflates the layout and hands the root to bind. bind resolves each child by id
 * in a fixed order and either returns an instance holding all of them or throws on the first
 * missing one. Unlike the other page bindings, the root is kept only in a private field and is
 * reachable just through getRoot.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.QueryEditTextClear;
import com.torlenor.news.ui.view.MapTopSlideBar;

public final class PageMerchantSearchBinding implements ViewBinding {
  /**
   * The single reference to the page root; there is no public alias field, so callers use getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QueryEditTextClear etQuery;

  @NonNull
  public final MarkFlowLayout flowLayout;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llDelAll;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final MapTopSlideBar mapTopSlideBar;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Here the title bar is a plain RelativeLayout found by id, not a nested binding of an included
   * layout.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeBgTextView tvGoCurrentLocation;

  private PageMerchantSearchBinding(@NonNull LinearLayout rootView,
      @NonNull QueryEditTextClear etQuery, @NonNull MarkFlowLayout flowLayout,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llDelAll, @NonNull LinearLayout llHistory,
      @NonNull MapTopSlideBar mapTopSlideBar, @NonNull RecyclerView rvSearch,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvClose, @NonNull TextView tvContent,
      @NonNull ShapeBgTextView tvGoCurrentLocation) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.flowLayout = flowLayout;
    this.ivThumb = ivThumb;
    this.llDelAll = llDelAll;
    this.llHistory = llHistory;
    this.mapTopSlideBar = mapTopSlideBar;
    this.rvSearch = rvSearch;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.tvContent = tvContent;
    this.tvGoCurrentLocation = tvGoCurrentLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params. With attachToParent
    // true the root is added afterwards through addView, which requires a parent.
    View root = inflater.inflate(R.layout.page_merchant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMerchantSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so breaking out of this labeled block leaves id set to
    // the first missing view for the message after it.
    missingId: {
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

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llDelAll;
      LinearLayout llDelAll = ViewBindings.findChildViewById(rootView, id);
      if (llDelAll == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.mapTopSlideBar;
      MapTopSlideBar mapTopSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (mapTopSlideBar == null) {
        break missingId;
      }

      // The layout id is rv_search while the field is rvSearch. The lookup goes by the resource
      // id, so renaming the field alone does not affect it.
      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // Another snake_case id, tv_go_current_location, mapped to the camelCase field
      // tvGoCurrentLocation.
      id = R.id.tv_go_current_location;
      ShapeBgTextView tvGoCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCurrentLocation == null) {
        break missingId;
      }

      // Casting the root to LinearLayout here means a layout with a different root type fails with
      // ClassCastException only after every child lookup has succeeded.
      return new PageMerchantSearchBinding((LinearLayout) rootView, etQuery, flowLayout, ivThumb,
          llDelAll, llHistory, mapTopSlideBar, rvSearch, scrollView, titleBar, titleIvClose,
          tvContent, tvGoCurrentLocation);
    }
    // Turns the stored id into a resource name, e.g. a missing scrollView gives a message ending
    // in id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
