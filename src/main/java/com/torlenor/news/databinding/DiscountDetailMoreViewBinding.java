/*
 * Binds discount_detail_more_view, a LinearLayout root with three required children: ivLoading,
 * the plain View loadFinish and a nested LinearLayout loadMoreLoadingView. inflate builds the root
 * and bind resolves the children. If a child is absent, bind throws a NullPointerException that
 * names the first missing ID.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class DiscountDetailMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Typed only as View, so bind accepts any view class under load_finish, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View loadFinish;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  private DiscountDetailMoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoading, @NonNull View loadFinish,
      @NonNull LinearLayout loadMoreLoadingView) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.loadFinish = loadFinish;
    this.loadMoreLoadingView = loadMoreLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountDetailMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountDetailMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discount_detail_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountDetailMoreViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The IDs load_finish and load_more_loading_view are snake_case while the fields are
      // camelCase; bind is where that mapping lives.
      id = R.id.load_finish;
      View loadFinish = ViewBindings.findChildViewById(rootView, id);
      if (loadFinish == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      // loadMoreLoadingView is a descendant with its own ID, distinct from the LinearLayout root.
      // findChildViewById searches only the root's children, so this lookup cannot return
      // rootView.
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      return new DiscountDetailMoreViewBinding((LinearLayout) rootView, ivLoading, loadFinish,
          loadMoreLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
