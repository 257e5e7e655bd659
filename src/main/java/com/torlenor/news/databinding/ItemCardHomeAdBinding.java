/*
 * Binds the item_card_home_ad layout: a LinearLayout root with seven children. They are a
 * MaterialButton, two RelativeLayouts, two ImageViews, a RecyclerView and a WebView. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the seven views in a fixed
 * order and throws naming the first missing one. This binding does not decide which of the views
 * is shown; it only hands out references for other code to toggle.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.news.R;

public final class ItemCardHomeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonReload;

  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivNoAd;

  @NonNull
  public final RecyclerView listView;

  /**
   * Here loadingView is a RelativeLayout, while the field of the same name in
   * AcDiscountDetailBinding is a LinearLayout; code shared between the two cannot assume one type.
   */
  @NonNull
  public final RelativeLayout loadingView;

  /**
   * The binding keeps a strong reference to this WebView for as long as the binding itself is
   * held.
   */
  @NonNull
  public final WebView webView;

  private ItemCardHomeAdBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonReload, @NonNull RelativeLayout failView,
      @NonNull ImageView ivLoading, @NonNull ImageView ivNoAd, @NonNull RecyclerView listView,
      @NonNull RelativeLayout loadingView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonReload = buttonReload;
    this.failView = failView;
    this.ivLoading = ivLoading;
    this.ivNoAd = ivNoAd;
    this.listView = listView;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout attributes unresolved until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the item itself; when attachToParent is
    // true it is added below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_card_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHomeAdBinding bind(@NonNull View rootView) {
    int id;
    // The order is buttonReload, failView, ivLoading, ivNoAd, listView, loadingView, webView; the
    // first miss ends the block. For example, a layout without webView passes six checks and then
    // reports webView's resource name.
    missingId: {
      id = R.id.buttonReload;
      MaterialButton buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.failView;
      RelativeLayout failView = ViewBindings.findChildViewById(rootView, id);
      if (failView == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivNoAd;
      ImageView ivNoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAd == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; the cast requires a LinearLayout root.
      return new ItemCardHomeAdBinding((LinearLayout) rootView, buttonReload, failView, ivLoading,
          ivNoAd, listView, loadingView, webView);
    }
    // Converts the failing ID into its resource name for the message; an ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
