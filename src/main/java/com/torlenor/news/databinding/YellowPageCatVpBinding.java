/*
 * Holds typed references to the yellow_page_cat_vp layout: a ConstraintLayout root containing a
 * DslTabLayout, a ViewPager, two RelativeLayouts and a ShapeBgRelative. inflate creates the layout
 * and passes its root to bind. bind resolves the five children by ID in constructor order and
 * returns the binding, or throws naming the first child it cannot find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class YellowPageCatVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final RelativeLayout rlIndicator;

  /**
   * The same ID names appear in YellowPageBinding, but each bind searches only under its own root,
   * so the two bindings never pick up each other's views.
   */
  @NonNull
  public final RelativeLayout vMask;

  @NonNull
  public final ShapeBgRelative view2;

  @NonNull
  public final ViewPager viewPager;

  private YellowPageCatVpBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout indicator, @NonNull RelativeLayout rlIndicator,
      @NonNull RelativeLayout vMask, @NonNull ShapeBgRelative view2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlIndicator = rlIndicator;
    this.vMask = vMask;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YellowPageCatVpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attaching; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YellowPageCatVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but attaching is deferred. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.yellow_page_cat_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YellowPageCatVpBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID of the first view not found. For example, if indicator and
    // rlIndicator resolve but vMask does not, the message names vMask and view2 and viewPager are
    // never checked.
    int id;
    missingId: {
      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rlIndicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.vMask;
      RelativeLayout vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.view2;
      ShapeBgRelative view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached once all five lookups returned non-null. The cast requires the bound root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new YellowPageCatVpBinding((ConstraintLayout) rootView, indicator, rlIndicator, vMask,
          view2, viewPager);
    }
    // The numeric ID is converted to its resource name so the thrown message identifies the view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
