/*
 * Binds a tree rooted at a ConstraintLayout and keeps seventeen of its views as final fields.
 * inflate loads the layout, optionally attaches it, and always finishes in bind, so both ways of
 * creating an instance apply the same checks. bind resolves each id in turn and the object exists
 * only when all seventeen were found; the first absent id ends the search and is reported by name
 * in a NullPointerException. The fields are never reassigned, so one instance stays tied to one
 * inflated tree.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SoldMerchantDetailHeaderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose ConstraintLayout return type is why bind casts
   * the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field types must match the view classes in the layout: findChildViewById returns whatever view
   * carries the id, and assigning it to a RoundImageView local fails with ClassCastException if
   * the layout holds another class there.
   */
  @NonNull
  public final RoundImageView iv51Merchant;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RoundImageView ivBrand;

  @NonNull
  public final RoundImageView ivCompany;

  @NonNull
  public final RoundImageView ivInsurance;

  @NonNull
  public final RoundImageView ivLicense;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ShapeBgTextView tvCompanyTitle;

  @NonNull
  public final ShapeBgTextView tvEditPic;

  @NonNull
  public final ShapeBgTextView tvMerchantName;

  @NonNull
  public final ShapeBgTextView tvMerchantSub;

  /**
   * Private so that instances come only from bind, which has checked every argument for null.
   */
  private SoldMerchantDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv51Merchant, @NonNull RoundImageView ivAvatar,
      @NonNull RoundImageView ivBrand, @NonNull RoundImageView ivCompany,
      @NonNull RoundImageView ivInsurance, @NonNull RoundImageView ivLicense,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llBrand, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llInsurance,
      @NonNull LinearLayout llLicense, @NonNull LinearLayout llTag,
      @NonNull ShapeBgTextView tvCompanyTitle, @NonNull ShapeBgTextView tvEditPic,
      @NonNull ShapeBgTextView tvMerchantName, @NonNull ShapeBgTextView tvMerchantSub) {
    this.rootView = rootView;
    this.iv51Merchant = iv51Merchant;
    this.ivAvatar = ivAvatar;
    this.ivBrand = ivBrand;
    this.ivCompany = ivCompany;
    this.ivInsurance = ivInsurance;
    this.ivLicense = ivLicense;
    this.ivTopBg = ivTopBg;
    this.llBrand = llBrand;
    this.llCompany = llCompany;
    this.llInfo = llInfo;
    this.llInsurance = llInsurance;
    this.llLicense = llLicense;
    this.llTag = llTag;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvEditPic = tvEditPic;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantSub = tvMerchantSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoldMerchantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoldMerchantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params matching the parent
    // while returning the layout's own root; with attach true it would return parent instead,
    // which bind could not use.
    View root = inflater.inflate(R.layout.sold_merchant_detail_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoldMerchantDetailHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the block can still read the last id
    // tried.
    int id;
    // Breaking out of this block skips the return and falls to the throw; the block ends in a
    // return, so the code after it is reached only through a break.
    missingId: {
      id = R.id.iv51Merchant;
      RoundImageView iv51Merchant = ViewBindings.findChildViewById(rootView, id);
      if (iv51Merchant == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      RoundImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      RoundImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.ivInsurance;
      RoundImageView ivInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivInsurance == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      RoundImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // If every image view is found but llBrand is missing, the break happens here with id set to
      // R.id.llBrand and the remaining ten lookups are skipped.
      id = R.id.llBrand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llInsurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.llLicense;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tvCompanyTitle;
      ShapeBgTextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvEditPic;
      ShapeBgTextView tvEditPic = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPic == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      ShapeBgTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvMerchantSub;
      ShapeBgTextView tvMerchantSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantSub == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast needs the passed root
      // to be a ConstraintLayout.
      return new SoldMerchantDetailHeaderBinding((ConstraintLayout) rootView, iv51Merchant, ivAvatar,
          ivBrand, ivCompany, ivInsurance, ivLicense, ivTopBg, llBrand, llCompany, llInfo,
          llInsurance, llLicense, llTag, tvCompanyTitle, tvEditPic, tvMerchantName, tvMerchantSub);
    }
    // getResources on the root converts the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
