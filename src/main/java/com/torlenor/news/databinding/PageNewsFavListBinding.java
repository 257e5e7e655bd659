/*
 * Binds the page_news_fav_list layout, a LinearLayout whose descendants include a DslTabLayout, an
 * included action bar and a ViewPager. inflate builds the tree, and bind looks up these three
 * views in order. It wraps the include llBar in IncActionbarCommonBinding before the ViewPager
 * lookup. The first missing id ends bind with an exception that names it.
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

public final class PageNewsFavListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout indicator;

  /**
   * Nested binding for the included action bar, not a raw view.
   */
  @NonNull
  public final IncActionbarCommonBinding llBar;

  @NonNull
  public final ViewPager viewPager;

  private PageNewsFavListBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout indicator, @NonNull IncActionbarCommonBinding llBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llBar = llBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNewsFavListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNewsFavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_news_fav_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNewsFavListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With indicator present but llBar absent, id equals R.id.llBar at the break and the message
    // names it.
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
      IncActionbarCommonBinding binding_llBar = IncActionbarCommonBinding.bind(llBar);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new PageNewsFavListBinding((LinearLayout) rootView, indicator, binding_llBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
