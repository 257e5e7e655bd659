/*
 * Wraps the item_job_urgent layout, a FrameLayout root with sixteen required descendant views, in
 * a holder with typed final fields. inflate builds the layout from resources and delegates to
 * bind, and bind can also be called on a root inflated elsewhere. bind fetches each view by ID in
 * a fixed order, breaks out on the first null to throw an exception that names the missing ID, and
 * constructs the holder only when every lookup succeeds.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemJobUrgentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID beneath the root, so the layout must give this child the cl_item ID; it is not the
   * root itself.
   */
  @NonNull
  public final ShapeBgConstraintLayout clItem;

  @NonNull
  public final RoundImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ShapeBgLinear llEmail;

  @NonNull
  public final ShapeBgLinear llPhone;

  @NonNull
  public final MarkFlowLayout llTags;

  @NonNull
  public final TextView tvCompanyEnName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ShapeBgTextView tvSalary;

  @NonNull
  public final ShapeBgTextView tvSalaryUnit;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvUrgentTag;

  /**
   * Typed as plain View, so any view class carrying view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Stores the views without checks; bind is the only caller here and has already rejected every
   * null.
   */
  private ItemJobUrgentBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clItem, @NonNull RoundImageView ivCompanyLogo,
      @NonNull ImageView ivMenu, @NonNull ShapeBgLinear llEmail, @NonNull ShapeBgLinear llPhone,
      @NonNull MarkFlowLayout llTags, @NonNull TextView tvCompanyEnName,
      @NonNull TextView tvCompanyName, @NonNull TextView tvContactPerson, @NonNull TextView tvDot,
      @NonNull TextView tvLocation, @NonNull ShapeBgTextView tvSalary,
      @NonNull ShapeBgTextView tvSalaryUnit, @NonNull ShapeBgTextView tvTitle,
      @NonNull ShapeBgTextView tvUrgentTag, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivMenu = ivMenu;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.llTags = llTags;
    this.tvCompanyEnName = tvCompanyEnName;
    this.tvCompanyName = tvCompanyName;
    this.tvContactPerson = tvContactPerson;
    this.tvDot = tvDot;
    this.tvLocation = tvLocation;
    this.tvSalary = tvSalary;
    this.tvSalaryUnit = tvSalaryUnit;
    this.tvTitle = tvTitle;
    this.tvUrgentTag = tvUrgentTag;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobUrgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes have no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobUrgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root rather than parent; bind depends on that, and
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_job_urgent, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobUrgentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // The FrameLayout root is not cast until the holder is built, so a wrong root type surfaces
      // only after all sixteen lookups pass.
      id = R.id.cl_item;
      // findChildViewById returns a generic type, so a view with this ID but of another class
      // fails with ClassCastException here instead of reaching the missing-ID error.
      ShapeBgConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      RoundImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_email;
      ShapeBgLinear llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      ShapeBgLinear llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      MarkFlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_company_en_name;
      TextView tvCompanyEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyEnName == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_contact_person;
      TextView tvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      id = R.id.tv_title;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Order matters for reporting: with both tv_urgent_tag and view_divider absent, the message
      // names tv_urgent_tag.
      id = R.id.tv_urgent_tag;
      ShapeBgTextView tvUrgentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgentTag == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Argument order must match the private constructor, which takes the sixteen views in the
      // same order they were looked up.
      return new ItemJobUrgentBinding((FrameLayout) rootView, clItem, ivCompanyLogo, ivMenu,
          llEmail, llPhone, llTags, tvCompanyEnName, tvCompanyName, tvContactPerson, tvDot,
          tvLocation, tvSalary, tvSalaryUnit, tvTitle, tvUrgentTag, viewDivider);
    }
    // getResourceName turns the numeric ID left in id into a full resource name such as
    // <package>:id/iv_menu, so the message reads by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
