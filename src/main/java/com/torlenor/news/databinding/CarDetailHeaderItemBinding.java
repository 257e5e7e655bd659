/*
 * Wraps one inflated car_detail_header_item layout and exposes its required child views as final
 * public fields, so callers reach them without repeated lookups. Either inflate method inflates
 * the layout and hands the root to bind, which looks up every child id in a fixed order and only
 * then calls the private constructor. bind can also be called on a view that is already inflated.
 * A binding cannot change after construction, and every field points into the same view tree that
 * getRoot returns.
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
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.car.view.CarAddressView;
import com.torlenor.news.ui.controller.car.view.CarBaseInfoView;
import com.torlenor.news.ui.controller.car.view.CarDealershipView;
import com.torlenor.news.ui.controller.car.view.CarDetailInfoView;
import com.torlenor.news.ui.controller.car.view.CarFaxView;
import com.torlenor.news.ui.controller.car.view.CarLeaseInfoView;
import com.torlenor.news.ui.controller.car.view.CarOtherInfoView;

public final class CarDetailHeaderItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the incoming view to ConstraintLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven car section views below are found by id like every other field. None may be absent,
   * since bind throws before construction if any id is not found.
   */
  @NonNull
  public final CarAddressView carAddressView;

  @NonNull
  public final CarDealershipView carDealershipView;

  @NonNull
  public final CarDetailInfoView carDetailView;

  @NonNull
  public final CarFaxView carFaxView;

  @NonNull
  public final CarBaseInfoView carInfoView;

  @NonNull
  public final CarLeaseInfoView carLeaseView;

  @NonNull
  public final CarOtherInfoView carOtherView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCommentEmpty;

  @NonNull
  public final RoundImageView ivCommentLogo;

  @NonNull
  public final RoundImageView ivUserLogo;

  @NonNull
  public final ShapeBgConstraintLayout llEmpty;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ShapeBgRelative rlCollect;

  @NonNull
  public final ShapeBgRelative rlUser;

  @NonNull
  public final ShapeBgTextView tvCityAndTime;

  @NonNull
  public final ShapeBgTextView tvCollectCount;

  @NonNull
  public final ShapeBgTextView tvCommentCount;

  @NonNull
  public final ShapeBgTextView tvCommentTo;

  @NonNull
  public final ShapeBgTextView tvDescribe;

  @NonNull
  public final ShapeBgTextView tvDescribeTitle;

  @NonNull
  public final ShapeBgTextView tvFrom;

  @NonNull
  public final ShapeBgTextView tvNoneComment;

  @NonNull
  public final ShapeBgTextView tvPrice;

  @NonNull
  public final ShapeBgTextView tvPriceUnit;

  @NonNull
  public final ShapeBgTextView tvTestDrive;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvToComment;

  @NonNull
  public final ShapeBgTextView tvType;

  @NonNull
  public final ShapeBgTextView tvUserNick;

  /**
   * These plain View fields carry no type beyond View, so bind accepts any view type for the vLine
   * and vLine3 ids.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine3;

  /**
   * Private, so the only way to get a binding is through bind, which has already confirmed that
   * every argument was found and is non-null. Each argument is stored as given.
   */
  private CarDetailHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarAddressView carAddressView, @NonNull CarDealershipView carDealershipView,
      @NonNull CarDetailInfoView carDetailView, @NonNull CarFaxView carFaxView,
      @NonNull CarBaseInfoView carInfoView, @NonNull CarLeaseInfoView carLeaseView,
      @NonNull CarOtherInfoView carOtherView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCommentEmpty, @NonNull RoundImageView ivCommentLogo,
      @NonNull RoundImageView ivUserLogo, @NonNull ShapeBgConstraintLayout llEmpty,
      @NonNull LinearLayout llInfo, @NonNull ShapeBgRelative rlCollect,
      @NonNull ShapeBgRelative rlUser, @NonNull ShapeBgTextView tvCityAndTime,
      @NonNull ShapeBgTextView tvCollectCount, @NonNull ShapeBgTextView tvCommentCount,
      @NonNull ShapeBgTextView tvCommentTo, @NonNull ShapeBgTextView tvDescribe,
      @NonNull ShapeBgTextView tvDescribeTitle, @NonNull ShapeBgTextView tvFrom,
      @NonNull ShapeBgTextView tvNoneComment, @NonNull ShapeBgTextView tvPrice,
      @NonNull ShapeBgTextView tvPriceUnit, @NonNull ShapeBgTextView tvTestDrive,
      @NonNull ShapeBgTextView tvTitle, @NonNull ShapeBgTextView tvToComment,
      @NonNull ShapeBgTextView tvType, @NonNull ShapeBgTextView tvUserNick, @NonNull View vLine,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.carAddressView = carAddressView;
    this.carDealershipView = carDealershipView;
    this.carDetailView = carDetailView;
    this.carFaxView = carFaxView;
    this.carInfoView = carInfoView;
    this.carLeaseView = carLeaseView;
    this.carOtherView = carOtherView;
    this.ivCollect = ivCollect;
    this.ivCommentEmpty = ivCommentEmpty;
    this.ivCommentLogo = ivCommentLogo;
    this.ivUserLogo = ivUserLogo;
    this.llEmpty = llEmpty;
    this.llInfo = llInfo;
    this.rlCollect = rlCollect;
    this.rlUser = rlUser;
    this.tvCityAndTime = tvCityAndTime;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentTo = tvCommentTo;
    this.tvDescribe = tvDescribe;
    this.tvDescribeTitle = tvDescribeTitle;
    this.tvFrom = tvFrom;
    this.tvNoneComment = tvNoneComment;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTestDrive = tvTestDrive;
    this.tvTitle = tvTitle;
    this.tvToComment = tvToComment;
    this.tvType = tvType;
    this.tvUserNick = tvUserNick;
    this.vLine = vLine;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching is
    // always false here and done by hand below, so bind receives the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.car_detail_header_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view. Each required id is stored in id before its lookup, so on a
   * miss the block exits with id naming that view. Example: if tvPrice and tvTitle were both
   * absent, tvPrice is checked first, so the exception names tvPrice and tvTitle is never looked
   * up.
   */
  @NonNull
  public static CarDetailHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.carAddressView;
      CarAddressView carAddressView = ViewBindings.findChildViewById(rootView, id);
      if (carAddressView == null) {
        break missingId;
      }

      id = R.id.carDealershipView;
      CarDealershipView carDealershipView = ViewBindings.findChildViewById(rootView, id);
      if (carDealershipView == null) {
        break missingId;
      }

      id = R.id.carDetailView;
      CarDetailInfoView carDetailView = ViewBindings.findChildViewById(rootView, id);
      if (carDetailView == null) {
        break missingId;
      }

      id = R.id.carFaxView;
      CarFaxView carFaxView = ViewBindings.findChildViewById(rootView, id);
      if (carFaxView == null) {
        break missingId;
      }

      // The resource id is car_info_view while the field is carInfoView. Renaming the id in the
      // XML without changing this reference makes the lookup return null, and bind then throws.
      id = R.id.car_info_view;
      CarBaseInfoView carInfoView = ViewBindings.findChildViewById(rootView, id);
      if (carInfoView == null) {
        break missingId;
      }

      id = R.id.carLeaseView;
      CarLeaseInfoView carLeaseView = ViewBindings.findChildViewById(rootView, id);
      if (carLeaseView == null) {
        break missingId;
      }

      id = R.id.carOtherView;
      CarOtherInfoView carOtherView = ViewBindings.findChildViewById(rootView, id);
      if (carOtherView == null) {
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

      id = R.id.ivUserLogo;
      RoundImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      ShapeBgConstraintLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The snake_case id ll_info maps to the field llInfo, as with car_info_view above.
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      // tv_describe and the next id, tv_describe_title, likewise map to the fields tvDescribe and
      // tvDescribeTitle.
      id = R.id.tv_describe;
      ShapeBgTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_describe_title;
      ShapeBgTextView tvDescribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeTitle == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      ShapeBgTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvNoneComment;
      ShapeBgTextView tvNoneComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneComment == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      ShapeBgTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvTestDrive;
      ShapeBgTextView tvTestDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDrive == null) {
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

      id = R.id.tvType;
      ShapeBgTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUserNick;
      ShapeBgTextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. The argument order must match the
      // constructor's parameter order exactly, since many neighbouring parameters share the type
      // ShapeBgTextView, and a swap would compile but bind the wrong views.
      return new CarDetailHeaderItemBinding((ConstraintLayout) rootView, carAddressView,
          carDealershipView, carDetailView, carFaxView, carInfoView, carLeaseView, carOtherView,
          ivCollect, ivCommentEmpty, ivCommentLogo, ivUserLogo, llEmpty, llInfo, rlCollect, rlUser,
          tvCityAndTime, tvCollectCount, tvCommentCount, tvCommentTo, tvDescribe, tvDescribeTitle,
          tvFrom, tvNoneComment, tvPrice, tvPriceUnit, tvTestDrive, tvTitle, tvToComment, tvType,
          tvUserNick, vLine, vLine3);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, so the
    // message identifies the view. getResourceName throws Resources.NotFoundException if the id
    // has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a dedicated type, so callers
    // handling failures from bind must catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
