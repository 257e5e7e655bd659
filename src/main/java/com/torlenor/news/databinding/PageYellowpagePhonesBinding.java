/*
 * Binds the phones page layout to typed fields: a RelativeLayout root holding llEmpty and two
 * included layouts, wrapped in IncRefreshRecyclerviewBinding and IncActionbarCommonBinding.
 * inflate creates the layout and forwards its root to bind. bind constructs the binding only once
 * all three children are found, otherwise it throws naming the first missing id.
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

public final class PageYellowpagePhonesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llEmpty;

  /**
   * Nested binding; views inside the included layout are reached through this field's fields.
   */
  @NonNull
  public final IncRefreshRecyclerviewBinding refreshListView;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  private PageYellowpagePhonesBinding(@NonNull RelativeLayout rootView,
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
  public static PageYellowpagePhonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageYellowpagePhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned; attaching is done by hand below
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.page_yellowpage_phones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageYellowpagePhonesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the message: llEmpty is checked first, then each included layout, and the
    // first failure leaves its id in id.
    missingId: {
      id = R.id.llEmpty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refreshListView;
      View refreshListView = ViewBindings.findChildViewById(rootView, id);
      if (refreshListView == null) {
        break missingId;
      }
      // The nested bind checks its own inner ids and can throw before titleBar is looked up.
      IncRefreshRecyclerviewBinding binding_refreshListView = IncRefreshRecyclerviewBinding.bind(refreshListView);

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new PageYellowpagePhonesBinding((RelativeLayout) rootView, llEmpty,
          binding_refreshListView, binding_titleBar);
    }
    // Reached only after a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
