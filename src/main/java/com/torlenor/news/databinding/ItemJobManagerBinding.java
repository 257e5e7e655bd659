/*
 * Holds typed references to the child views of the item_job_manager layout, which is rooted at a
 * ConstraintLayout, so callers reach each child without doing their own lookups. The two inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up each required child in a fixed order and constructs the holder
 * only when every lookup succeeds, so a returned instance never carries a null field. The first
 * absent ID aborts with a NullPointerException that names it.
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

/**
 * Every view field is final and set once by the private constructor, so a binding always refers to
 * the hierarchy it was bound to. Working with a different or re-inflated view needs a new call to
 * bind.
 */
public final class ItemJobManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the layout root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields declared as plain View, such as this one, bottomSpace, topLine and the divider fields,
   * are looked up without a narrower type. Only View methods are available on them without a cast.
   */
  @NonNull
  public final View advanceDivider1;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ShapeBgTextView btnPromote;

  @NonNull
  public final ShapeBgTextView btnView;

  @NonNull
  public final ShapeBgTextView btnViewDetails;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clAdvance;

  @NonNull
  public final ConstraintLayout clBottomActions;

  @NonNull
  public final ConstraintLayout clExpire;

  @NonNull
  public final ConstraintLayout clPromotion;

  @NonNull
  public final ShapeBgConstraintLayout clStatsCard;

  @NonNull
  public final View dRecom;

  @NonNull
  public final View dUrgent;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerPromote;

  @NonNull
  public final View dividerPromotion;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFilterTimeArrow;

  @NonNull
  public final ImageView ivIconAdvance;

  @NonNull
  public final ImageView ivIconExpire;

  @NonNull
  public final ImageView ivPromotion;

  /**
   * Declared as FrameLayout, so bind fails with ClassCastException if the layout puts this ID on a
   * view of another class.
   */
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
  public final ShapeBgTextView pHighlight;

  @NonNull
  public final ShapeBgTextView pRecom;

  @NonNull
  public final ShapeBgTextView pUrgent;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAdvanceDate;

  @NonNull
  public final ShapeBgTextView tvAdvanceTitle;

  @NonNull
  public final ShapeBgTextView tvChangeTime;

  /**
   * Resolved from R.id.tv_dot rather than from a camelCase ID like most fields here. If that ID is
   * renamed in the layout, the lookup in bind must be changed to match, or bind will throw.
   */
  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final ShapeBgTextView tvExpireTitle;

  @NonNull
  public final ShapeBgTextView tvFilterTime;

  @NonNull
  public final ShapeBgTextView tvLastEditTime;

  /**
   * Also bound through a snake_case ID, R.id.tv_location.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ShapeBgTextView tvManager;

  @NonNull
  public final ShapeBgTextView tvPromotionTitle;

  /**
   * Typed ShapeBgTextView here, while the field of the same name in ItemJobInfoBinding is declared
   * as TextView. Code shared between the two bindings has to allow for the different declared
   * types.
   */
  @NonNull
  public final ShapeBgTextView tvSalary;

  @NonNull
  public final ShapeBgTextView tvSalaryUnit;

  @NonNull
  public final ShapeBgTextView tvShare;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvToDraft;

  @NonNull
  public final ShapeBgTextView tvToFail;

  @NonNull
  public final ShapeBgTextView tvToReview;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvViewLabel;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before it arrives here. The parameter order matches the field list and the argument list
   * in bind, so adding a view means updating all three places.
   */
  private ItemJobManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View advanceDivider1, @NonNull View bottomSpace,
      @NonNull ShapeBgTextView btnPromote, @NonNull ShapeBgTextView btnView,
      @NonNull ShapeBgTextView btnViewDetails, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clAdvance, @NonNull ConstraintLayout clBottomActions,
      @NonNull ConstraintLayout clExpire, @NonNull ConstraintLayout clPromotion,
      @NonNull ShapeBgConstraintLayout clStatsCard, @NonNull View dRecom, @NonNull View dUrgent,
      @NonNull View divider1, @NonNull View dividerPromote, @NonNull View dividerPromotion,
      @NonNull ImageView ivArrow, @NonNull ImageView ivFilterTimeArrow,
      @NonNull ImageView ivIconAdvance, @NonNull ImageView ivIconExpire,
      @NonNull ImageView ivPromotion, @NonNull FrameLayout jobManagerView,
      @NonNull View jobManagerViewSpace, @NonNull LinearLayout llStatus,
      @NonNull MarkFlowLayout llTags, @NonNull LinearLayout llViews,
      @NonNull ShapeBgTextView pHighlight, @NonNull ShapeBgTextView pRecom,
      @NonNull ShapeBgTextView pUrgent, @NonNull View topLine, @NonNull TextView tvAdvanceDate,
      @NonNull ShapeBgTextView tvAdvanceTitle, @NonNull ShapeBgTextView tvChangeTime,
      @NonNull TextView tvDot, @NonNull TextView tvExpireDate,
      @NonNull ShapeBgTextView tvExpireTitle, @NonNull ShapeBgTextView tvFilterTime,
      @NonNull ShapeBgTextView tvLastEditTime, @NonNull TextView tvLocation,
      @NonNull ShapeBgTextView tvManager, @NonNull ShapeBgTextView tvPromotionTitle,
      @NonNull ShapeBgTextView tvSalary, @NonNull ShapeBgTextView tvSalaryUnit,
      @NonNull ShapeBgTextView tvShare, @NonNull ShapeBgTextView tvTitle,
      @NonNull ShapeBgTextView tvToDraft, @NonNull ShapeBgTextView tvToFail,
      @NonNull ShapeBgTextView tvToReview, @NonNull TextView tvViewCount,
      @NonNull TextView tvViewLabel) {
    this.rootView = rootView;
    this.advanceDivider1 = advanceDivider1;
    this.bottomSpace = bottomSpace;
    this.btnPromote = btnPromote;
    this.btnView = btnView;
    this.btnViewDetails = btnViewDetails;
    this.clAd = clAd;
    this.clAdvance = clAdvance;
    this.clBottomActions = clBottomActions;
    this.clExpire = clExpire;
    this.clPromotion = clPromotion;
    this.clStatsCard = clStatsCard;
    this.dRecom = dRecom;
    this.dUrgent = dUrgent;
    this.divider1 = divider1;
    this.dividerPromote = dividerPromote;
    this.dividerPromotion = dividerPromotion;
    this.ivArrow = ivArrow;
    this.ivFilterTimeArrow = ivFilterTimeArrow;
    this.ivIconAdvance = ivIconAdvance;
    this.ivIconExpire = ivIconExpire;
    this.ivPromotion = ivPromotion;
    this.jobManagerView = jobManagerView;
    this.jobManagerViewSpace = jobManagerViewSpace;
    this.llStatus = llStatus;
    this.llTags = llTags;
    this.llViews = llViews;
    this.pHighlight = pHighlight;
    this.pRecom = pRecom;
    this.pUrgent = pUrgent;
    this.topLine = topLine;
    this.tvAdvanceDate = tvAdvanceDate;
    this.tvAdvanceTitle = tvAdvanceTitle;
    this.tvChangeTime = tvChangeTime;
    this.tvDot = tvDot;
    this.tvExpireDate = tvExpireDate;
    this.tvExpireTitle = tvExpireTitle;
    this.tvFilterTime = tvFilterTime;
    this.tvLastEditTime = tvLastEditTime;
    this.tvLocation = tvLocation;
    this.tvManager = tvManager;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvSalary = tvSalary;
    this.tvSalaryUnit = tvSalaryUnit;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvToDraft = tvToDraft;
    this.tvToFail = tvToFail;
    this.tvToReview = tvToReview;
    this.tvViewCount = tvViewCount;
    this.tvViewLabel = tvViewLabel;
  }

  /**
   * Returns the same root on every call. It is covariant with ViewBinding.getRoot, so callers get
   * a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so any layout_ attributes on the root have no container to produce
   * layout params from.
   */
  @NonNull
  public static ItemJobManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only lets it create layout params that
    // match the parent type, and the root keeps those params when it is added below.
    View root = inflater.inflate(R.layout.item_job_manager, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called directly.
    // With false, parent may be null and the caller adds the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the view has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, so rootView must be the root of item_job_manager or
   * a view that contains all of these IDs. The root itself must also be a ConstraintLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static ItemJobManagerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after any break it still holds the ID that returned null, and
    // that ID is used to build the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor. A complete run leaves through the return at the end of the block.
    missingId: {
      id = R.id.advanceDivider1;
      // findChildViewById returns null when no descendant has the ID, and its match is cast to the
      // declared local type. A view of the wrong class therefore fails here with
      // ClassCastException rather than with the missing-ID error.
      View advanceDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (advanceDivider1 == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.btnPromote;
      ShapeBgTextView btnPromote = ViewBindings.findChildViewById(rootView, id);
      if (btnPromote == null) {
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

      id = R.id.clAd;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.clAdvance;
      ConstraintLayout clAdvance = ViewBindings.findChildViewById(rootView, id);
      if (clAdvance == null) {
        break missingId;
      }

      id = R.id.clBottomActions;
      ConstraintLayout clBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (clBottomActions == null) {
        break missingId;
      }

      id = R.id.clExpire;
      ConstraintLayout clExpire = ViewBindings.findChildViewById(rootView, id);
      if (clExpire == null) {
        break missingId;
      }

      id = R.id.clPromotion;
      ConstraintLayout clPromotion = ViewBindings.findChildViewById(rootView, id);
      if (clPromotion == null) {
        break missingId;
      }

      // clStatsCard is looked up as a ShapeBgConstraintLayout, while the other cl-prefixed views
      // are plain ConstraintLayout.
      id = R.id.clStatsCard;
      ShapeBgConstraintLayout clStatsCard = ViewBindings.findChildViewById(rootView, id);
      if (clStatsCard == null) {
        break missingId;
      }

      id = R.id.dRecom;
      View dRecom = ViewBindings.findChildViewById(rootView, id);
      if (dRecom == null) {
        break missingId;
      }

      id = R.id.dUrgent;
      View dUrgent = ViewBindings.findChildViewById(rootView, id);
      if (dUrgent == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.dividerPromote;
      View dividerPromote = ViewBindings.findChildViewById(rootView, id);
      if (dividerPromote == null) {
        break missingId;
      }

      id = R.id.dividerPromotion;
      View dividerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (dividerPromotion == null) {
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

      id = R.id.ivIconAdvance;
      ImageView ivIconAdvance = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAdvance == null) {
        break missingId;
      }

      id = R.id.ivIconExpire;
      ImageView ivIconExpire = ViewBindings.findChildViewById(rootView, id);
      if (ivIconExpire == null) {
        break missingId;
      }

      id = R.id.ivPromotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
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

      // llTags is declared as MarkFlowLayout, although llStatus and llViews share its prefix and
      // are LinearLayout. The lookup casts to MarkFlowLayout, so the layout must use that class
      // for this ID.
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

      id = R.id.pHighlight;
      ShapeBgTextView pHighlight = ViewBindings.findChildViewById(rootView, id);
      if (pHighlight == null) {
        break missingId;
      }

      id = R.id.pRecom;
      ShapeBgTextView pRecom = ViewBindings.findChildViewById(rootView, id);
      if (pRecom == null) {
        break missingId;
      }

      id = R.id.pUrgent;
      ShapeBgTextView pUrgent = ViewBindings.findChildViewById(rootView, id);
      if (pUrgent == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvAdvanceDate;
      TextView tvAdvanceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceDate == null) {
        break missingId;
      }

      id = R.id.tvAdvanceTitle;
      ShapeBgTextView tvAdvanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceTitle == null) {
        break missingId;
      }

      id = R.id.tvChangeTime;
      ShapeBgTextView tvChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTime == null) {
        break missingId;
      }

      // The ID here is tv_dot in snake case, while the neighbouring IDs are camelCase. When
      // tracing this field to the layout, search by the ID rather than by the field name.
      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvExpireTitle;
      ShapeBgTextView tvExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTitle == null) {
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

      // Same snake_case pattern as tv_dot. ItemJobInfoBinding looks up tv_dot and tv_location
      // under the same IDs.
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

      id = R.id.tvPromotionTitle;
      ShapeBgTextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      // Lookups run in order, and the first failure stops the search. A layout missing both
      // tvSalary and tvTitle is therefore reported as missing only tvSalary.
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

      id = R.id.tvShare;
      ShapeBgTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToDraft;
      ShapeBgTextView tvToDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvToDraft == null) {
        break missingId;
      }

      id = R.id.tvToFail;
      ShapeBgTextView tvToFail = ViewBindings.findChildViewById(rootView, id);
      if (tvToFail == null) {
        break missingId;
      }

      id = R.id.tvToReview;
      ShapeBgTextView tvToReview = ViewBindings.findChildViewById(rootView, id);
      if (tvToReview == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required view was found.
      id = R.id.tvViewLabel;
      TextView tvViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLabel == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The cast to
      // ConstraintLayout throws ClassCastException if rootView has another type, and that happens
      // only after all the lookups have run.
      return new ItemJobManagerBinding((ConstraintLayout) rootView, advanceDivider1, bottomSpace,
          btnPromote, btnView, btnViewDetails, clAd, clAdvance, clBottomActions, clExpire,
          clPromotion, clStatsCard, dRecom, dUrgent, divider1, dividerPromote, dividerPromotion,
          ivArrow, ivFilterTimeArrow, ivIconAdvance, ivIconExpire, ivPromotion, jobManagerView,
          jobManagerViewSpace, llStatus, llTags, llViews, pHighlight, pRecom, pUrgent, topLine,
          tvAdvanceDate, tvAdvanceTitle, tvChangeTime, tvDot, tvExpireDate, tvExpireTitle,
          tvFilterTime, tvLastEditTime, tvLocation, tvManager, tvPromotionTitle, tvSalary,
          tvSalaryUnit, tvShare, tvTitle, tvToDraft, tvToFail, tvToReview, tvViewCount,
          tvViewLabel);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entryName.
    // For example, the name ends in id/tvManager if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A layout that lacks a required ID
    // fails at bind time instead of leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
