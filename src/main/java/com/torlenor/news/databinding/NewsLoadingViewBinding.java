/*
 * Binds the news_loading_view layout, a RelativeLayout root that is also exposed as loadingView,
 * plus an ImageView, ivLoading. inflate builds the tree, and bind finds ivLoading by id before
 * casting the root, so a missing image view raises a NullPointerException naming its id while a
 * wrong root type raises ClassCastException.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class NewsLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout loadingView;

  private NewsLoadingViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout loadingView) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLoadingViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Only ivLoading is looked up; loadingView can never be the missing id because it is the root.
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // loadingView and rootView refer to one object, so getRoot and the loadingView field return
      // the same view.
      RelativeLayout loadingView = (RelativeLayout) rootView;

      return new NewsLoadingViewBinding((RelativeLayout) rootView, ivLoading, loadingView);
    }
    // Builds the message from the resource name of ivLoading's id, the only id this block can
    // break on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
