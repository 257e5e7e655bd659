/*
 * Binds the header layout's ConstraintLayout root and 23 child views into final fields, so callers
 * reach them without repeated lookups. The children include text views, two RecyclerViews, a
 * rating bar, image views and a linear container. Control enters through inflate, which inflates
 * R.layout.food_detail_header_view and hands the root to bind; bind can also be called directly on
 * a view inflated elsewhere. bind looks each child up by ID in a fixed order and builds the object
 * only when all are present; otherwise it throws, naming the first absent ID.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * View Binding wrapper around layout food_detail_header_view.xml.
 */
public final class FoodDetailHeaderViewBinding implements ViewBinding {
  /**
   * Layout root; getRoot returns it, and it is the view whose descendants bind searched.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child with the same-named ID. None is null, because bind throws
   * instead of constructing when any lookup fails.
   */
  public final ShapeBgTextView foodAddress;

  public final ShapeBgTextView foodAddressTip;

  public final View foodBottomView;

  public final ShapeBgTextView foodCommentCount;

  public final ShapeBgTextView foodCommentTip;

  public final ShapeBgTextView foodJobTime;

  public final ShapeBgTextView foodJobTip;

  public final ShapeBgTextView foodJobType;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView foodListView;

  public final ShapeBgLinear foodLookImage;

  public final ShapeBgTextView foodLookImageCount;

  public final ShapeBgTextView foodPhone;

  public final ShapeBgTextView foodPhoneTip;

  public final AppCompatRatingBar foodRatingBar;

  public final ShapeBgTextView foodReceive;

  public final ShapeBgTextView foodType;

  public final ShapeBgTextView foodTypeDot;

  public final ImageView ivEmptyView;

  public final RoundImageView ivMerchantAvatar;

  public final RecyclerView serviceListView;

  public final ShapeBgTextView tvEditImage;

  public final ShapeBgTextView tvFoodTitle;

  public final ShapeBgTextView tvMerchantLogoBg;

  /**
   * Private, so bind is the only path to an instance, and bind passes views it has already checked
   * to be non-null. Several parameters share the type ShapeBgTextView, so swapping two arguments
   * would still compile but bind fields to the wrong views.
   */
  private FoodDetailHeaderViewBinding(ConstraintLayout rootView, ShapeBgTextView foodAddress,
      ShapeBgTextView foodAddressTip, View foodBottomView, ShapeBgTextView foodCommentCount,
      ShapeBgTextView foodCommentTip, ShapeBgTextView foodJobTime, ShapeBgTextView foodJobTip,
      ShapeBgTextView foodJobType, RecyclerView foodListView, ShapeBgLinear foodLookImage,
      ShapeBgTextView foodLookImageCount, ShapeBgTextView foodPhone,
      ShapeBgTextView foodPhoneTip, AppCompatRatingBar foodRatingBar,
      ShapeBgTextView foodReceive, ShapeBgTextView foodType, ShapeBgTextView foodTypeDot,
      ImageView ivEmptyView, RoundImageView ivMerchantAvatar, RecyclerView serviceListView,
      ShapeBgTextView tvEditImage, ShapeBgTextView tvFoodTitle,
      ShapeBgTextView tvMerchantLogoBg) {
    this.rootView = rootView;
    this.foodAddress = foodAddress;
    this.foodAddressTip = foodAddressTip;
    this.foodBottomView = foodBottomView;
    this.foodCommentCount = foodCommentCount;
    this.foodCommentTip = foodCommentTip;
    this.foodJobTime = foodJobTime;
    this.foodJobTip = foodJobTip;
    this.foodJobType = foodJobType;
    this.foodListView = foodListView;
    this.foodLookImage = foodLookImage;
    this.foodLookImageCount = foodLookImageCount;
    this.foodPhone = foodPhone;
    this.foodPhoneTip = foodPhoneTip;
    this.foodRatingBar = foodRatingBar;
    this.foodReceive = foodReceive;
    this.foodType = foodType;
    this.foodTypeDot = foodTypeDot;
    this.ivEmptyView = ivEmptyView;
    this.ivMerchantAvatar = ivMerchantAvatar;
    this.serviceListView = serviceListView;
    this.tvEditImage = tvEditImage;
    this.tvFoodTitle = tvFoodTitle;
    this.tvMerchantLogoBg = tvMerchantLogoBg;
  }

