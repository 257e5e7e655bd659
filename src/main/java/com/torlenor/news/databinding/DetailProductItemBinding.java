/*
 * Binds detail_product_item, a FrameLayout root with eleven required children: the clContent
 * container, the RoundImageView ivCover, the ShapeBgLinear llTagToday, a plain TextView
 * tvDiscountTag, and seven ShapeBgTextViews. bind resolves the children one by one in declaration
 * order and stops at the first absent one. The private constructor runs only after all eleven are
 * found, so each public field of a returned binding is non-null.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class DetailProductItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ShapeBgLinear llTagToday;

  @NonNull
  public final ShapeBgTextView tv51Preferred;

  @NonNull
  public final ShapeBgTextView tvCity;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvDate;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final ShapeBgTextView tvNewPrice;

  @NonNull
  public final ShapeBgTextView tvOldPrice;

  @NonNull
  public final ShapeBgTextView tvPrice;

  /**
   * Private, so instances come only from bind, after every child has been resolved.
   */
  private DetailProductItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RoundImageView ivCover,
      @NonNull ShapeBgLinear llTagToday, @NonNull ShapeBgTextView tv51Preferred,
      @NonNull ShapeBgTextView tvCity, @NonNull ShapeBgTextView tvContent,
      @NonNull ShapeBgTextView tvDate, @NonNull TextView tvDiscountTag,
      @NonNull ShapeBgTextView tvNewPrice, @NonNull ShapeBgTextView tvOldPrice,
      @NonNull ShapeBgTextView tvPrice) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.llTagToday = llTagToday;
    this.tv51Preferred = tv51Preferred;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDiscountTag = tvDiscountTag;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_product_item, parent, false);
    // parent must be non-null when attachToParent is true. Otherwise the view stays detached, with
    // LayoutParams built from parent if one was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailProductItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the view that
    // was missing.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The resource ID is ll_tag_today while the field is llTagToday. The lookup goes by the R.id
      // constant, so the layout must use the snake_case ID.
      id = R.id.ll_tag_today;
      ShapeBgLinear llTagToday = ViewBindings.findChildViewById(rootView, id);
      if (llTagToday == null) {
        break missingId;
      }

      id = R.id.tv_51_preferred;
      ShapeBgTextView tv51Preferred = ViewBindings.findChildViewById(rootView, id);
      if (tv51Preferred == null) {
        break missingId;
      }

      id = R.id.tvCity;
      ShapeBgTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      ShapeBgTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount_tag;
      // tvDiscountTag is declared as a plain TextView, unlike its ShapeBgTextView neighbors. If
      // the layout gives this ID a view that is not a TextView, the assignment throws
      // ClassCastException.
      TextView tvDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      ShapeBgTextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      ShapeBgTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      // With eleven lookups, a layout missing only tvPrice passes ten checks and breaks here, so
      // the exception names tvPrice.
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The FrameLayout cast throws if the layout root is of another type. The arguments follow
      // the constructor's parameter order.
      return new DetailProductItemBinding((FrameLayout) rootView, clContent, ivCover, llTagToday,
          tv51Preferred, tvCity, tvContent, tvDate, tvDiscountTag, tvNewPrice, tvOldPrice, tvPrice);
    }
    // Reached only by break. The resource name of id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
