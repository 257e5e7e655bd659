package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.QueryEditTextClear;
import com.torlenor.news.component.tabpager.SlidingTabLayout;

/**
 * A view binding class for the layout page_news_search_result.xml.
 * 
 * Provides a type-safe reference to the layout for accessing views and resources.
 */
public final class PageNewsSearchResultBinding implements ViewBinding {
  /** The root view of the layout. */
  private final LinearLayout rootView_;

  /** References the etQuery view. */
  public final QueryEditTextClear etQuery;

  /** References the indicator view. */
  public final SlidingTabLayout indicator;

  /** References the rootView view. */
  public final LinearLayout rootView;

  /** References the titleBar view. */
  public final RelativeLayout titleBar;

  /** References the tvCancel view. */
  public final ShapeBgTextView tvCancel;

  /** References the viewPager view. */
  public final ViewPager viewPager;

  /**
   * The underscore keeps the private root apart from the public rootView field. bind passes the
   * same LinearLayout for both.
   */
  private PageNewsSearchResultBinding(LinearLayout rootView_, QueryEditTextClear etQuery,
                                      SlidingTabLayout indicator, LinearLayout rootView,
                                      RelativeLayout titleBar, ShapeBgTextView tvCancel,
                                      ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.etQuery = etQuery;
    this.indicator = indicator;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  /** Inflates this layout into a new instance. */
  public static PageNewsSearchResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates this layout into a new instance. */
  public static PageNewsSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false, so bind always receives the layout root. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.page_news_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds this layout to the provided view. */
  public static PageNewsSearchResultBinding bind(View rootView) {
    int id;
    // Lookups follow field order. A break leaves id naming the first view not found.
    missingId: {
      id = R.id.etQuery;
      QueryEditTextClear etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.indicator;
      SlidingTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root itself is the view exposed as rootView, so it is cast rather than searched for
      // among children. A root of another type throws ClassCastException before titleBar and the
      // later views are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeBgTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView_ is passed twice: once as the binding root and once as the rootView field.
      return new PageNewsSearchResultBinding(rootView_, etQuery, indicator, rootView_, titleBar,
          tvCancel, viewPager);
    }
    // Only the first missing view is named, such as one ending in "id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
