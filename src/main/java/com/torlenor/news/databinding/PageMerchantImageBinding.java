/*
 * Wraps the inflated merchant image page: a tab indicator, a nested action bar and a ViewPager.
 * inflate passes the new root to bind. bind resolves the children by id and throws on the first
 * one missing, naming its resource.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.torlenor.news.R;

public final class PageMerchantImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DslTabLayout indicator;

  /**
   * Holds the binding for the included action bar, not the raw view, so callers reach its children
   * through it.
   */
  @NonNull
  public final IncActionbarCommonBinding llBar;

  /**
   * Same object as root, passed in by bind after the cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private PageMerchantImageBinding(@NonNull LinearLayout root, @NonNull DslTabLayout indicator,
      @NonNull IncActionbarCommonBinding llBar, @NonNull LinearLayout rootView,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.indicator = indicator;
    this.llBar = llBar;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PageMerchantImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMerchantImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is done manually below, so attachToParent true requires a
    // parent.
    View root = inflater.inflate(R.layout.page_merchant_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMerchantImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llBar;
      View llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }
      // Binding the included bar runs before the viewPager lookup, so a failure inside the nested
      // bind surfaces before a missing viewPager is detected.
      IncActionbarCommonBinding binding_llBar = IncActionbarCommonBinding.bind(llBar);

      // Requires the root to be a LinearLayout; another type fails with ClassCastException.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PageMerchantImageBinding((LinearLayout) rootView, indicator, binding_llBar,
          rootView1, viewPager);
    }
    // Reports the id left by the failed step, e.g. a missing viewPager gives a message ending in
    // id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
