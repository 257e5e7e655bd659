/*
 * Holds typed references to the views of the page_create_discount layout, so callers reach them
 * without repeated lookups. Callers get an instance from either inflate overload, which inflates
 * the layout and hands its root to bind, or by calling bind on a root that is already inflated.
 * bind looks up each child by id in a fixed order inside a labeled block and passes them all to
 * the private constructor. The first id that cannot be found ends the block and is named in a
 * NullPointerException. Every field is final, so an instance never changes after construction.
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

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.view.StrokeTextView;

public final class PageCreateDiscountBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, because bind passes the cast root for both
   * constructor arguments; getRoot and rootView therefore always return one LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ShapeBgConstraintLayout clInput;

  @NonNull
  public final ShapeBgConstraintLayout clReview;

  @NonNull
  public final ShapeBgEditText etContent;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final RoundImageView ivMap;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a nested binding rather than a raw view: the view under the titleBar id is wrapped by
   * IncActionbarCommonBinding.bind, and callers reach the title bar's children through this
   * object.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final View titleVDiv;

  @NonNull
  public final ShapeBgTextView tvConfirm;

  @NonNull
  public final StrokeTextView tvContent;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final ShapeBgTextView tvDiscountTag;

  @NonNull
  public final ShapeBgTextView tvMerchantDiscount;

  @NonNull
  public final StrokeTextView tvMerchantTitle;

  @NonNull
  public final ShapeBgTextView tvReviewDiscountTag;

  @NonNull
  public final ShapeBgTextView tvReviewMap;

  @NonNull
  public final ShapeBgTextView tvReviewMerchant;

  @NonNull
  public final ShapeBgTextView tvUnConfirm;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * arguments map one-to-one onto the fields.
   */
  private PageCreateDiscountBinding(@NonNull LinearLayout root,
      @NonNull ShapeBgConstraintLayout clInput, @NonNull ShapeBgConstraintLayout clReview,
      @NonNull ShapeBgEditText etContent, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivIconBg, @NonNull RoundImageView ivMap, @NonNull RelativeLayout rlIcon,
      @NonNull LinearLayout rootView, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull View titleVDiv, @NonNull ShapeBgTextView tvConfirm, @NonNull StrokeTextView tvContent,
      @NonNull TextView tvContentCount, @NonNull ShapeBgTextView tvDiscountTag,
      @NonNull ShapeBgTextView tvMerchantDiscount, @NonNull StrokeTextView tvMerchantTitle,
      @NonNull ShapeBgTextView tvReviewDiscountTag, @NonNull ShapeBgTextView tvReviewMap,
      @NonNull ShapeBgTextView tvReviewMerchant, @NonNull ShapeBgTextView tvUnConfirm) {
    this.root = root;
    this.clInput = clInput;
    this.clReview = clReview;
    this.etContent = etContent;
    this.ivAvatar = ivAvatar;
    this.ivIconBg = ivIconBg;
    this.ivMap = ivMap;
    this.rlIcon = rlIcon;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleVDiv = titleVDiv;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvContentCount = tvContentCount;
    this.tvDiscountTag = tvDiscountTag;
    this.tvMerchantDiscount = tvMerchantDiscount;
    this.tvMerchantTitle = tvMerchantTitle;
    this.tvReviewDiscountTag = tvReviewDiscountTag;
    this.tvReviewMap = tvReviewMap;
    this.tvReviewMerchant = tvReviewMerchant;
    this.tvUnConfirm = tvUnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PageCreateDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflater has no parent to build layout
    // params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCreateDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards, so parent
    // serves only to build layout params during inflation. When attachToParent is true, parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.page_create_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCreateDiscountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup that returns null breaks out to the error path below; reaching the return inside
    // the block means every required view was found.
    missingId: {
      id = R.id.clInput;
      ShapeBgConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.clReview;
      ShapeBgConstraintLayout clReview = ViewBindings.findChildViewById(rootView, id);
      if (clReview == null) {
        break missingId;
      }

      id = R.id.etContent;
      ShapeBgEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      ImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.ivMap;
      RoundImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because it is the root itself and not one of its
      // children. A root that is not a LinearLayout fails here with a ClassCastException, and only
      // after the seven lookups above have succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always receives an existing view.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.titleVDiv;
      View titleVDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleVDiv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeBgTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      StrokeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvDiscountTag;
      ShapeBgTextView tvDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvMerchantDiscount;
      ShapeBgTextView tvMerchantDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantDiscount == null) {
        break missingId;
      }

      id = R.id.tvMerchantTitle;
      StrokeTextView tvMerchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTitle == null) {
        break missingId;
      }

      id = R.id.tvReviewDiscountTag;
      ShapeBgTextView tvReviewDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvReviewMap;
      ShapeBgTextView tvReviewMap = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewMap == null) {
        break missingId;
      }

      id = R.id.tvReviewMerchant;
      ShapeBgTextView tvReviewMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewMerchant == null) {
        break missingId;
      }

      id = R.id.tvUnConfirm;
      ShapeBgTextView tvUnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUnConfirm == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, and rootView_ fills the rootView field, so
      // both fields hold the same object.
      return new PageCreateDiscountBinding((LinearLayout) rootView, clInput, clReview, etContent,
          ivAvatar, ivIconBg, ivMap, rlIcon, rootView_, binding_titleBar, titleVDiv, tvConfirm,
          tvContent, tvContentCount, tvDiscountTag, tvMerchantDiscount, tvMerchantTitle,
          tvReviewDiscountTag, tvReviewMap, tvReviewMerchant, tvUnConfirm);
    }
    // Turns the numeric id left by the failed step into its resource name. If both tvContent and
    // tvConfirm were absent, tvConfirm is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
