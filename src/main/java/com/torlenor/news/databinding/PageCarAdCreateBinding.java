/*
 * Binds a form screen whose LinearLayout root holds three ShapeBgEditText inputs, two ImageViews,
 * two ShapeBgLinear containers, a NestedScrollView, eight TextViews, two ShapeBgTextView controls
 * and an included title bar. inflate creates the layout and hands its root to bind. bind resolves
 * nineteen child ids in field order, wraps the titleBar child in its own
 * IncActionbarCommonBinding, and builds the instance only after every lookup succeeds. If any id
 * is absent, bind throws a NullPointerException naming the first one missing, so no partly filled
 * binding is ever returned.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * Holds the views of page_car_ad_create, whose root is a LinearLayout.
 */
public final class PageCarAdCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Matched at any depth beneath the root's children. The declared ShapeBgEditText type must match
   * the real view, or bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ShapeBgEditText etAdLink;

  @NonNull
  public final ShapeBgEditText etAdName;

  @NonNull
  public final ShapeBgEditText etAdTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTopCover;

  @NonNull
  public final ShapeBgLinear llAdTips;

  @NonNull
  public final ShapeBgLinear llCover;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a nested binding, not a View. bind locates the child with id titleBar and passes it to
   * IncActionbarCommonBinding.bind, so the bar's own widgets are reached through this object's
   * fields.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvAdLinkWarning;

  @NonNull
  public final TextView tvAdNameWarning;

  @NonNull
  public final TextView tvAdOwner;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvAdTitleWarning;

  @NonNull
  public final TextView tvEditAdInfo;

  @NonNull
  public final ShapeBgTextView tvPay;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvPhotoWarning;

  @NonNull
  public final ShapeBgTextView tvReUpLoad;

  /**
   * Private so that only bind creates instances, and only after every lookup returned non-null.
   * Every field is final, so a binding keeps pointing at the same views for its whole life.
   */
  private PageCarAdCreateBinding(@NonNull LinearLayout rootView, @NonNull ShapeBgEditText etAdLink,
      @NonNull ShapeBgEditText etAdName, @NonNull ShapeBgEditText etAdTitle,
      @NonNull ImageView ivCover, @NonNull ImageView ivTopCover, @NonNull ShapeBgLinear llAdTips,
      @NonNull ShapeBgLinear llCover, @NonNull NestedScrollView scrollView,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull TextView tvAdLinkWarning,
      @NonNull TextView tvAdNameWarning, @NonNull TextView tvAdOwner, @NonNull TextView tvAdTitle,
      @NonNull TextView tvAdTitleWarning, @NonNull TextView tvEditAdInfo,
      @NonNull ShapeBgTextView tvPay, @NonNull TextView tvPayTip, @NonNull TextView tvPhotoWarning,
      @NonNull ShapeBgTextView tvReUpLoad) {
    this.rootView = rootView;
    this.etAdLink = etAdLink;
    this.etAdName = etAdName;
    this.etAdTitle = etAdTitle;
    this.ivCover = ivCover;
    this.ivTopCover = ivTopCover;
    this.llAdTips = llAdTips;
    this.llCover = llCover;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAdLinkWarning = tvAdLinkWarning;
    this.tvAdNameWarning = tvAdNameWarning;
    this.tvAdOwner = tvAdOwner;
    this.tvAdTitle = tvAdTitle;
    this.tvAdTitleWarning = tvAdTitleWarning;
    this.tvEditAdInfo = tvEditAdInfo;
    this.tvPay = tvPay;
    this.tvPayTip = tvPayTip;
    this.tvPhotoWarning = tvPhotoWarning;
    this.tvReUpLoad = tvReUpLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view bind received, typed as LinearLayout through a covariant override
    // of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static PageCarAdCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCarAdCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated page instead of parent, which is what bind must
    // receive. parent still supplies layout params, and the explicit addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.page_car_ad_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCarAdCreateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, etAdLink first and tvReUpLoad last. When several views are
    // missing, only the first in that order is reported, because the break skips every later
    // check.
    missingId: {
      id = R.id.etAdLink;
      ShapeBgEditText etAdLink = ViewBindings.findChildViewById(rootView, id);
      if (etAdLink == null) {
        break missingId;
      }

      id = R.id.etAdName;
      ShapeBgEditText etAdName = ViewBindings.findChildViewById(rootView, id);
      if (etAdName == null) {
        break missingId;
      }

      id = R.id.etAdTitle;
      ShapeBgEditText etAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAdTitle == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivTopCover;
      ImageView ivTopCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCover == null) {
        break missingId;
      }

      id = R.id.llAdTips;
      ShapeBgLinear llAdTips = ViewBindings.findChildViewById(rootView, id);
      if (llAdTips == null) {
        break missingId;
      }

      id = R.id.llCover;
      ShapeBgLinear llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Kept as a plain View because only its nested binding is stored. The null check must come
      // before IncActionbarCommonBinding.bind so that a missing include is reported through the id
      // here.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tvAdLinkWarning is looked up, so any exception thrown by the nested bind
      // surfaces ahead of the checks on the remaining ten ids.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvAdLinkWarning;
      TextView tvAdLinkWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLinkWarning == null) {
        break missingId;
      }

      id = R.id.tvAdNameWarning;
      TextView tvAdNameWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvAdNameWarning == null) {
        break missingId;
      }

      id = R.id.tvAdOwner;
      TextView tvAdOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvAdOwner == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvAdTitleWarning;
      TextView tvAdTitleWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitleWarning == null) {
        break missingId;
      }

      id = R.id.tvEditAdInfo;
      TextView tvEditAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAdInfo == null) {
        break missingId;
      }

      id = R.id.tvPay;
      ShapeBgTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayTip;
      TextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      id = R.id.tvPhotoWarning;
      TextView tvPhotoWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoWarning == null) {
        break missingId;
      }

      id = R.id.tvReUpLoad;
      ShapeBgTextView tvReUpLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvReUpLoad == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other ViewGroup root fails here with
      // ClassCastException, and only after all nineteen lookups have passed.
      return new PageCarAdCreateBinding((LinearLayout) rootView, etAdLink, etAdName, etAdTitle,
          ivCover, ivTopCover, llAdTips, llCover, scrollView, binding_titleBar, tvAdLinkWarning,
          tvAdNameWarning, tvAdOwner, tvAdTitle, tvAdTitleWarning, tvEditAdInfo, tvPay, tvPayTip,
          tvPhotoWarning, tvReUpLoad);
    }
    // Reached only by a break. getResourceName turns the int id into a package:type/entry string,
    // so a missing tvPayTip yields a message ending in id/tvPayTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