  /**
   * Satisfies ViewBinding and returns the same root object on every call. This is the view to add
   * to a hierarchy when inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout_ attributes
   * are not turned into layout params, and the view stays detached.
   */
  @NonNull
  public static FoodDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachToRoot is
    // kept false. Attaching is done separately below so that bind always receives the layout root;
    // attaching here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.food_detail_header_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so a break leaves id holding the ID of the
   * missing view. The checks run in field order, so if several views are absent, only the first
   * one is reported.
   */
  @NonNull
  public static FoodDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value can still be read after a break.
    int id;
    missingId: {
      id = R.id.foodAddress;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the ID. A view that has the ID but is of another class
      // fails on the implicit cast to the declared type.
      ShapeBgTextView foodAddress = ViewBindings.findChildViewById(rootView, id);
      if (foodAddress == null) {
        break missingId;
      }

      id = R.id.foodAddressTip;
      ShapeBgTextView foodAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (foodAddressTip == null) {
        break missingId;
      }

      id = R.id.foodBottomView;
      View foodBottomView = ViewBindings.findChildViewById(rootView, id);
      if (foodBottomView == null) {
        break missingId;
      }

      id = R.id.foodCommentCount;
      ShapeBgTextView foodCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (foodCommentCount == null) {
        break missingId;
      }

      id = R.id.foodCommentTip;
      ShapeBgTextView foodCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (foodCommentTip == null) {
        break missingId;
      }

      id = R.id.foodJobTime;
      ShapeBgTextView foodJobTime = ViewBindings.findChildViewById(rootView, id);
      if (foodJobTime == null) {
        break missingId;
      }

      id = R.id.foodJobTip;
      ShapeBgTextView foodJobTip = ViewBindings.findChildViewById(rootView, id);
      if (foodJobTip == null) {
        break missingId;
      }

      id = R.id.foodJobType;
      ShapeBgTextView foodJobType = ViewBindings.findChildViewById(rootView, id);
      if (foodJobType == null) {
        break missingId;
      }

      id = R.id.foodListView;
      RecyclerView foodListView = ViewBindings.findChildViewById(rootView, id);
      if (foodListView == null) {
        break missingId;
      }

      id = R.id.foodLookImage;
      ShapeBgLinear foodLookImage = ViewBindings.findChildViewById(rootView, id);
      if (foodLookImage == null) {
        break missingId;
      }

      id = R.id.foodLookImageCount;
      ShapeBgTextView foodLookImageCount = ViewBindings.findChildViewById(rootView, id);
      if (foodLookImageCount == null) {
        break missingId;
      }

      id = R.id.foodPhone;
      ShapeBgTextView foodPhone = ViewBindings.findChildViewById(rootView, id);
      if (foodPhone == null) {
        break missingId;
      }

      id = R.id.foodPhoneTip;
      ShapeBgTextView foodPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (foodPhoneTip == null) {
        break missingId;
      }

      id = R.id.foodRatingBar;
      AppCompatRatingBar foodRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (foodRatingBar == null) {
        break missingId;
      }

      id = R.id.foodReceive;
      ShapeBgTextView foodReceive = ViewBindings.findChildViewById(rootView, id);
      if (foodReceive == null) {
        break missingId;
      }

      id = R.id.foodType;
      ShapeBgTextView foodType = ViewBindings.findChildViewById(rootView, id);
      if (foodType == null) {
        break missingId;
      }

      id = R.id.foodTypeDot;
      ShapeBgTextView foodTypeDot = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeDot == null) {
        break missingId;
      }

      id = R.id.ivEmptyView;
      ImageView ivEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyView == null) {
        break missingId;
      }

      id = R.id.ivMerchantAvatar;
      RoundImageView ivMerchantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantAvatar == null) {
        break missingId;
      }

      id = R.id.serviceListView;
      RecyclerView serviceListView = ViewBindings.findChildViewById(rootView, id);
      if (serviceListView == null) {
        break missingId;
      }

      id = R.id.tvEditImage;
      ShapeBgTextView tvEditImage = ViewBindings.findChildViewById(rootView, id);
      if (tvEditImage == null) {
        break missingId;
      }

      id = R.id.tvFoodTitle;
      ShapeBgTextView tvFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTitle == null) {
        break missingId;
      }

      id = R.id.tvMerchantLogoBg;
      ShapeBgTextView tvMerchantLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantLogoBg == null) {
        break missingId;
      }

      // All 23 lookups succeeded at this point. The cast requires the layout's root element to be
      // a ConstraintLayout and throws ClassCastException for any other root type.
      return new FoodDetailHeaderViewBinding((ConstraintLayout) rootView, foodAddress,
          foodAddressTip, foodBottomView, foodCommentCount, foodCommentTip, foodJobTime, foodJobTip,
          foodJobType, foodListView, foodLookImage, foodLookImageCount, foodPhone, foodPhoneTip,
          foodRatingBar, foodReceive, foodType, foodTypeDot, ivEmptyView, ivMerchantAvatar,
          serviceListView, tvEditImage, tvFoodTitle, tvMerchantLogoBg);
    }
    // Converts the int ID into its resource name for the message. A missing tvFoodTitle, for
    // example, is reported as com.torlenor.news:id/tvFoodTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break. The method throws instead of returning, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
