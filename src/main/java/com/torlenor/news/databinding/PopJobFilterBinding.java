/*
 * Wraps the pop_job_filter layout in an object that exposes 23 child views by type. These include
 * seven FlowViewGroup containers, two ShapeBgEditText inputs, image and text views, layout
 * containers and a NestedScrollView. The inflate overloads build the tree and pass its root to
 * bind. bind finds each of the 23 views by id and either returns a complete binding or throws on
 * the first one it cannot find. Unlike the popup bindings beside it, no public field here aliases
 * the root.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.FlowViewGroup;

public final class PopJobFilterBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final ShapeBgTextView btnSearch;

  @NonNull
  public final LinearLayout cbHideNegotiable;

  @NonNull
  public final ShapeBgEditText etSalaryMax;

  @NonNull
  public final ShapeBgEditText etSalaryMin;

  @NonNull
  public final FlowViewGroup flFeature;

  @NonNull
  public final FlowViewGroup flLanguage;

  @NonNull
  public final FlowViewGroup flOther;

  @NonNull
  public final FlowViewGroup flPrice;

  @NonNull
  public final FlowViewGroup flRecommend;

  @NonNull
  public final FlowViewGroup flShift;

  @NonNull
  public final FlowViewGroup flType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoSeeFace;

  @NonNull
  public final LinearLayout llJobCategory;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ShapeBgRelative llViews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvJobCategory;

  @NonNull
  public final ShapeBgTextView tvRecommendTitle;

  private PopJobFilterBinding(@NonNull ShapeBgLinear rootView, @NonNull View bottomLine,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout btnReset,
      @NonNull ShapeBgTextView btnSearch, @NonNull LinearLayout cbHideNegotiable,
      @NonNull ShapeBgEditText etSalaryMax, @NonNull ShapeBgEditText etSalaryMin,
      @NonNull FlowViewGroup flFeature, @NonNull FlowViewGroup flLanguage,
      @NonNull FlowViewGroup flOther, @NonNull FlowViewGroup flPrice,
      @NonNull FlowViewGroup flRecommend, @NonNull FlowViewGroup flShift,
      @NonNull FlowViewGroup flType, @NonNull ImageView ivClose, @NonNull ImageView ivNoSeeFace,
      @NonNull LinearLayout llJobCategory, @NonNull LinearLayout llPrice,
      @NonNull ShapeBgRelative llViews, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout titleView, @NonNull TextView tvJobCategory,
      @NonNull ShapeBgTextView tvRecommendTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomView = bottomView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.cbHideNegotiable = cbHideNegotiable;
    this.etSalaryMax = etSalaryMax;
    this.etSalaryMin = etSalaryMin;
    this.flFeature = flFeature;
    this.flLanguage = flLanguage;
    this.flOther = flOther;
    this.flPrice = flPrice;
    this.flRecommend = flRecommend;
    this.flShift = flShift;
    this.flType = flType;
    this.ivClose = ivClose;
    this.ivNoSeeFace = ivNoSeeFace;
    this.llJobCategory = llJobCategory;
    this.llPrice = llPrice;
    this.llViews = llViews;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvJobCategory = tvJobCategory;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    // Returns the ShapeBgLinear root that bind received and cast.
    return rootView;
  }

  @NonNull
  public static PopJobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.pop_job_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJobFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field declaration order, from bottomLine first to tvRecommendTitle last. When
    // several views are missing, the exception reports the first in this order, not the first in
    // the layout.
    missingId: {
      id = R.id.bottomLine;
      // findChildViewById is generic, and the cast to the declared type happens at assignment. A
      // view that has the right id but the wrong class therefore throws ClassCastException here,
      // not the missing-id exception.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnReset;
      LinearLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ShapeBgTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cbHideNegotiable;
      LinearLayout cbHideNegotiable = ViewBindings.findChildViewById(rootView, id);
      if (cbHideNegotiable == null) {
        break missingId;
      }

      id = R.id.etSalaryMax;
      ShapeBgEditText etSalaryMax = ViewBindings.findChildViewById(rootView, id);
      if (etSalaryMax == null) {
        break missingId;
      }

      id = R.id.etSalaryMin;
      ShapeBgEditText etSalaryMin = ViewBindings.findChildViewById(rootView, id);
      if (etSalaryMin == null) {
        break missingId;
      }

      id = R.id.flFeature;
      FlowViewGroup flFeature = ViewBindings.findChildViewById(rootView, id);
      if (flFeature == null) {
        break missingId;
      }

      id = R.id.flLanguage;
      FlowViewGroup flLanguage = ViewBindings.findChildViewById(rootView, id);
      if (flLanguage == null) {
        break missingId;
      }

      id = R.id.flOther;
      FlowViewGroup flOther = ViewBindings.findChildViewById(rootView, id);
      if (flOther == null) {
        break missingId;
      }

      id = R.id.flPrice;
      FlowViewGroup flPrice = ViewBindings.findChildViewById(rootView, id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.flRecommend;
      FlowViewGroup flRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flRecommend == null) {
        break missingId;
      }

      id = R.id.flShift;
      FlowViewGroup flShift = ViewBindings.findChildViewById(rootView, id);
      if (flShift == null) {
        break missingId;
      }

      id = R.id.flType;
      FlowViewGroup flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNoSeeFace;
      ImageView ivNoSeeFace = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSeeFace == null) {
        break missingId;
      }

      id = R.id.llJobCategory;
      LinearLayout llJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (llJobCategory == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llViews;
      ShapeBgRelative llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvJobCategory;
      TextView tvJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCategory == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      ShapeBgTextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // The root is cast only after all 23 lookups pass. A root that is not a ShapeBgLinear throws
      // ClassCastException at this point.
      return new PopJobFilterBinding((ShapeBgLinear) rootView, bottomLine, bottomView, btnReset,
          btnSearch, cbHideNegotiable, etSalaryMax, etSalaryMin, flFeature, flLanguage, flOther,
          flPrice, flRecommend, flShift, flType, ivClose, ivNoSeeFace, llJobCategory, llPrice,
          llViews, scrollView, titleView, tvJobCategory, tvRecommendTitle);
    }
    // Example: if bottomLine through btnSearch are found but cbHideNegotiable is not, id holds
    // R.id.cbHideNegotiable. The message names that resource, and etSalaryMax and the later views
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException whose message is the fixed prefix followed
    // by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
