/*
 * Binds the item_second_ad layout: a LinearLayout root holding a RecyclerView, a ShapeBgTextView
 * and a TextView with id tv_go_more. inflate creates the tree and passes it to bind. bind verifies
 * rv_ads, tv_ad_title and tv_go_more in that order and throws a NullPointerException naming the
 * first missing id. The holder only exposes the RecyclerView and sets no adapter or layout manager
 * on it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemSecondAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; setting the list's adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvAds;

  @NonNull
  public final ShapeBgTextView tvAdTitle;

  @NonNull
  public final TextView tvGoMore;

  private ItemSecondAdBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAds,
      @NonNull ShapeBgTextView tvAdTitle, @NonNull TextView tvGoMore) {
    this.rootView = rootView;
    this.rvAds = rvAds;
    this.tvAdTitle = tvAdTitle;
    this.tvGoMore = tvGoMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_second_ad, parent, false);
    // attachToParent true requires a non-null parent; the one-argument inflate never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondAdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing one.
    int id;
    // The ids here use underscores while the fields use camel case; for example, rvAds comes from
    // R.id.rv_ads. The message reports the resource name, not the field name.
    missingId: {
      id = R.id.rv_ads;
      RecyclerView rvAds = ViewBindings.findChildViewById(rootView, id);
      if (rvAds == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      ShapeBgTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_more;
      TextView tvGoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMore == null) {
        break missingId;
      }

      return new ItemSecondAdBinding((LinearLayout) rootView, rvAds, tvAdTitle, tvGoMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
