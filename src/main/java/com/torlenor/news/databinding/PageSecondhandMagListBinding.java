/*
 * Wraps the page_secondhand_mag_list layout: an app bar and tab indicator above a ViewPager, a
 * title bar, and a publish control. It also holds a VIP image with title and content text, and a
 * to_be_merchant block. Several children use the shape background widgets from the common kit, and
 * the tab strip is a DslTabLayout. bind resolves the nine children in alphabetical id order,
 * wrapping the included title bar in its own binding. It throws as soon as one is absent, so the
 * constructor only ever receives complete, non-null views.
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
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/** A view binding for the {@code page_secondhand_mag_list} layout. */
public final class PageSecondhandMagListBinding implements ViewBinding {
  /**
   * Root of the page. bind casts the given view to RelativeLayout, so the layout's top element
   * must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ShapeBgLinear llPublish;

  /**
   * Nested binding for the included title bar, built by bind from the view under R.id.titleBar.
   * Its children are reached through this object.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final ShapeBgConstraintLayout toBeMerchant;

  @NonNull
  public final ShapeBgTextView tvVipContent;

  @NonNull
  public final ShapeBgTextView tvVipTitle;

  @NonNull
  public final ViewPager viewPager;

  private PageSecondhandMagListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull DslTabLayout indicator, @NonNull ImageView ivVip,
      @NonNull ShapeBgLinear llPublish, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull ShapeBgConstraintLayout toBeMerchant, @NonNull ShapeBgTextView tvVipContent,
      @NonNull ShapeBgTextView tvVipTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.indicator = indicator;
    this.ivVip = ivVip;
    this.llPublish = llPublish;
    this.titleBar = titleBar;
    this.toBeMerchant = toBeMerchant;
    this.tvVipContent = tvVipContent;
    this.tvVipTitle = tvVipTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSecondhandMagListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not turned into layout
    // params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSecondhandMagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does that when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.page_secondhand_mag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSecondhandMagListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. On a break, id still holds the id of the view that
    // was not found.
    missingId: {
      // The app bar is the first check. If it is missing, the indicator and every later view are
      // never looked up.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.indicator;
      // DslTabLayout comes from the angcyo tablayout library. A view of another class under
      // R.id.indicator makes this typed assignment throw ClassCastException instead of reporting a
      // missing view.
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llPublish;
      // llPublish is the kit's ShapeBgLinear class. The layout must declare that exact class, or a
      // subclass of it, under this id.
      ShapeBgLinear llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped as soon as it is found, midway through the checks. Its nested
      // lookups therefore run before the later views are checked.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.to_be_merchant;
      // The merchant block is a ShapeBgConstraintLayout from the common kit. Like the other typed
      // lookups, it relies on the layout declaring that class.
      ShapeBgConstraintLayout toBeMerchant = ViewBindings.findChildViewById(rootView, id);
      if (toBeMerchant == null) {
        break missingId;
      }

      id = R.id.tv_vip_content;
      // The VIP content and title texts below are both ShapeBgTextView and are checked content
      // first. If both are missing, the error names tv_vip_content.
      ShapeBgTextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      ShapeBgTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The ViewPager is the last check, so it is reported only when all eight earlier views were
      // present.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor receives the wrapped title bar binding in place of the raw included view.
      // Every other argument is a view already checked for null.
      return new PageSecondhandMagListBinding((RelativeLayout) rootView, appBar, indicator, ivVip,
          llPublish, binding_titleBar, toBeMerchant, tvVipContent, tvVipTitle, viewPager);
    }
    // Only a break reaches this line. The resource name of the missing id goes into a
    // NullPointerException, so no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
