/*
 * Turns the second_hand_detail_header_item layout into one object whose public final fields hold
 * typed references to its child views, so callers skip repeated id lookups. Every path ends in
 * bind: the inflate overloads build the view tree from the layout resource, add it to a parent if
 * asked, then hand the root to bind. bind looks up each required id under the root in a fixed
 * order and, only if all are found, passes them to the private constructor, which just stores
 * them. The first id not found stops binding with a NullPointerException naming that id's
 * resource, so no half-filled binding is returned.
 */
package com.torlenor.news.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * Instances do not change after construction: every field is final and set once by the
 * constructor, so a binding stays tied to the view tree it was built from, and each inflate or
 * bind call yields a new instance.
 */
public final class SecondHandDetailHeaderItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; private so callers reach it only through getRoot, which returns it
   * with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier positions itself against the views it references, so views
   * constrained to it move when those views change size.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Setting a Group's visibility applies to every view it references, so the views under
   * groupLocation and groupWay can be shown or hidden together through one call.
   */
  @NonNull
  public final Group groupLocation;

  @NonNull
  public final Group groupWay;

  @NonNull
  public final RoundImageView iv51Merchant;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCommentEmpty;

  @NonNull
  public final RoundImageView ivCommentLogo;

  @NonNull
  public final RoundImageView ivLocation;

  /**
   * Declared as ShapeBgTextView; bind casts the found view to this type, so the layout view with
   * this id must be of that class.
   */
  @NonNull
  public final ShapeBgTextView ivMapIndex;

  @NonNull
  public final RoundImageView ivUserLogo;

  @NonNull
  public final RoundImageView ivYPMerchant;

  /**
   * Declared as ShapeBgConstraintLayout, and the layout view with this id must match that class
   * for bind to succeed.
   */
  @NonNull
  public final ShapeBgConstraintLayout llEmpty;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ShapeBgRelative rlCollect;

  @NonNull
  public final ShapeBgRelative rlUser;

  @NonNull
  public final ShapeBgTextView tvBuy;

  @NonNull
  public final ShapeBgTextView tvCityAndTime;

  @NonNull
  public final ShapeBgTextView tvCollectCount;

  @NonNull
  public final ShapeBgTextView tvCommentCount;

  @NonNull
  public final ShapeBgTextView tvCommentTo;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvFrom;

  @NonNull
  public final ShapeBgTextView tvLocation;

  @NonNull
  public final ShapeBgTextView tvNewOld;

  @NonNull
  public final ShapeBgTextView tvNewOldHint;

  @NonNull
  public final ShapeBgTextView tvNoneComment;

  @NonNull
  public final ShapeBgTextView tvOldPrice;

  @NonNull
  public final ShapeBgTextView tvPrice;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvToComment;

  @NonNull
  public final ShapeBgTextView tvUserNick;

  @NonNull
  public final ShapeBgTextView tvWay;

  @NonNull
  public final ShapeBgTextView tvWayHint;

  @NonNull
  public final ShapeBgTextView tvWayTwo;

  @NonNull
  public final ShapeBgTextView tvWayTwoHint;

  /**
   * Only bind calls this, after it has checked each view is non-null. Many parameters share a
   * type, so a swapped argument here or at the call in bind would still compile but put a view in
   * the wrong field; the two lists must stay in the same order.
   */
  private SecondHandDetailHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group groupLocation, @NonNull Group groupWay,
      @NonNull RoundImageView iv51Merchant, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCommentEmpty,
      @NonNull RoundImageView ivCommentLogo, @NonNull RoundImageView ivLocation,
      @NonNull ShapeBgTextView ivMapIndex, @NonNull RoundImageView ivUserLogo,
      @NonNull RoundImageView ivYPMerchant, @NonNull ShapeBgConstraintLayout llEmpty,
      @NonNull LinearLayout llTag, @NonNull ShapeBgRelative rlCollect,
      @NonNull ShapeBgRelative rlUser, @NonNull ShapeBgTextView tvBuy,
      @NonNull ShapeBgTextView tvCityAndTime, @NonNull ShapeBgTextView tvCollectCount,
      @NonNull ShapeBgTextView tvCommentCount, @NonNull ShapeBgTextView tvCommentTo,
      @NonNull ShapeBgTextView tvContent, @NonNull ShapeBgTextView tvFrom,
      @NonNull ShapeBgTextView tvLocation, @NonNull ShapeBgTextView tvNewOld,
      @NonNull ShapeBgTextView tvNewOldHint, @NonNull ShapeBgTextView tvNoneComment,
      @NonNull ShapeBgTextView tvOldPrice, @NonNull ShapeBgTextView tvPrice,
      @NonNull ShapeBgTextView tvTitle, @NonNull ShapeBgTextView tvToComment,
      @NonNull ShapeBgTextView tvUserNick, @NonNull ShapeBgTextView tvWay,
      @NonNull ShapeBgTextView tvWayHint, @NonNull ShapeBgTextView tvWayTwo,
      @NonNull ShapeBgTextView tvWayTwoHint) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupLocation = groupLocation;
    this.groupWay = groupWay;
    this.iv51Merchant = iv51Merchant;
    this.ivArrow = ivArrow;
    this.ivCollect = ivCollect;
    this.ivCommentEmpty = ivCommentEmpty;
    this.ivCommentLogo = ivCommentLogo;
    this.ivLocation = ivLocation;
    this.ivMapIndex = ivMapIndex;
    this.ivUserLogo = ivUserLogo;
    this.ivYPMerchant = ivYPMerchant;
    this.llEmpty = llEmpty;
    this.llTag = llTag;
    this.rlCollect = rlCollect;
    this.rlUser = rlUser;
    this.tvBuy = tvBuy;
    this.tvCityAndTime = tvCityAndTime;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentTo = tvCommentTo;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvLocation = tvLocation;
    this.tvNewOld = tvNewOld;
    this.tvNewOldHint = tvNewOldHint;
    this.tvNoneComment = tvNoneComment;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvToComment = tvToComment;
    this.tvUserNick = tvUserNick;
    this.tvWay = tvWay;
    this.tvWayHint = tvWayHint;
    this.tvWayTwo = tvWayTwo;
    this.tvWayTwoHint = tvWayTwoHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout params from a container, so the layout_
   * attributes on the layout's root element have no effect until the caller adds the root to a
   * parent that sets new params.
   */
  @NonNull
  public static SecondHandDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because that branch calls
   * addView on it.
   */
  @SuppressLint("VisibleForTests")
  @NonNull
  public static SecondHandDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.second_hand_detail_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has these ids, not only one from inflate; rootView itself must
   * be a ConstraintLayout or the cast in the constructor call fails with ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static SecondHandDetailHeaderItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The lookups run in this fixed order and id is reassigned before each one, so when several
      // ids are absent only the first in this sequence is reported.
      id = R.id.barrier;
      // findChildViewById searches the root's descendants, not the root itself, and the result is
      // cast to the declared type on assignment; a view with the right id but another class fails
      // with ClassCastException instead of the missing-id message.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_location;
      Group groupLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupLocation == null) {
        break missingId;
      }

      id = R.id.group_way;
      Group groupWay = ViewBindings.findChildViewById(rootView, id);
      if (groupWay == null) {
        break missingId;
      }

      id = R.id.iv51Merchant;
      RoundImageView iv51Merchant = ViewBindings.findChildViewById(rootView, id);
      if (iv51Merchant == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivCommentEmpty;
      ImageView ivCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentEmpty == null) {
        break missingId;
      }

      id = R.id.ivCommentLogo;
      RoundImageView ivCommentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLogo == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      RoundImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMapIndex;
      ShapeBgTextView ivMapIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivMapIndex == null) {
        break missingId;
      }

      id = R.id.ivUserLogo;
      RoundImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ivYPMerchant;
      RoundImageView ivYPMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivYPMerchant == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      ShapeBgConstraintLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rlCollect;
      ShapeBgRelative rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rlUser;
      ShapeBgRelative rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      ShapeBgTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCityAndTime;
      ShapeBgTextView tvCityAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCityAndTime == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      ShapeBgTextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      ShapeBgTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCommentTo;
      ShapeBgTextView tvCommentTo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      ShapeBgTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      ShapeBgTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNewOld;
      ShapeBgTextView tvNewOld = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOld == null) {
        break missingId;
      }

      id = R.id.tvNewOldHint;
      ShapeBgTextView tvNewOldHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOldHint == null) {
        break missingId;
      }

      id = R.id.tvNoneComment;
      ShapeBgTextView tvNoneComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneComment == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      ShapeBgTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToComment;
      ShapeBgTextView tvToComment = ViewBindings.findChildViewById(rootView, id);
      if (tvToComment == null) {
        break missingId;
      }

      id = R.id.tvUserNick;
      ShapeBgTextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      id = R.id.tvWay;
      ShapeBgTextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tvWayHint;
      ShapeBgTextView tvWayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWayHint == null) {
        break missingId;
      }

      id = R.id.tvWayTwo;
      ShapeBgTextView tvWayTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvWayTwo == null) {
        break missingId;
      }

      id = R.id.tvWayTwoHint;
      ShapeBgTextView tvWayTwoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWayTwoHint == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast, not checked, at
      // this point.
      return new SecondHandDetailHeaderItemBinding((ConstraintLayout) rootView, barrier,
          groupLocation, groupWay, iv51Merchant, ivArrow, ivCollect, ivCommentEmpty, ivCommentLogo,
          ivLocation, ivMapIndex, ivUserLogo, ivYPMerchant, llEmpty, llTag, rlCollect, rlUser,
          tvBuy, tvCityAndTime, tvCollectCount, tvCommentCount, tvCommentTo, tvContent, tvFrom,
          tvLocation, tvNewOld, tvNewOldHint, tvNoneComment, tvOldPrice, tvPrice, tvTitle,
          tvToComment, tvUserNick, tvWay, tvWayHint, tvWayTwo, tvWayTwoHint);
    }
    // Only reached through a break, so id holds the lookup that returned null; getResourceName
    // turns it into package:type/entry form, so a missing tvPrice is reported by a name ending in
    // id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout that lacks a required view, even though
    // nothing here was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
