/*
 * Gives typed access to the view_map_filter_bar_car layout: a LinearLayout root with four filter
 * groups named brand, price, type and year. Each group is a ShapeBgConstraintLayout container, a
 * ShapeBgTextView title and an ImageView arrow. inflate creates the tree detached, adds it to a
 * parent only on request, and passes it to bind. bind resolves all twelve children by id before
 * constructing anything. The constructor is private, so bind is the only way to get an instance,
 * and every field is non-null once it returns.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ViewMapFilterBarCarBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the twelve public fields below are views located under
   * it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are grouped by view kind, not by filter: arrows, then containers, then titles. The
   * constructor and bind use the same order.
   */
  @NonNull
  public final ImageView ivBrandArrow;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final ImageView ivTypeArrow;

  @NonNull
  public final ImageView ivYearArrow;

  @NonNull
  public final ShapeBgConstraintLayout llBrandContainer;

  @NonNull
  public final ShapeBgConstraintLayout llPriceContainer;

  /**
   * Unlike the other three containers, this one's id is ll_type with no _container suffix, and the
   * field name follows the id.
   */
  @NonNull
  public final ShapeBgConstraintLayout llType;

  @NonNull
  public final ShapeBgConstraintLayout llYearContainer;

  @NonNull
  public final ShapeBgTextView tvBrandTitle;

  @NonNull
  public final ShapeBgTextView tvPriceTitle;

  @NonNull
  public final ShapeBgTextView tvTypeTitle;

  @NonNull
  public final ShapeBgTextView tvYearTitle;

  /**
   * Arguments are positional and the twelve views share only three types. Swapping two arguments
   * of the same type would still compile, so the order must match the field assignments; bind
   * passes them in the declared order.
   */
  private ViewMapFilterBarCarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBrandArrow, @NonNull ImageView ivPriceArrow,
      @NonNull ImageView ivTypeArrow, @NonNull ImageView ivYearArrow,
      @NonNull ShapeBgConstraintLayout llBrandContainer,
      @NonNull ShapeBgConstraintLayout llPriceContainer, @NonNull ShapeBgConstraintLayout llType,
      @NonNull ShapeBgConstraintLayout llYearContainer, @NonNull ShapeBgTextView tvBrandTitle,
      @NonNull ShapeBgTextView tvPriceTitle, @NonNull ShapeBgTextView tvTypeTitle,
      @NonNull ShapeBgTextView tvYearTitle) {
    this.rootView = rootView;
    this.ivBrandArrow = ivBrandArrow;
    this.ivPriceArrow = ivPriceArrow;
    this.ivTypeArrow = ivTypeArrow;
    this.ivYearArrow = ivYearArrow;
    this.llBrandContainer = llBrandContainer;
    this.llPriceContainer = llPriceContainer;
    this.llType = llType;
    this.llYearContainer = llYearContainer;
    this.tvBrandTitle = tvBrandTitle;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTypeTitle = tvTypeTitle;
    this.tvYearTitle = tvYearTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapFilterBarCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout parameters are not applied until
    // the root is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapFilterBarCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false avoids
    // attaching. When attaching is requested, addView does it next, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_map_filter_bar_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapFilterBarCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the twelve lookups, so on a break it names the lookup that
    // failed. For example, if only iv_type_arrow is missing, the first two lookups succeed, the
    // third breaks, and the message names iv_type_arrow without the other nine being checked.
    missingId: {
      id = R.id.iv_brand_arrow;
      ImageView ivBrandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandArrow == null) {
        break missingId;
      }

      id = R.id.iv_price_arrow;
      ImageView ivPriceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceArrow == null) {
        break missingId;
      }

      id = R.id.iv_type_arrow;
      ImageView ivTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_year_arrow;
      ImageView ivYearArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivYearArrow == null) {
        break missingId;
      }

      id = R.id.ll_brand_container;
      ShapeBgConstraintLayout llBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBrandContainer == null) {
        break missingId;
      }

      id = R.id.ll_price_container;
      ShapeBgConstraintLayout llPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPriceContainer == null) {
        break missingId;
      }

      id = R.id.ll_type;
      ShapeBgConstraintLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_year_container;
      ShapeBgConstraintLayout llYearContainer = ViewBindings.findChildViewById(rootView, id);
      if (llYearContainer == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      ShapeBgTextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      ShapeBgTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      ShapeBgTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_title;
      ShapeBgTextView tvYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTitle == null) {
        break missingId;
      }

      // All twelve views were found, so the cast of the root to LinearLayout is the only way this
      // call can still fail.
      return new ViewMapFilterBarCarBinding((LinearLayout) rootView, ivBrandArrow, ivPriceArrow,
          ivTypeArrow, ivYearArrow, llBrandContainer, llPriceContainer, llType, llYearContainer,
          tvBrandTitle, tvPriceTitle, tvTypeTitle, tvYearTitle);
    }
    // Converts the int id to its resource name so the exception tells which child of the filter
    // bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
