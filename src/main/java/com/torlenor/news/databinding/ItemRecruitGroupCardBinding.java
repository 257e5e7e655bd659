/*
 * Binds the item_recruit_group_card layout, a FrameLayout root whose children are a
 * ShapeBgConstraintLayout, a RoundImageView, three plain Views, a LinearLayout and three text
 * views. bind looks up all nine by id in the listed order and hands them to the private
 * constructor. Any missing view aborts with an exception naming it. Most ids here use underscores,
 * such as divider_footer, while the fields use camel case, so a field name searched for in the
 * layout may not match.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.news.R;

public final class ItemRecruitGroupCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clItem;

  /**
   * Typed as plain View, so callers get only View methods, and the lookup in bind accepts a view
   * of any class under divider_footer.
   */
  @NonNull
  public final View dividerFooter;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final RoundImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout llJobContainer;

  @NonNull
  public final View merchantArea;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanySubtitle;

  private ItemRecruitGroupCardBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clItem, @NonNull View dividerFooter,
      @NonNull View dividerHeader, @NonNull RoundImageView ivCompanyLogo,
      @NonNull LinearLayout llJobContainer, @NonNull View merchantArea,
      @NonNull TextView tvCheckMore, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanySubtitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.dividerFooter = dividerFooter;
    this.dividerHeader = dividerHeader;
    this.ivCompanyLogo = ivCompanyLogo;
    this.llJobContainer = llJobContainer;
    this.merchantArea = merchantArea;
    this.tvCheckMore = tvCheckMore;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanySubtitle = tvCompanySubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent, when given, supplies layout parameters. addView runs
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recruit_group_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitGroupCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItem is checked first, so if it and later views are all missing, the message names
      // clItem.
      id = R.id.clItem;
      ShapeBgConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      // The id constant here is R.id.divider_footer while the field is dividerFooter. When
      // searching the layout, use the underscored id.
      id = R.id.divider_footer;
      View dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      RoundImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ll_job_container;
      LinearLayout llJobContainer = ViewBindings.findChildViewById(rootView, id);
      if (llJobContainer == null) {
        break missingId;
      }

      id = R.id.merchantArea;
      View merchantArea = ViewBindings.findChildViewById(rootView, id);
      if (merchantArea == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_subtitle;
      TextView tvCompanySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySubtitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast to FrameLayout, so binding a
      // view whose root is another type throws ClassCastException.
      return new ItemRecruitGroupCardBinding((FrameLayout) rootView, clItem, dividerFooter,
          dividerHeader, ivCompanyLogo, llJobContainer, merchantArea, tvCheckMore, tvCompanyName,
          tvCompanySubtitle);
    }
    // Example: if tv_check_more is absent but the earlier views exist, id equals
    // R.id.tv_check_more, and the message carries that resource name. tv_company_name and
    // tv_company_subtitle are never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
