/*
 * Binds the page_yellowpage_singlephones layout: one RelativeLayout view plus two included
 * layouts, each wrapped in its own binding class. inflate creates the view tree and delegates to
 * bind. bind looks up the three ids in field order and throws a NullPointerException naming the
 * first absent one, so a returned binding always holds all three.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PageYellowpageSinglephonesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llEmpty;

  /**
   * A nested binding of an included layout; its views are reached through that binding's fields,
   * not through this class.
   */
  @NonNull
  public final IncRefreshRecyclerviewBinding refreshListView;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  private PageYellowpageSinglephonesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llEmpty, @NonNull IncRefreshRecyclerviewBinding refreshListView,
      @NonNull IncActionbarCommonBinding titleBar) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.refreshListView = refreshListView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageYellowpageSinglephonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageYellowpageSinglephonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.page_yellowpage_singlephones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageYellowpageSinglephonesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.llEmpty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refreshListView;
      // Found as a plain View, since the root of the include is what the nested binding's bind
      // receives.
      View refreshListView = ViewBindings.findChildViewById(rootView, id);
      if (refreshListView == null) {
        break missingId;
      }
      IncRefreshRecyclerviewBinding binding_refreshListView = IncRefreshRecyclerviewBinding.bind(refreshListView);

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      // The cast requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new PageYellowpageSinglephonesBinding((RelativeLayout) rootView, llEmpty,
          binding_refreshListView, binding_titleBar);
    }
    // id is the one that failed its check before the break, e.g. R.id.titleBar when llEmpty and
    // refreshListView were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
