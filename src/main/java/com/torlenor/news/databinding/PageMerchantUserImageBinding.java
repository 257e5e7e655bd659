/*
 * Wraps the page_merchant_user_image layout, a LinearLayout root holding an included action bar
 * and a RecyclerView, in typed fields. Either inflate overload builds the tree and hands it to
 * bind. bind looks up each required child by id in order and throws if one is absent; it can also
 * be called on its own on a view that is already inflated. The include is wrapped by
 * IncActionbarCommonBinding.bind, so its own views are reached through that object.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PageMerchantUserImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final IncActionbarCommonBinding llBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  private PageMerchantUserImageBinding(@NonNull LinearLayout rootView_,
      @NonNull IncActionbarCommonBinding llBar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.llBar = llBar;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PageMerchantUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMerchantUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; the view is
    // added by hand below, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.page_merchant_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMerchantUserImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llBar;
      View llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_llBar = IncActionbarCommonBinding.bind(llBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      LinearLayout rootView1 = (LinearLayout) rootView;

      return new PageMerchantUserImageBinding((LinearLayout) rootView, binding_llBar, recyclerView,
          rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
