/*
 * Wraps the service footer layout of a news detail page, which exposes no child views. bind only
 * checks the root for null and keeps it as a plain View, so any root type is accepted.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;

public final class NewsDetailServiceFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NewsDetailServiceFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailServiceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailServiceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.news_detail__service_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailServiceFooterBinding bind(@NonNull View rootView) {
    // A null root fails fast here with the message "rootView", before any binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsDetailServiceFooterBinding(rootView);
  }
}
