/*
 * Binds item_job_history_manager, a ConstraintLayout row, to twenty-three typed view fields. The
 * inflate overloads build the tree and pass its root to bind. bind finds each field's view by id
 * beneath the root in one fixed sequence, casts the root to ConstraintLayout and calls the private
 * constructor with every reference. Nothing is optional: the first lookup that returns null aborts
 * the sequence and bind throws a NullPointerException naming that resource, so callers get either
 * a complete binding or none.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemJobHistoryManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ShapeBgTextView btnView;

  @NonNull
  public final ShapeBgTextView btnViewDetails;

  /**
   * A nested ConstraintLayout found by id, and a different object from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout clBottomActions;

  /**
   * Assigning the generic lookup result to this ShapeBgConstraintLayout field inserts a cast. If
   * the XML element with this id is not that class or a subclass, bind throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final ShapeBgConstraintLayout clStatsCard;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFilterTimeArrow;

  @NonNull
  public final FrameLayout jobManagerView;

  @NonNull
  public final View jobManagerViewSpace;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final MarkFlowLayout llTags;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final ShapeBgTextView tvFilterTime;

  @NonNull
  public final ShapeBgTextView tvLastEditTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ShapeBgTextView tvManager;

  @NonNull
  public final ShapeBgTextView tvSalary;

  @NonNull
  public final ShapeBgTextView tvSalaryUnit;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvViewLabel;

  /**
   * Arguments arrive in field order and are assigned one to one. Because the constructor is
   * private, only bind calls it, after all twenty-three lookups succeeded.
   */
  private ItemJobHistoryManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull ShapeBgTextView btnView,
      @NonNull ShapeBgTextView btnViewDetails, @NonNull ConstraintLayout clBottomActions,
      @NonNull ShapeBgConstraintLayout clStatsCard, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFilterTimeArrow, @NonNull FrameLayout jobManagerView,
      @NonNull View jobManagerViewSpace, @NonNull LinearLayout llStatus,
      @NonNull MarkFlowLayout llTags, @NonNull LinearLayout llViews, @NonNull View topLine,
      @NonNull TextView tvDot, @NonNull ShapeBgTextView tvFilterTime,
      @NonNull ShapeBgTextView tvLastEditTime, @NonNull TextView tvLocation,
      @NonNull ShapeBgTextView tvManager, @NonNull ShapeBgTextView tvSalary,
      @NonNull ShapeBgTextView tvSalaryUnit, @NonNull ShapeBgTextView tvTitle,
      @NonNull TextView tvViewCount, @NonNull TextView tvViewLabel) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.btnView = btnView;
    this.btnViewDetails = btnViewDetails;
    this.clBottomActions = clBottomActions;
    this.clStatsCard = clStatsCard;
    this.ivArrow = ivArrow;
    this.ivFilterTimeArrow = ivFilterTimeArrow;
    this.jobManagerView = jobManagerView;
    this.jobManagerViewSpace = jobManagerViewSpace;
    this.llStatus = llStatus;
    this.llTags = llTags;
    this.llViews = llViews;
    this.topLine = topLine;
    this.tvDot = tvDot;
    this.tvFilterTime = tvFilterTime;
    this.tvLastEditTime = tvLastEditTime;
    this.tvLocation = tvLocation;
    this.tvManager = tvManager;
    this.tvSalary = tvSalary;
    this.tvSalaryUnit = tvSalaryUnit;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
    this.tvViewLabel = tvViewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no container to resolve the root's layout attributes
   * against, so the returned root may need layout params when it is added later.
   */
  @NonNull
  public static ItemJobHistoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobHistoryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the false flag keeps the inflater from
    // attaching. addView below attaches when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_job_history_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobHistoryManagerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing.
    int id;
    missingId: {
      // Lookups follow the field order, which also decides which id a failure reports: if btnView
      // and tvTitle are both missing, the message names btnView.
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.btnView;
      ShapeBgTextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.btnViewDetails;
      ShapeBgTextView btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.clBottomActions;
      ConstraintLayout clBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (clBottomActions == null) {
        break missingId;
      }

      id = R.id.clStatsCard;
      ShapeBgConstraintLayout clStatsCard = ViewBindings.findChildViewById(rootView, id);
      if (clStatsCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFilterTimeArrow;
      ImageView ivFilterTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterTimeArrow == null) {
        break missingId;
      }

      id = R.id.jobManagerView;
      FrameLayout jobManagerView = ViewBindings.findChildViewById(rootView, id);
      if (jobManagerView == null) {
        break missingId;
      }

      id = R.id.jobManagerViewSpace;
      View jobManagerViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (jobManagerViewSpace == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llTags;
      MarkFlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.llViews;
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // tvDot and tvLocation are looked up under the snake_case ids tv_dot and tv_location while
      // the other fields use camelCase ids, so a missing one is reported as tv_dot or tv_location.
      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvFilterTime;
      ShapeBgTextView tvFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTime == null) {
        break missingId;
      }

      id = R.id.tvLastEditTime;
      ShapeBgTextView tvLastEditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEditTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvManager;
      ShapeBgTextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      ShapeBgTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvSalaryUnit;
      ShapeBgTextView tvSalaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.tvViewLabel;
      TextView tvViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLabel == null) {
        break missingId;
      }

      // The root cast comes after all child lookups, so a root of another type fails with
      // ClassCastException only when every child exists.
      return new ItemJobHistoryManagerBinding((ConstraintLayout) rootView, bottomSpace, btnView,
          btnViewDetails, clBottomActions, clStatsCard, ivArrow, ivFilterTimeArrow, jobManagerView,
          jobManagerViewSpace, llStatus, llTags, llViews, topLine, tvDot, tvFilterTime,
          tvLastEditTime, tvLocation, tvManager, tvSalary, tvSalaryUnit, tvTitle, tvViewCount,
          tvViewLabel);
    }
    // The message is the fixed prefix followed by the package-qualified resource name, for example
    // one ending in id/tvViewLabel if the final lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
