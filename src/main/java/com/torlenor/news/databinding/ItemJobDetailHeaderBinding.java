/*
 * Wraps the item_job_detail_header layout, whose root is a ConstraintLayout, with one typed field
 * for each of 37 required child views. These are image views, linear and constraint containers,
 * plain spacer and divider views, and text views. The two inflate overloads build the view tree
 * from the layout resource and defer to bind. bind resolves every id in turn and only then calls
 * the private constructor, so a binding either carries all 37 views or is never created. There is
 * no cardRoot field here; getRoot returns the ConstraintLayout that bind casts when constructing.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemJobDetailHeaderBinding implements ViewBinding {
  /**
   * The layout root itself. bind casts the given view to ConstraintLayout only at construction, so
   * a root of another type fails with ClassCastException after all 37 lookups have already run.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMerchant;

  @NonNull
  public final ConstraintLayout clUser;

  /**
   * The fields typed as plain View (infoContainerSpace, infoLine, merchantLine, summarySpace and
   * warningSpace) accept a view of any class under their id.
   */
  @NonNull
  public final View infoContainerSpace;

  @NonNull
  public final View infoLine;

  /**
   * All six RoundImageView fields come from com.torlenor.kit.common.view.shape. A plain ImageView
   * under one of these ids would fail the cast in bind.
   */
  @NonNull
  public final RoundImageView ivBrand;

  @NonNull
  public final RoundImageView ivCompany;

  @NonNull
  public final RoundImageView ivInsurance;

  @NonNull
  public final RoundImageView ivLicense;

  @NonNull
  public final RoundImageView ivMerchantLogo;

  @NonNull
  public final RoundImageView ivUserLogo;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llSummary;

  /**
   * Typed ShapeBgLinear, so the view under llTipsWarn must be that class or a subclass.
   */
  @NonNull
  public final ShapeBgLinear llTipsWarn;

  /**
   * Typed ShapeBgConstraintLayout, so bind needs that class or a subclass under the llWarning id.
   */
  @NonNull
  public final ShapeBgConstraintLayout llWarning;

  @NonNull
  public final View merchantLine;

  @NonNull
  public final View summarySpace;

  @NonNull
  public final ShapeBgTextView tvCompanyTitle;

  /**
   * tvDescription and tvTime are the only two fields typed as plain TextView. The other text
   * fields need ShapeBgTextView, so a plain TextView under their ids fails in bind.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ShapeBgTextView tvMerchantDetail;

  @NonNull
  public final ShapeBgTextView tvMerchantName;

  @NonNull
  public final ShapeBgTextView tvMerchantTime;

  @NonNull
  public final ShapeBgTextView tvReport;

  @NonNull
  public final ShapeBgTextView tvSalary;

  @NonNull
  public final ShapeBgTextView tvSalaryUnit;

  @NonNull
  public final ShapeBgTextView tvSummary;

  @NonNull
  public final ShapeBgTextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvUserName;

  @NonNull
  public final ShapeBgTextView tvUserRegisterTime;

  @NonNull
  public final View warningSpace;

  /**
   * Private and called only from bind, so its argument list must match bind's call position by
   * position. Many neighbouring parameters share a type (six RoundImageView, eight LinearLayout,
   * several ShapeBgTextView). A swapped argument would therefore still compile but store the wrong
   * view in a field.
   */
  private ItemJobDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMerchant, @NonNull ConstraintLayout clUser,
      @NonNull View infoContainerSpace, @NonNull View infoLine, @NonNull RoundImageView ivBrand,
      @NonNull RoundImageView ivCompany, @NonNull RoundImageView ivInsurance,
      @NonNull RoundImageView ivLicense, @NonNull RoundImageView ivMerchantLogo,
      @NonNull RoundImageView ivUserLogo, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llDesc, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInfoContainer, @NonNull LinearLayout llInsurance,
      @NonNull LinearLayout llLicense, @NonNull LinearLayout llSummary,
      @NonNull ShapeBgLinear llTipsWarn, @NonNull ShapeBgConstraintLayout llWarning,
      @NonNull View merchantLine, @NonNull View summarySpace,
      @NonNull ShapeBgTextView tvCompanyTitle, @NonNull TextView tvDescription,
      @NonNull ShapeBgTextView tvMerchantDetail, @NonNull ShapeBgTextView tvMerchantName,
      @NonNull ShapeBgTextView tvMerchantTime, @NonNull ShapeBgTextView tvReport,
      @NonNull ShapeBgTextView tvSalary, @NonNull ShapeBgTextView tvSalaryUnit,
      @NonNull ShapeBgTextView tvSummary, @NonNull ShapeBgTextView tvTag, @NonNull TextView tvTime,
      @NonNull ShapeBgTextView tvTitle, @NonNull ShapeBgTextView tvUserName,
      @NonNull ShapeBgTextView tvUserRegisterTime, @NonNull View warningSpace) {
    this.rootView = rootView;
    this.clMerchant = clMerchant;
    this.clUser = clUser;
    this.infoContainerSpace = infoContainerSpace;
    this.infoLine = infoLine;
    this.ivBrand = ivBrand;
    this.ivCompany = ivCompany;
    this.ivInsurance = ivInsurance;
    this.ivLicense = ivLicense;
    this.ivMerchantLogo = ivMerchantLogo;
    this.ivUserLogo = ivUserLogo;
    this.llBrand = llBrand;
    this.llCompany = llCompany;
    this.llDesc = llDesc;
    this.llInfo = llInfo;
    this.llInfoContainer = llInfoContainer;
    this.llInsurance = llInsurance;
    this.llLicense = llLicense;
    this.llSummary = llSummary;
    this.llTipsWarn = llTipsWarn;
    this.llWarning = llWarning;
    this.merchantLine = merchantLine;
    this.summarySpace = summarySpace;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvDescription = tvDescription;
    this.tvMerchantDetail = tvMerchantDetail;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantTime = tvMerchantTime;
    this.tvReport = tvReport;
    this.tvSalary = tvSalary;
    this.tvSalaryUnit = tvSalaryUnit;
    this.tvSummary = tvSummary;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserRegisterTime = tvUserRegisterTime;
    this.warningSpace = warningSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false). The root gets no parent layout params and is
    // left detached, for the caller to add or use as it chooses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. A non-null parent is passed
    // only so the root receives layout params suited to that parent's type.
    View root = inflater.inflate(R.layout.item_job_detail_header, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation. parent must therefore be non-null whenever
      // attachToParent is true, since addView is called on it directly.
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so the missing-view check applies to freshly
    // inflated layouts too.
    return bind(root);
  }

  /**
   * Resolves the 37 children within rootView in the order the fields are declared. It returns a
   * fully populated binding or throws on the first absent id, so no partial binding ever reaches
   * the caller.
   */
  @NonNull
  public static ItemJobDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so when any check breaks out of this block, id
    // still holds the id that was not found. That value is what the error lines below report.
    missingId: {
      // Ids mix camelCase (clMerchant, ivBrand) and snake_case (info_container_space,
      // iv_merchant_logo) names. Each must equal the layout's android:id exactly, although every
      // Java field name is camelCase.
      id = R.id.clMerchant;
      ConstraintLayout clMerchant = ViewBindings.findChildViewById(rootView, id);
      if (clMerchant == null) {
        break missingId;
      }

      id = R.id.clUser;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.info_container_space;
      View infoContainerSpace = ViewBindings.findChildViewById(rootView, id);
      if (infoContainerSpace == null) {
        break missingId;
      }

      id = R.id.infoLine;
      View infoLine = ViewBindings.findChildViewById(rootView, id);
      if (infoLine == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      // The generic lookup is cast to the local's declared type on assignment. A view of the wrong
      // class under this id therefore throws ClassCastException here rather than taking the break
      // to the error path.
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

      id = R.id.iv_merchant_logo;
      RoundImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      RoundImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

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

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_info_container;
      LinearLayout llInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContainer == null) {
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

      id = R.id.llSummary;
      LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.llTipsWarn;
      ShapeBgLinear llTipsWarn = ViewBindings.findChildViewById(rootView, id);
      if (llTipsWarn == null) {
        break missingId;
      }

      id = R.id.llWarning;
      ShapeBgConstraintLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.merchantLine;
      View merchantLine = ViewBindings.findChildViewById(rootView, id);
      if (merchantLine == null) {
        break missingId;
      }

      id = R.id.summarySpace;
      View summarySpace = ViewBindings.findChildViewById(rootView, id);
      if (summarySpace == null) {
        break missingId;
      }

      id = R.id.tvCompanyTitle;
      ShapeBgTextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMerchantDetail;
      ShapeBgTextView tvMerchantDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantDetail == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      ShapeBgTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvMerchantTime;
      ShapeBgTextView tvMerchantTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTime == null) {
        break missingId;
      }

      id = R.id.tvReport;
      ShapeBgTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      ShapeBgTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_unit;
      ShapeBgTextView tvSalaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryUnit == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      ShapeBgTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      ShapeBgTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // For example, if the layout lacks tv_time, the 32 lookups before it succeed and id becomes
      // R.id.tv_time. The lookup then returns null, and control jumps past the return to the error
      // lines.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      ShapeBgTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_register_time;
      ShapeBgTextView tvUserRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRegisterTime == null) {
        break missingId;
      }

      id = R.id.warningSpace;
      View warningSpace = ViewBindings.findChildViewById(rootView, id);
      if (warningSpace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. Even with every child found, a root of
      // another class throws ClassCastException at this point.
      return new ItemJobDetailHeaderBinding((ConstraintLayout) rootView, clMerchant, clUser,
          infoContainerSpace, infoLine, ivBrand, ivCompany, ivInsurance, ivLicense, ivMerchantLogo,
          ivUserLogo, llBrand, llCompany, llDesc, llInfo, llInfoContainer, llInsurance, llLicense,
          llSummary, llTipsWarn, llWarning, merchantLine, summarySpace, tvCompanyTitle,
          tvDescription, tvMerchantDetail, tvMerchantName, tvMerchantTime, tvReport, tvSalary,
          tvSalaryUnit, tvSummary, tvTag, tvTime, tvTitle, tvUserName, tvUserRegisterTime,
          warningSpace);
    }
    // getResourceName turns the stored id back into package:id/name form, for example one ending
    // in id/tv_time in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends that name to a fixed prefix and throws, so a caller catching the exception can tell
    // which required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
