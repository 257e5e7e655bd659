/*
 * Binds the item_recruit_job_row layout, a LinearLayout root with a divider View, a
 * ConstraintLayout, a LinearLayout, a MarkFlowLayout and three text views, to typed fields.
 * inflate builds the view tree and passes its root to bind. bind resolves all seven views by id
 * and constructs the binding only when none is missing; otherwise it throws with the name of the
 * first missing id.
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

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.news.R;

public final class ItemRecruitJobRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout infoItem;

  @NonNull
  public final LinearLayout llSalaryInfo;

  /**
   * Typed as MarkFlowLayout from the shared kit. The view under ll_tags must be that class, or
   * bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final MarkFlowLayout llTags;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvSalary;

  private ItemRecruitJobRowBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout infoItem, @NonNull LinearLayout llSalaryInfo,
      @NonNull MarkFlowLayout llTags, @NonNull TextView tvArea, @NonNull TextView tvJobTitle,
      @NonNull TextView tvSalary) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.infoItem = infoItem;
    this.llSalaryInfo = llSalaryInfo;
    this.llTags = llTags;
    this.tvArea = tvArea;
    this.tvJobTitle = tvJobTitle;
    this.tvSalary = tvSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitJobRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitJobRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The explicit addView below attaches instead
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recruit_job_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitJobRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Ids from here on use underscores (info_item, ll_salary_info) while the fields are camel
      // case. bottomLine above is the one id spelled the same as its field.
      id = R.id.info_item;
      ConstraintLayout infoItem = ViewBindings.findChildViewById(rootView, id);
      if (infoItem == null) {
        break missingId;
      }

      id = R.id.ll_salary_info;
      LinearLayout llSalaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSalaryInfo == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      MarkFlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      return new ItemRecruitJobRowBinding((LinearLayout) rootView, bottomLine, infoItem,
          llSalaryInfo, llTags, tvArea, tvJobTitle, tvSalary);
    }
    // Example: a layout lacking ll_tags breaks out at the fourth step with id set to R.id.ll_tags,
    // so tv_area and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
