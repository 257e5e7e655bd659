/*
 * Binds the views of the R.layout.page_car_publish layout to typed fields, so callers reach each
 * view without doing their own lookups. A caller either inflates the layout through one of the
 * inflate overloads or passes an already-inflated root to bind; both paths end in bind. There each
 * required id is looked up under the root, each hit is cast to its field's declared type, and the
 * object is built through the private constructor. If a lookup comes back empty, bind throws a
 * NullPointerException naming the first missing id in its fixed order, so no instance ever exists
 * with a null field. The title bar is wrapped in its own IncActionbarCommonBinding rather than
 * held as a View.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.car.common.CommonSelectView;
import com.torlenor.news.ui.controller.car.view.CarExtraOthersView;
import com.torlenor.news.ui.controller.car.view.CarLeaseView;
import com.torlenor.news.ui.controller.car.view.CarNewView;
import com.torlenor.news.ui.controller.car.view.DealerInfoView;
import com.torlenor.news.ui.controller.yellowpage.UploadMediaStatusView;

/**
 * Every field is final, so the references held here never change after construction. The only way
 * to get an instance is the static bind, called directly or through inflate, because the
 * constructor is private.
 */
public final class PageCarPublishBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind passes the same object here and to
   * rootParentView, so both names point at the one ConstraintLayout at the top of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView btnPublish;

  /**
   * First of nine CommonSelectView fields (carBodyType through carYear). Because they share a
   * type, the compiler cannot catch two of them swapped in the constructor call at the end of
   * bind; only argument position keeps them apart.
   */
  @NonNull
  public final CommonSelectView carBodyType;

  @NonNull
  public final CommonSelectView carCity;

  @NonNull
  public final CommonSelectView carColour;

  @NonNull
  public final CommonSelectView carDrivetrain;

  @NonNull
  public final CommonSelectView carFNOofDoors;

  @NonNull
  public final CommonSelectView carFuelType;

  @NonNull
  public final CarLeaseView carLeaseView;

  @NonNull
  public final CommonSelectView carMake;

  @NonNull
  public final CommonSelectView carModel;

  @NonNull
  public final CarNewView carNewView;

  @NonNull
  public final CommonSelectView carYear;

  @NonNull
  public final CarExtraOthersView ceovOther;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeBgConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clPublishImg;

  /**
   * Declared as plain View, so bind only checks that something carries R.id.dealInfoSpace. Any
   * view class satisfies the lookup, and no type-specific member is reachable through this field
   * without a cast.
   */
  @NonNull
  public final View dealInfoSpace;

  @NonNull
  public final DealerInfoView dealInfoView;

  /**
   * etAddOther through etWechat are ten ShapeBgEditText fields. The same positional rule as for
   * the CommonSelectView group applies whenever the constructor call in bind is edited.
   */
  @NonNull
  public final ShapeBgEditText etAddOther;

  @NonNull
  public final ShapeBgEditText etAddress;

  @NonNull
  public final ShapeBgEditText etEnterDesc;

  @NonNull
  public final ShapeBgEditText etKilometers;

  @NonNull
  public final ShapeBgEditText etMail;

  @NonNull
  public final ShapeBgEditText etName;

  @NonNull
  public final ShapeBgEditText etPhone;

  @NonNull
  public final ShapeBgEditText etPrice;

  @NonNull
  public final ShapeBgEditText etTrim;

  @NonNull
  public final ShapeBgEditText etWechat;

  @NonNull
  public final ImageView ivCarfax;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPhoneCheckbox;

  @NonNull
  public final ImageView ivPriceHint;

  @NonNull
  public final ImageView ivPublishAdd;

  @NonNull
  public final ImageView ivPublishCheckbox;

  @NonNull
  public final ImageView ivTrimHelp;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCarDesc;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llCarfax;

  @NonNull
  public final LinearLayout llContactInformation;

  @NonNull
  public final LinearLayout llKilometers;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llMediaStatus;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneCheck;

  @NonNull
  public final ShapeBgLinear llPublish;

  @NonNull
  public final LinearLayout llPublishAddImg;

  @NonNull
  public final LinearLayout llPublishPolicy;

  @NonNull
  public final LinearLayout llSellingLocation;

  @NonNull
  public final LinearLayout llTransmission;

  @NonNull
  public final LinearLayout llTrim;

  @NonNull
  public final LinearLayout llTrimTitle;

  @NonNull
  public final ShapeBgLinear llUploadQR;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final FrameLayout locationPop;

  @NonNull
  public final MarkFlowLayout mfTransmission;

  @NonNull
  public final MarkFlowLayout mflOther;

  @NonNull
  public final ShapeBgRelative rlVideo;

  /**
   * Not looked up by id: bind casts the root it was given. This is therefore the same object
   * getRoot returns, and it exists even though no R.id lookup backs it.
   */
  @NonNull
  public final ConstraintLayout rootParentView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final UploadMediaStatusView statusView;

  /**
   * Holds a nested binding, not a View. bind finds the included title bar by R.id.titleBar and
   * passes it to IncActionbarCommonBinding.bind, so the title bar's own contents are reached
   * through this object.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  /**
   * Like dealInfoSpace, a plain View whose presence is all that bind checks.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final ShapeBgTextView tvAddCarfax;

  @NonNull
  public final ShapeBgTextView tvAddOther;

  @NonNull
  public final ShapeBgTextView tvAddress;

  @NonNull
  public final ShapeBgTextView tvAddressTip;

  /**
   * A plain TextView, unlike the neighbouring ShapeBgTextView fields. bind casts the found view to
   * the declared class, so the layout element under this id must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView tvAddressWarning;

  @NonNull
  public final ShapeBgTextView tvCad;

  @NonNull
  public final ShapeBgTextView tvCarfax;

  @NonNull
  public final ShapeBgTextView tvCarfaxUrl;

  @NonNull
  public final TextView tvContactPhoneWarning;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDealerInfoWarning;

  @NonNull
  public final ShapeBgTextView tvDelete;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvDescWarning;

  @NonNull
  public final ShapeBgTextView tvEdit;

  @NonNull
  public final ShapeBgTextView tvGetCarfax;

  @NonNull
  public final ShapeBgTextView tvKilometers;

  @NonNull
  public final TextView tvKilometersWarning;

  @NonNull
  public final TextView tvNameWarning;

  @NonNull
  public final ShapeBgTextView tvOther;

  @NonNull
  public final ShapeBgTextView tvPrice;

  @NonNull
  public final TextView tvPriceWarning;

  @NonNull
  public final TextView tvPublishContactWarning;

  @NonNull
  public final TextView tvPublishUpimageWarning;

  @NonNull
  public final ShapeBgTextView tvTransmission;

  @NonNull
  public final TextView tvTransmissionWarning;

  @NonNull
  public final ShapeBgTextView tvTrimTitle;

  @NonNull
  public final TextView tvUploadHint;

  @NonNull
  public final ShapeBgTextView tvUploadQR;

  /**
   * Last field. Adding a view to this class means adding a final field, a constructor parameter
   * and its assignment, a lookup in bind, and an argument at the matching position in bind's
   * constructor call; Java rejects a final field left unassigned.
   */
  @NonNull
  public final ShapeBgTextView tvVehicleDetail;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * there. The constructor itself checks nothing and only stores references.
   */
  private PageCarPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgTextView btnPublish, @NonNull CommonSelectView carBodyType,
      @NonNull CommonSelectView carCity, @NonNull CommonSelectView carColour,
      @NonNull CommonSelectView carDrivetrain, @NonNull CommonSelectView carFNOofDoors,
      @NonNull CommonSelectView carFuelType, @NonNull CarLeaseView carLeaseView,
      @NonNull CommonSelectView carMake, @NonNull CommonSelectView carModel,
      @NonNull CarNewView carNewView, @NonNull CommonSelectView carYear,
      @NonNull CarExtraOthersView ceovOther, @NonNull ConstraintLayout clContent,
      @NonNull ShapeBgConstraintLayout clPrice, @NonNull ConstraintLayout clPublishImg,
      @NonNull View dealInfoSpace, @NonNull DealerInfoView dealInfoView,
      @NonNull ShapeBgEditText etAddOther, @NonNull ShapeBgEditText etAddress,
      @NonNull ShapeBgEditText etEnterDesc, @NonNull ShapeBgEditText etKilometers,
      @NonNull ShapeBgEditText etMail, @NonNull ShapeBgEditText etName,
      @NonNull ShapeBgEditText etPhone, @NonNull ShapeBgEditText etPrice,
      @NonNull ShapeBgEditText etTrim, @NonNull ShapeBgEditText etWechat,
      @NonNull ImageView ivCarfax, @NonNull ImageView ivCover, @NonNull ImageView ivLoading,
      @NonNull ImageView ivPhoneCheckbox, @NonNull ImageView ivPriceHint,
      @NonNull ImageView ivPublishAdd, @NonNull ImageView ivPublishCheckbox,
      @NonNull ImageView ivTrimHelp, @NonNull ImageView ivVideo, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llCarDesc, @NonNull LinearLayout llCarInfo,
      @NonNull LinearLayout llCarfax, @NonNull LinearLayout llContactInformation,
      @NonNull LinearLayout llKilometers, @NonNull LinearLayout llMail,
      @NonNull LinearLayout llMediaStatus, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPhoneCheck, @NonNull ShapeBgLinear llPublish,
      @NonNull LinearLayout llPublishAddImg, @NonNull LinearLayout llPublishPolicy,
      @NonNull LinearLayout llSellingLocation, @NonNull LinearLayout llTransmission,
      @NonNull LinearLayout llTrim, @NonNull LinearLayout llTrimTitle,
      @NonNull ShapeBgLinear llUploadQR, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout loadingView, @NonNull FrameLayout locationPop,
      @NonNull MarkFlowLayout mfTransmission, @NonNull MarkFlowLayout mflOther,
      @NonNull ShapeBgRelative rlVideo, @NonNull ConstraintLayout rootParentView,
      @NonNull NestedScrollView scrollView, @NonNull UploadMediaStatusView statusView,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull View topSpace,
      @NonNull ShapeBgTextView tvAddCarfax, @NonNull ShapeBgTextView tvAddOther,
      @NonNull ShapeBgTextView tvAddress, @NonNull ShapeBgTextView tvAddressTip,
      @NonNull TextView tvAddressWarning, @NonNull ShapeBgTextView tvCad,
      @NonNull ShapeBgTextView tvCarfax, @NonNull ShapeBgTextView tvCarfaxUrl,
      @NonNull TextView tvContactPhoneWarning, @NonNull TextView tvContent,
      @NonNull TextView tvDealerInfoWarning, @NonNull ShapeBgTextView tvDelete,
      @NonNull TextView tvDescCount, @NonNull TextView tvDescWarning,
      @NonNull ShapeBgTextView tvEdit, @NonNull ShapeBgTextView tvGetCarfax,
      @NonNull ShapeBgTextView tvKilometers, @NonNull TextView tvKilometersWarning,
      @NonNull TextView tvNameWarning, @NonNull ShapeBgTextView tvOther,
      @NonNull ShapeBgTextView tvPrice, @NonNull TextView tvPriceWarning,
      @NonNull TextView tvPublishContactWarning, @NonNull TextView tvPublishUpimageWarning,
      @NonNull ShapeBgTextView tvTransmission, @NonNull TextView tvTransmissionWarning,
      @NonNull ShapeBgTextView tvTrimTitle, @NonNull TextView tvUploadHint,
      @NonNull ShapeBgTextView tvUploadQR, @NonNull ShapeBgTextView tvVehicleDetail) {
    // bind passes the cast root as this argument and again as rootParentView, so the two fields
    // alias one view.
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.carBodyType = carBodyType;
    this.carCity = carCity;
    this.carColour = carColour;
    this.carDrivetrain = carDrivetrain;
    this.carFNOofDoors = carFNOofDoors;
    this.carFuelType = carFuelType;
    this.carLeaseView = carLeaseView;
    this.carMake = carMake;
    this.carModel = carModel;
    this.carNewView = carNewView;
    this.carYear = carYear;
    this.ceovOther = ceovOther;
    this.clContent = clContent;
    this.clPrice = clPrice;
    this.clPublishImg = clPublishImg;
    this.dealInfoSpace = dealInfoSpace;
    this.dealInfoView = dealInfoView;
    this.etAddOther = etAddOther;
    this.etAddress = etAddress;
    this.etEnterDesc = etEnterDesc;
    this.etKilometers = etKilometers;
    this.etMail = etMail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etTrim = etTrim;
    this.etWechat = etWechat;
    this.ivCarfax = ivCarfax;
    this.ivCover = ivCover;
    this.ivLoading = ivLoading;
    this.ivPhoneCheckbox = ivPhoneCheckbox;
    this.ivPriceHint = ivPriceHint;
    this.ivPublishAdd = ivPublishAdd;
    this.ivPublishCheckbox = ivPublishCheckbox;
    this.ivTrimHelp = ivTrimHelp;
    this.ivVideo = ivVideo;
    this.llAddress = llAddress;
    this.llCarDesc = llCarDesc;
    this.llCarInfo = llCarInfo;
    this.llCarfax = llCarfax;
    this.llContactInformation = llContactInformation;
    this.llKilometers = llKilometers;
    this.llMail = llMail;
    this.llMediaStatus = llMediaStatus;
    this.llName = llName;
    this.llOther = llOther;
    this.llPhone = llPhone;
    this.llPhoneCheck = llPhoneCheck;
    this.llPublish = llPublish;
    this.llPublishAddImg = llPublishAddImg;
    this.llPublishPolicy = llPublishPolicy;
    this.llSellingLocation = llSellingLocation;
    this.llTransmission = llTransmission;
    this.llTrim = llTrim;
    this.llTrimTitle = llTrimTitle;
    this.llUploadQR = llUploadQR;
    this.llWechat = llWechat;
    this.loadingView = loadingView;
    this.locationPop = locationPop;
    this.mfTransmission = mfTransmission;
    this.mflOther = mflOther;
    this.rlVideo = rlVideo;
    // Same reference as rootView; in bind it comes from a cast of the root rather than from a
    // lookup.
    this.rootParentView = rootParentView;
    this.scrollView = scrollView;
    this.statusView = statusView;
    // Receives the nested binding built in bind, not the raw included View that was found by id.
    this.titleBar = titleBar;
    this.topSpace = topSpace;
    this.tvAddCarfax = tvAddCarfax;
    this.tvAddOther = tvAddOther;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvAddressWarning = tvAddressWarning;
    this.tvCad = tvCad;
    this.tvCarfax = tvCarfax;
    this.tvCarfaxUrl = tvCarfaxUrl;
    this.tvContactPhoneWarning = tvContactPhoneWarning;
    this.tvContent = tvContent;
    this.tvDealerInfoWarning = tvDealerInfoWarning;
    this.tvDelete = tvDelete;
    this.tvDescCount = tvDescCount;
    this.tvDescWarning = tvDescWarning;
    this.tvEdit = tvEdit;
    this.tvGetCarfax = tvGetCarfax;
    this.tvKilometers = tvKilometers;
    this.tvKilometersWarning = tvKilometersWarning;
    this.tvNameWarning = tvNameWarning;
    this.tvOther = tvOther;
    this.tvPrice = tvPrice;
    this.tvPriceWarning = tvPriceWarning;
    this.tvPublishContactWarning = tvPublishContactWarning;
    this.tvPublishUpimageWarning = tvPublishUpimageWarning;
    this.tvTransmission = tvTransmission;
    this.tvTransmissionWarning = tvTransmissionWarning;
    this.tvTrimTitle = tvTrimTitle;
    this.tvUploadHint = tvUploadHint;
    this.tvUploadQR = tvUploadQR;
    this.tvVehicleDetail = tvVehicleDetail;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
   * allows as a covariant override. Callers get the layout class without a cast, and the reference
   * is the same as rootParentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null root, LayoutInflater does not turn
   * the layout_ attributes of the top element into LayoutParams, so whoever later adds the root to
   * a container supplies them.
   */
  @NonNull
  public static PageCarPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when attachToParent is true,
   * parent.addView is called on it directly.
   */
  @NonNull
  public static PageCarPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach.
    // LayoutInflater then returns the layout's own top view rather than the parent, and still uses
    // parent, when given, to build that view's LayoutParams. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.page_car_publish, parent, false);
    // Attaching happens before bind, so the lookups run on a tree already added to parent. Because
    // they search only under root, the parent's other children never match.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw. When attachToParent was true, the root has already been
    // added to parent by then and is not removed here.
    return bind(root);
  }

  /**
   * Turns an inflated root into a binding or throws. Each required id is resolved in a fixed
   * order, and the first one that finds nothing ends the search. When all 97 lookups succeed, the
   * constructor receives every view. rootView must itself be a ConstraintLayout, or the cast for
   * rootParentView throws ClassCastException before any instance is built.
   */
  @NonNull
  public static PageCarPublishBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with its id still set for the error below.
    int id;
    // Labelled block used as an early exit. The only normal way out with an instance is the return
    // at its end, while each break jumps past that return straight to the error after the block.
    // On success, no code after the block runs.
    missingId: {
      // Order matters for the error message. If btnPublish is present but carBodyType and carCity
      // are both absent, id holds R.id.carBodyType when the break fires, so only carBodyType is
      // named in the exception.
      id = R.id.btnPublish;
      // findChildViewById is generic, so the cast to ShapeBgTextView happens at this assignment. A
      // view of another class under this id throws ClassCastException instead of the missing-view
      // error. Every lookup below works the same way with its own declared type.
      ShapeBgTextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.carBodyType;
      CommonSelectView carBodyType = ViewBindings.findChildViewById(rootView, id);
      if (carBodyType == null) {
        break missingId;
      }

      id = R.id.carCity;
      CommonSelectView carCity = ViewBindings.findChildViewById(rootView, id);
      if (carCity == null) {
        break missingId;
      }

      id = R.id.carColour;
      CommonSelectView carColour = ViewBindings.findChildViewById(rootView, id);
      if (carColour == null) {
        break missingId;
      }

      id = R.id.carDrivetrain;
      CommonSelectView carDrivetrain = ViewBindings.findChildViewById(rootView, id);
      if (carDrivetrain == null) {
        break missingId;
      }

      id = R.id.carFNOofDoors;
      CommonSelectView carFNOofDoors = ViewBindings.findChildViewById(rootView, id);
      if (carFNOofDoors == null) {
        break missingId;
      }

      id = R.id.carFuelType;
      CommonSelectView carFuelType = ViewBindings.findChildViewById(rootView, id);
      if (carFuelType == null) {
        break missingId;
      }

      id = R.id.carLeaseView;
      CarLeaseView carLeaseView = ViewBindings.findChildViewById(rootView, id);
      if (carLeaseView == null) {
        break missingId;
      }

      id = R.id.carMake;
      CommonSelectView carMake = ViewBindings.findChildViewById(rootView, id);
      if (carMake == null) {
        break missingId;
      }

      id = R.id.carModel;
      CommonSelectView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.carNewView;
      CarNewView carNewView = ViewBindings.findChildViewById(rootView, id);
      if (carNewView == null) {
        break missingId;
      }

      id = R.id.carYear;
      CommonSelectView carYear = ViewBindings.findChildViewById(rootView, id);
      if (carYear == null) {
        break missingId;
      }

      id = R.id.ceovOther;
      CarExtraOthersView ceovOther = ViewBindings.findChildViewById(rootView, id);
      if (ceovOther == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ShapeBgConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clPublishImg;
      ConstraintLayout clPublishImg = ViewBindings.findChildViewById(rootView, id);
      if (clPublishImg == null) {
        break missingId;
      }

      // Plain View lookup: only presence is checked here, not any particular class.
      id = R.id.dealInfoSpace;
      View dealInfoSpace = ViewBindings.findChildViewById(rootView, id);
      if (dealInfoSpace == null) {
        break missingId;
      }

      id = R.id.dealInfoView;
      DealerInfoView dealInfoView = ViewBindings.findChildViewById(rootView, id);
      if (dealInfoView == null) {
        break missingId;
      }

      id = R.id.etAddOther;
      ShapeBgEditText etAddOther = ViewBindings.findChildViewById(rootView, id);
      if (etAddOther == null) {
        break missingId;
      }

      id = R.id.etAddress;
      ShapeBgEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etEnterDesc;
      ShapeBgEditText etEnterDesc = ViewBindings.findChildViewById(rootView, id);
      if (etEnterDesc == null) {
        break missingId;
      }

      id = R.id.etKilometers;
      ShapeBgEditText etKilometers = ViewBindings.findChildViewById(rootView, id);
      if (etKilometers == null) {
        break missingId;
      }

      id = R.id.etMail;
      ShapeBgEditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etName;
      ShapeBgEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ShapeBgEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPrice;
      ShapeBgEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etTrim;
      ShapeBgEditText etTrim = ViewBindings.findChildViewById(rootView, id);
      if (etTrim == null) {
        break missingId;
      }

      id = R.id.etWechat;
      ShapeBgEditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.ivCarfax;
      ImageView ivCarfax = ViewBindings.findChildViewById(rootView, id);
      if (ivCarfax == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivPhoneCheckbox;
      ImageView ivPhoneCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCheckbox == null) {
        break missingId;
      }

      id = R.id.ivPriceHint;
      ImageView ivPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceHint == null) {
        break missingId;
      }

      id = R.id.ivPublishAdd;
      ImageView ivPublishAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishAdd == null) {
        break missingId;
      }

      id = R.id.ivPublishCheckbox;
      ImageView ivPublishCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishCheckbox == null) {
        break missingId;
      }

      id = R.id.ivTrimHelp;
      ImageView ivTrimHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivTrimHelp == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llCarDesc;
      LinearLayout llCarDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCarDesc == null) {
        break missingId;
      }

      id = R.id.llCarInfo;
      LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.llCarfax;
      LinearLayout llCarfax = ViewBindings.findChildViewById(rootView, id);
      if (llCarfax == null) {
        break missingId;
      }

      id = R.id.llContactInformation;
      LinearLayout llContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (llContactInformation == null) {
        break missingId;
      }

      id = R.id.llKilometers;
      LinearLayout llKilometers = ViewBindings.findChildViewById(rootView, id);
      if (llKilometers == null) {
        break missingId;
      }

      id = R.id.llMail;
      LinearLayout llMail = ViewBindings.findChildViewById(rootView, id);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.llMediaStatus;
      LinearLayout llMediaStatus = ViewBindings.findChildViewById(rootView, id);
      if (llMediaStatus == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPhoneCheck;
      LinearLayout llPhoneCheck = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCheck == null) {
        break missingId;
      }

      // ShapeBgLinear, while most ll fields are LinearLayout. The declared type here, not the name
      // prefix, decides what class the view under R.id.llPublish must be.
      id = R.id.llPublish;
      ShapeBgLinear llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.llPublishAddImg;
      LinearLayout llPublishAddImg = ViewBindings.findChildViewById(rootView, id);
      if (llPublishAddImg == null) {
        break missingId;
      }

      id = R.id.llPublishPolicy;
      LinearLayout llPublishPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPublishPolicy == null) {
        break missingId;
      }

      id = R.id.llSellingLocation;
      LinearLayout llSellingLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSellingLocation == null) {
        break missingId;
      }

      id = R.id.llTransmission;
      LinearLayout llTransmission = ViewBindings.findChildViewById(rootView, id);
      if (llTransmission == null) {
        break missingId;
      }

      id = R.id.llTrim;
      LinearLayout llTrim = ViewBindings.findChildViewById(rootView, id);
      if (llTrim == null) {
        break missingId;
      }

      id = R.id.llTrimTitle;
      LinearLayout llTrimTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTrimTitle == null) {
        break missingId;
      }

      id = R.id.llUploadQR;
      ShapeBgLinear llUploadQR = ViewBindings.findChildViewById(rootView, id);
      if (llUploadQR == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.locationPop;
      FrameLayout locationPop = ViewBindings.findChildViewById(rootView, id);
      if (locationPop == null) {
        break missingId;
      }

      id = R.id.mfTransmission;
      MarkFlowLayout mfTransmission = ViewBindings.findChildViewById(rootView, id);
      if (mfTransmission == null) {
        break missingId;
      }

      id = R.id.mflOther;
      MarkFlowLayout mflOther = ViewBindings.findChildViewById(rootView, id);
      if (mflOther == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      ShapeBgRelative rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById searches the children
      // of rootView and their descendants and would not match rootView itself. id is not updated
      // here, since this step cannot break out of the block. A root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      ConstraintLayout rootParentView = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusView;
      UploadMediaStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The included title bar is first found as a plain View, so the missing-view check can name
      // R.id.titleBar before anything looks inside it.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind. Whatever that call throws is not caught here
      // and leaves this method at once, with id still R.id.titleBar.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      // From here on, each lookup runs only if the title bar binding above returned normally.
      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvAddCarfax;
      ShapeBgTextView tvAddCarfax = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarfax == null) {
        break missingId;
      }

      id = R.id.tvAddOther;
      ShapeBgTextView tvAddOther = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOther == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      ShapeBgTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTip;
      ShapeBgTextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tvAddressWarning;
      TextView tvAddressWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressWarning == null) {
        break missingId;
      }

      id = R.id.tvCad;
      ShapeBgTextView tvCad = ViewBindings.findChildViewById(rootView, id);
      if (tvCad == null) {
        break missingId;
      }

      id = R.id.tvCarfax;
      ShapeBgTextView tvCarfax = ViewBindings.findChildViewById(rootView, id);
      if (tvCarfax == null) {
        break missingId;
      }

      id = R.id.tvCarfaxUrl;
      ShapeBgTextView tvCarfaxUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCarfaxUrl == null) {
        break missingId;
      }

      id = R.id.tvContactPhoneWarning;
      TextView tvContactPhoneWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneWarning == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDealerInfoWarning;
      TextView tvDealerInfoWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerInfoWarning == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ShapeBgTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDescCount;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tvDescWarning;
      TextView tvDescWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDescWarning == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ShapeBgTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvGetCarfax;
      ShapeBgTextView tvGetCarfax = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCarfax == null) {
        break missingId;
      }

      id = R.id.tvKilometers;
      ShapeBgTextView tvKilometers = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometers == null) {
        break missingId;
      }

      id = R.id.tvKilometersWarning;
      TextView tvKilometersWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometersWarning == null) {
        break missingId;
      }

      id = R.id.tvNameWarning;
      TextView tvNameWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWarning == null) {
        break missingId;
      }

      id = R.id.tvOther;
      ShapeBgTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceWarning;
      TextView tvPriceWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWarning == null) {
        break missingId;
      }

      id = R.id.tvPublishContactWarning;
      TextView tvPublishContactWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishContactWarning == null) {
        break missingId;
      }

      id = R.id.tvPublishUpimageWarning;
      TextView tvPublishUpimageWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishUpimageWarning == null) {
        break missingId;
      }

      id = R.id.tvTransmission;
      ShapeBgTextView tvTransmission = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmission == null) {
        break missingId;
      }

      id = R.id.tvTransmissionWarning;
      TextView tvTransmissionWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionWarning == null) {
        break missingId;
      }

      id = R.id.tvTrimTitle;
      ShapeBgTextView tvTrimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrimTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadHint;
      TextView tvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHint == null) {
        break missingId;
      }

      id = R.id.tvUploadQR;
      ShapeBgTextView tvUploadQR = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadQR == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 97 lookups found their views, so every
      // constructor argument is non-null.
      id = R.id.tvVehicleDetail;
      ShapeBgTextView tvVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetail == null) {
        break missingId;
      }

      // Arguments are matched by position only, and many share a type: nine CommonSelectView, ten
      // ShapeBgEditText and nine ImageView, plus the LinearLayout and text view groups. A swap
      // within a type still compiles and would put the wrong view in a field. The root is cast
      // again for rootView, which is the same object as rootParentView.
      return new PageCarPublishBinding((ConstraintLayout) rootView, btnPublish, carBodyType,
          carCity, carColour, carDrivetrain, carFNOofDoors, carFuelType, carLeaseView, carMake,
          carModel, carNewView, carYear, ceovOther, clContent, clPrice, clPublishImg, dealInfoSpace,
          dealInfoView, etAddOther, etAddress, etEnterDesc, etKilometers, etMail, etName, etPhone,
          etPrice, etTrim, etWechat, ivCarfax, ivCover, ivLoading, ivPhoneCheckbox, ivPriceHint,
          ivPublishAdd, ivPublishCheckbox, ivTrimHelp, ivVideo, llAddress, llCarDesc, llCarInfo,
          llCarfax, llContactInformation, llKilometers, llMail, llMediaStatus, llName, llOther,
          llPhone, llPhoneCheck, llPublish, llPublishAddImg, llPublishPolicy, llSellingLocation,
          llTransmission, llTrim, llTrimTitle, llUploadQR, llWechat, loadingView, locationPop,
          mfTransmission, mflOther, rlVideo, rootParentView, scrollView, statusView,
          binding_titleBar, topSpace, tvAddCarfax, tvAddOther, tvAddress, tvAddressTip,
          tvAddressWarning, tvCad, tvCarfax, tvCarfaxUrl, tvContactPhoneWarning, tvContent,
          tvDealerInfoWarning, tvDelete, tvDescCount, tvDescWarning, tvEdit, tvGetCarfax,
          tvKilometers, tvKilometersWarning, tvNameWarning, tvOther, tvPrice, tvPriceWarning,
          tvPublishContactWarning, tvPublishUpimageWarning, tvTransmission, tvTransmissionWarning,
          tvTrimTitle, tvUploadHint, tvUploadQR, tvVehicleDetail);
    }
    // Reached only through a break, so id is the first required id that had no view.
    // getResourceName turns the integer id back into the package:type/entry form, for example
    // ending in id/carBodyType when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull return
    // true. Callers going through either inflate overload get the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
