/*
 * Binds the search menu layout, whose RelativeLayout root holds 21 required children: TextViews,
 * ImageViews, three plain Views, five LinearLayouts and one RelativeLayout. Callers either go
 * through the inflate overloads or call bind on a view they already have. In both paths bind
 * resolves every child by id in a fixed order, and the private constructor only stores the
 * results. The binding keeps no state beyond these final references, so one instance stays tied to
 * the view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class LayoutSearchMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comprehensiveSorting;

  @NonNull
  public final ImageView imageViewFilter;

  @NonNull
  public final ImageView imageViewSelect;

  @NonNull
  public final ImageView imageViewSort;

  @NonNull
  public final ImageView imageViewSub;

  @NonNull
  public final ImageView imgCs;

  @NonNull
  public final ImageView imgFl;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView imgSub;

  /**
   * These three are declared as plain View, so the layout may use any view type for them and
   * callers get no widget-specific methods.
   */
  @NonNull
  public final View lineCs;

  @NonNull
  public final View lineFl;

  @NonNull
  public final View lineSub;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSelect;

  /**
   * Takes each view already resolved by bind and does no checks of its own, so the non-null
   * guarantee on every field rests on bind's lookups.
   */
  private LayoutSearchMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comprehensiveSorting, @NonNull ImageView imageViewFilter,
      @NonNull ImageView imageViewSelect, @NonNull ImageView imageViewSort,
      @NonNull ImageView imageViewSub, @NonNull ImageView imgCs, @NonNull ImageView imgFl,
      @NonNull ImageView imgSc, @NonNull ImageView imgSub, @NonNull View lineCs,
      @NonNull View lineFl, @NonNull View lineSub, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llSort, @NonNull LinearLayout llSubject,
      @NonNull LinearLayout llTab, @NonNull RelativeLayout rlContent, @NonNull TextView subject,
      @NonNull TextView tvFilter, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.comprehensiveSorting = comprehensiveSorting;
    this.imageViewFilter = imageViewFilter;
    this.imageViewSelect = imageViewSelect;
    this.imageViewSort = imageViewSort;
    this.imageViewSub = imageViewSub;
    this.imgCs = imgCs;
    this.imgFl = imgFl;
    this.imgSc = imgSc;
    this.imgSub = imgSub;
    this.lineCs = lineCs;
    this.lineFl = lineFl;
    this.lineSub = lineSub;
    this.llFilter = llFilter;
    this.llSelect = llSelect;
    this.llSort = llSort;
    this.llSubject = llSubject;
    this.llTab = llTab;
    this.rlContent = rlContent;
    this.subject = subject;
    this.tvFilter = tvFilter;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the inflated root comes back unattached, but with layout params
   * built for parent when one is given. With true, parent must be non-null because addView is
   * called on it directly.
   */
  @NonNull
  public static LayoutSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMenuBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after any break, it names the view that failed; no value is
    // kept from earlier successful lookups.
    int id;
    missingId: {
      id = R.id.comprehensive_sorting;
      // The lookup's result type follows the variable it is assigned to, so a child with this id
      // but the wrong class throws ClassCastException here instead of reaching the missing-id
      // exception.
      TextView comprehensiveSorting = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveSorting == null) {
        break missingId;
      }

      id = R.id.imageViewFilter;
      ImageView imageViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilter == null) {
        break missingId;
      }

      id = R.id.imageViewSelect;
      ImageView imageViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelect == null) {
        break missingId;
      }

      id = R.id.imageViewSort;
      ImageView imageViewSort = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSort == null) {
        break missingId;
      }

      id = R.id.imageViewSub;
      ImageView imageViewSub = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSub == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss. If img_cs were absent, the
      // break would fire with id equal to R.id.img_cs, so the error names only that view even if
      // later ones such as line_cs are also missing.
      id = R.id.img_cs;
      ImageView imgCs = ViewBindings.findChildViewById(rootView, id);
      if (imgCs == null) {
        break missingId;
      }

      id = R.id.img_fl;
      ImageView imgFl = ViewBindings.findChildViewById(rootView, id);
      if (imgFl == null) {
        break missingId;
      }

      id = R.id.img_sc;
      ImageView imgSc = ViewBindings.findChildViewById(rootView, id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.img_sub;
      ImageView imgSub = ViewBindings.findChildViewById(rootView, id);
      if (imgSub == null) {
        break missingId;
      }

      id = R.id.line_cs;
      View lineCs = ViewBindings.findChildViewById(rootView, id);
      if (lineCs == null) {
        break missingId;
      }

      id = R.id.line_fl;
      View lineFl = ViewBindings.findChildViewById(rootView, id);
      if (lineFl == null) {
        break missingId;
      }

      id = R.id.line_sub;
      View lineSub = ViewBindings.findChildViewById(rootView, id);
      if (lineSub == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the root cast assumes the layout's outer
      // element is a RelativeLayout.
      return new LayoutSearchMenuBinding((RelativeLayout) rootView, comprehensiveSorting,
          imageViewFilter, imageViewSelect, imageViewSort, imageViewSub, imgCs, imgFl, imgSc, imgSub,
          lineCs, lineFl, lineSub, llFilter, llSelect, llSort, llSubject, llTab, rlContent, subject,
          tvFilter, tvSelect);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // The exception is unchecked, so it surfaces at whichever bind or inflate call started the
    // lookup without any throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
