/*
 * Binds the views of the secondhand_publish layout to typed, final fields, so callers can reach
 * each child without their own findViewById calls and casts. The two inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind looks up every required child
 * by resource ID in a fixed order and then hands all of them to the private constructor. The first
 * lookup that returns null ends the search, and bind throws a NullPointerException that names that
 * ID, so a binding object exists only when every listed view was found. The title bar child is
 * wrapped in its own nested IncActionbarCommonBinding instead of being kept as a plain view, and
 * every field is final and refers to a view inside the tree whose root getRoot returns.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.yellowpage.UploadMediaStatusView;

/**
 * Implements androidx ViewBinding, so getRoot must return the top view of the tree. Here the
 * return type is narrowed to ConstraintLayout because bind casts the root to that type before
 * construction. The constructor is private, so instances come only from inflate or bind.
 */
public final class SecondhandPublishBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor and is non-null for the
   * life of the binding, because bind refuses to build an instance when the matching lookup
   * returns null.
   */
  @NonNull
  public final ShapeBgTextView btnSecondhandPublish;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Each field type must match the view class used for this ID in the layout; changing the class
   * there means changing the field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final ConstraintLayout clSecondhandPublishImg;

  /**
   * The six ShapeBgEditText fields are looked up as that type. ViewBindings.findChildViewById is
   * generic, so if the layout has a view of another class under this ID, bind fails with a
   * ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public final ShapeBgEditText etSecondhandPublishEnterDesc;

  @NonNull
  public final ShapeBgEditText etSecondhandPublishEnterName;

  @NonNull
  public final ShapeBgEditText etSecondhandPublishEnterPrice;

  @NonNull
  public final ShapeBgEditText etSecondhandPublishMail;

  @NonNull
  public final ShapeBgEditText etSecondhandPublishPhone;

  @NonNull
  public final ShapeBgEditText etSecondhandPublishWechat;

  /**
   * bind only finds the image views by ID and sets no image or visibility, so their first state is
   * whatever the layout declares.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSecondhandPublishAdd;

  @NonNull
  public final ImageView ivSecondhandPublishCheckbox;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llMediaStatus;

  /**
   * Declared as ShapeBgLinear, not LinearLayout; the declared type decides which class the lookup
   * in bind expects for this ID.
   */
  @NonNull
  public final ShapeBgLinear llSecondhandPublish;

  @NonNull
  public final LinearLayout llSecondhandPublishAddImg;

  @NonNull
  public final LinearLayout llSecondhandPublishCategory;

  @NonNull
  public final LinearLayout llSecondhandPublishDesc;

  @NonNull
  public final ShapeBgLinear llSecondhandPublishEnterPrice;

  @NonNull
  public final LinearLayout llSecondhandPublishLocation;

  @NonNull
  public final LinearLayout llSecondhandPublishMail;

  @NonNull
  public final LinearLayout llSecondhandPublishName;

  @NonNull
  public final LinearLayout llSecondhandPublishNewUsed;

  @NonNull
  public final LinearLayout llSecondhandPublishPhone;

  @NonNull
  public final LinearLayout llSecondhandPublishPickupMethod;

  @NonNull
  public final LinearLayout llSecondhandPublishPolicy;

  @NonNull
  public final LinearLayout llSecondhandPublishPrice;

  @NonNull
  public final ShapeBgLinear llSecondhandPublishSelectCategory;

  @NonNull
  public final ShapeBgLinear llSecondhandPublishSelectLocation;

  @NonNull
  public final ShapeBgLinear llSecondhandPublishUploadQR;

  @NonNull
  public final LinearLayout llSecondhandPublishWechat;

  /**
   * Declared as a plain LinearLayout, so only that class's API is available through the field
   * without a further cast.
   */
  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ShapeBgRelative rlVideo;

  /**
   * The scroll container is held like any other child; bind does not check how the views nest,
   * only that each ID resolves somewhere under the root.
   */
  @NonNull
  public final NestedScrollView scSecondhandPublishCenter;

  /**
   * Both flow layouts use the project's MarkFlowLayout type; bind finds them and adds no children
   * to them.
   */
  @NonNull
  public final MarkFlowLayout secondhandPublishNewUsedFlowLayout;

  @NonNull
  public final MarkFlowLayout secondhandPublishPickupMethodFlowLayout;

  /**
   * Comes from another screen's package, but bind looks it up like any other child and does no
   * extra setup on it.
   */
  @NonNull
  public final UploadMediaStatusView statusView;

  /**
   * Holds a nested binding, not a View: bind finds the view with ID titleBar, passes it to
   * IncActionbarCommonBinding.bind and stores that result, so the title bar's own children are
   * reached through this object.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  /**
   * Typed only as View, so nothing beyond the View API is assumed about this child.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeBgTextView tvEdit;

  @NonNull
  public final TextView tvSecondhandPublishCategoryWarning;

  @NonNull
  public final TextView tvSecondhandPublishContactPhoneWarning;

  @NonNull
  public final TextView tvSecondhandPublishContactWarning;

  @NonNull
  public final TextView tvSecondhandPublishDescWarning;

  @NonNull
  public final TextView tvSecondhandPublishLetters;

  @NonNull
  public final TextView tvSecondhandPublishLocationWarning;

  @NonNull
  public final TextView tvSecondhandPublishMailWarning;

  @NonNull
  public final TextView tvSecondhandPublishNameWarning;

  @NonNull
  public final ShapeBgTextView tvSecondhandPublishNegotiablePrice;

  @NonNull
  public final TextView tvSecondhandPublishNewOldWarning;

  @NonNull
  public final TextView tvSecondhandPublishPickupMethodWarning;

  @NonNull
  public final TextView tvSecondhandPublishPriceWarning;

  @NonNull
  public final TextView tvSecondhandPublishSelectCategory;

  @NonNull
  public final TextView tvSecondhandPublishSelectLocation;

  @NonNull
  public final TextView tvSecondhandPublishUpimageWarning;

  @NonNull
  public final ShapeBgTextView tvSecondhandPublishUploadQR;

  @NonNull
  public final TextView tvUploadHint;

  /**
   * Only bind calls this, and only after each argument has been checked for null. Many parameters
   * share a type, so a swap in the argument list at the end of bind would still compile and
   * silently bind the wrong views; both lists must stay in the same order.
   */
  private SecondhandPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgTextView btnSecondhandPublish, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clSecondhandPublishImg,
      @NonNull ShapeBgEditText etSecondhandPublishEnterDesc,
      @NonNull ShapeBgEditText etSecondhandPublishEnterName,
      @NonNull ShapeBgEditText etSecondhandPublishEnterPrice,
      @NonNull ShapeBgEditText etSecondhandPublishMail,
      @NonNull ShapeBgEditText etSecondhandPublishPhone,
      @NonNull ShapeBgEditText etSecondhandPublishWechat, @NonNull ImageView ivCover,
      @NonNull ImageView ivLoading, @NonNull ImageView ivSecondhandPublishAdd,
      @NonNull ImageView ivSecondhandPublishCheckbox, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llMediaStatus, @NonNull ShapeBgLinear llSecondhandPublish,
      @NonNull LinearLayout llSecondhandPublishAddImg,
      @NonNull LinearLayout llSecondhandPublishCategory,
      @NonNull LinearLayout llSecondhandPublishDesc,
      @NonNull ShapeBgLinear llSecondhandPublishEnterPrice,
      @NonNull LinearLayout llSecondhandPublishLocation,
      @NonNull LinearLayout llSecondhandPublishMail, @NonNull LinearLayout llSecondhandPublishName,
      @NonNull LinearLayout llSecondhandPublishNewUsed,
      @NonNull LinearLayout llSecondhandPublishPhone,
      @NonNull LinearLayout llSecondhandPublishPickupMethod,
      @NonNull LinearLayout llSecondhandPublishPolicy,
      @NonNull LinearLayout llSecondhandPublishPrice,
      @NonNull ShapeBgLinear llSecondhandPublishSelectCategory,
      @NonNull ShapeBgLinear llSecondhandPublishSelectLocation,
      @NonNull ShapeBgLinear llSecondhandPublishUploadQR,
      @NonNull LinearLayout llSecondhandPublishWechat, @NonNull LinearLayout loadingView,
      @NonNull ShapeBgRelative rlVideo, @NonNull NestedScrollView scSecondhandPublishCenter,
      @NonNull MarkFlowLayout secondhandPublishNewUsedFlowLayout,
      @NonNull MarkFlowLayout secondhandPublishPickupMethodFlowLayout,
      @NonNull UploadMediaStatusView statusView, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull View topSpace, @NonNull TextView tvContent, @NonNull ShapeBgTextView tvEdit,
      @NonNull TextView tvSecondhandPublishCategoryWarning,
      @NonNull TextView tvSecondhandPublishContactPhoneWarning,
      @NonNull TextView tvSecondhandPublishContactWarning,
      @NonNull TextView tvSecondhandPublishDescWarning,
      @NonNull TextView tvSecondhandPublishLetters,
      @NonNull TextView tvSecondhandPublishLocationWarning,
      @NonNull TextView tvSecondhandPublishMailWarning,
      @NonNull TextView tvSecondhandPublishNameWarning,
      @NonNull ShapeBgTextView tvSecondhandPublishNegotiablePrice,
      @NonNull TextView tvSecondhandPublishNewOldWarning,
      @NonNull TextView tvSecondhandPublishPickupMethodWarning,
      @NonNull TextView tvSecondhandPublishPriceWarning,
      @NonNull TextView tvSecondhandPublishSelectCategory,
      @NonNull TextView tvSecondhandPublishSelectLocation,
      @NonNull TextView tvSecondhandPublishUpimageWarning,
      @NonNull ShapeBgTextView tvSecondhandPublishUploadQR, @NonNull TextView tvUploadHint) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.btnSecondhandPublish = btnSecondhandPublish;
    this.clContent = clContent;
    this.clSecondhandPublishImg = clSecondhandPublishImg;
    this.etSecondhandPublishEnterDesc = etSecondhandPublishEnterDesc;
    this.etSecondhandPublishEnterName = etSecondhandPublishEnterName;
    this.etSecondhandPublishEnterPrice = etSecondhandPublishEnterPrice;
    this.etSecondhandPublishMail = etSecondhandPublishMail;
    this.etSecondhandPublishPhone = etSecondhandPublishPhone;
    this.etSecondhandPublishWechat = etSecondhandPublishWechat;
    this.ivCover = ivCover;
    this.ivLoading = ivLoading;
    this.ivSecondhandPublishAdd = ivSecondhandPublishAdd;
    this.ivSecondhandPublishCheckbox = ivSecondhandPublishCheckbox;
    this.ivVideo = ivVideo;
    this.llMediaStatus = llMediaStatus;
    this.llSecondhandPublish = llSecondhandPublish;
    this.llSecondhandPublishAddImg = llSecondhandPublishAddImg;
    this.llSecondhandPublishCategory = llSecondhandPublishCategory;
    this.llSecondhandPublishDesc = llSecondhandPublishDesc;
    this.llSecondhandPublishEnterPrice = llSecondhandPublishEnterPrice;
    this.llSecondhandPublishLocation = llSecondhandPublishLocation;
    this.llSecondhandPublishMail = llSecondhandPublishMail;
    this.llSecondhandPublishName = llSecondhandPublishName;
    this.llSecondhandPublishNewUsed = llSecondhandPublishNewUsed;
    this.llSecondhandPublishPhone = llSecondhandPublishPhone;
    this.llSecondhandPublishPickupMethod = llSecondhandPublishPickupMethod;
    this.llSecondhandPublishPolicy = llSecondhandPublishPolicy;
    this.llSecondhandPublishPrice = llSecondhandPublishPrice;
    this.llSecondhandPublishSelectCategory = llSecondhandPublishSelectCategory;
    this.llSecondhandPublishSelectLocation = llSecondhandPublishSelectLocation;
    this.llSecondhandPublishUploadQR = llSecondhandPublishUploadQR;
    this.llSecondhandPublishWechat = llSecondhandPublishWechat;
    this.loadingView = loadingView;
    this.rlVideo = rlVideo;
    this.scSecondhandPublishCenter = scSecondhandPublishCenter;
    this.secondhandPublishNewUsedFlowLayout = secondhandPublishNewUsedFlowLayout;
    this.secondhandPublishPickupMethodFlowLayout = secondhandPublishPickupMethodFlowLayout;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.topSpace = topSpace;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvSecondhandPublishCategoryWarning = tvSecondhandPublishCategoryWarning;
    this.tvSecondhandPublishContactPhoneWarning = tvSecondhandPublishContactPhoneWarning;
    this.tvSecondhandPublishContactWarning = tvSecondhandPublishContactWarning;
    this.tvSecondhandPublishDescWarning = tvSecondhandPublishDescWarning;
    this.tvSecondhandPublishLetters = tvSecondhandPublishLetters;
    this.tvSecondhandPublishLocationWarning = tvSecondhandPublishLocationWarning;
    this.tvSecondhandPublishMailWarning = tvSecondhandPublishMailWarning;
    this.tvSecondhandPublishNameWarning = tvSecondhandPublishNameWarning;
    this.tvSecondhandPublishNegotiablePrice = tvSecondhandPublishNegotiablePrice;
    this.tvSecondhandPublishNewOldWarning = tvSecondhandPublishNewOldWarning;
    this.tvSecondhandPublishPickupMethodWarning = tvSecondhandPublishPickupMethodWarning;
    this.tvSecondhandPublishPriceWarning = tvSecondhandPublishPriceWarning;
    this.tvSecondhandPublishSelectCategory = tvSecondhandPublishSelectCategory;
    this.tvSecondhandPublishSelectLocation = tvSecondhandPublishSelectLocation;
    this.tvSecondhandPublishUpimageWarning = tvSecondhandPublishUpimageWarning;
    this.tvSecondhandPublishUploadQR = tvSecondhandPublishUploadQR;
    this.tvUploadHint = tvUploadHint;
  }

  /**
   * Returns the root that bind received; for a binding made by inflate it is the newly inflated
   * top view of secondhand_publish. Calling it neither adds nor moves any view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree gets no parent, and with a null parent
   * LayoutInflater does not turn the root's layout_ attributes into layout params, so the caller
   * supplies them when adding the root somewhere.
   */
  @NonNull
  public static SecondhandPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true, the method
   * calls parent.addView, which throws NullPointerException on a null parent.
   */
  @NonNull
  public static SecondhandPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root from the parent's type. Attaching is done by the explicit addView below,
    // because LayoutInflater returns the parent, not the layout's root, when it attaches itself,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.secondhand_publish, parent, false);
    if (attachToParent) {
      // addView uses the layout params made during inflation, and it runs before bind; if bind
      // then throws, the incomplete tree stays added to the parent.
      parent.addView(root);
    }
    // A missing child shows up here as the NullPointerException thrown by bind; nothing is caught
    // in between.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, as long as its root is a ConstraintLayout and
   * every ID listed below is found under it. Both inflate overloads end here, so this is the one
   * place where the views are checked.
   */
  @NonNull
  public static SecondhandPublishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and can be turned into a name at the end.
    int id;
    // Labeled block used as a single exit for every failed lookup: each check breaks out to the
    // error code after the block, and the return inside the block runs only when all checks pass.
    // Checks run in the order shown, so when several views are missing, only the first is
    // reported; for example, if both btnSecondhandPublish and tvUploadHint are absent, the message
    // names btnSecondhandPublish.
    missingId: {
      // id is always assigned before its lookup, never after, which keeps it matched to the view
      // being searched for at the moment of a break.
      id = R.id.btnSecondhandPublish;
      // ViewBindings.findChildViewById searches the children beneath rootView rather than rootView
      // itself, so the root's own ID is never matched by these lookups.
      ShapeBgTextView btnSecondhandPublish = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID was found under the root. Example: if the layout
      // lost btnSecondhandPublish, id stays at R.id.btnSecondhandPublish, control jumps past the
      // return, and the exception message names that resource.
      if (btnSecondhandPublish == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clSecondhandPublishImg;
      ConstraintLayout clSecondhandPublishImg = ViewBindings.findChildViewById(rootView, id);
      if (clSecondhandPublishImg == null) {
        break missingId;
      }

      id = R.id.etSecondhandPublishEnterDesc;
      ShapeBgEditText etSecondhandPublishEnterDesc = ViewBindings.findChildViewById(rootView, id);
      if (etSecondhandPublishEnterDesc == null) {
        break missingId;
      }

      id = R.id.etSecondhandPublishEnterName;
      ShapeBgEditText etSecondhandPublishEnterName = ViewBindings.findChildViewById(rootView, id);
      if (etSecondhandPublishEnterName == null) {
        break missingId;
      }

      id = R.id.etSecondhandPublishEnterPrice;
      ShapeBgEditText etSecondhandPublishEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSecondhandPublishEnterPrice == null) {
        break missingId;
      }

      id = R.id.etSecondhandPublishMail;
      ShapeBgEditText etSecondhandPublishMail = ViewBindings.findChildViewById(rootView, id);
      if (etSecondhandPublishMail == null) {
        break missingId;
      }

      id = R.id.etSecondhandPublishPhone;
      ShapeBgEditText etSecondhandPublishPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSecondhandPublishPhone == null) {
        break missingId;
      }

      id = R.id.etSecondhandPublishWechat;
      ShapeBgEditText etSecondhandPublishWechat = ViewBindings.findChildViewById(rootView, id);
      if (etSecondhandPublishWechat == null) {
        break missingId;
      }

      // Image views are only found here; nothing about their content is read or set.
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

      id = R.id.ivSecondhandPublishAdd;
      ImageView ivSecondhandPublishAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondhandPublishAdd == null) {
        break missingId;
      }

      id = R.id.ivSecondhandPublishCheckbox;
      ImageView ivSecondhandPublishCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondhandPublishCheckbox == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llMediaStatus;
      LinearLayout llMediaStatus = ViewBindings.findChildViewById(rootView, id);
      if (llMediaStatus == null) {
        break missingId;
      }

      // The expected class for each lookup comes from the local's declared type: ShapeBgLinear
      // here, while most neighbouring containers are plain LinearLayout.
      id = R.id.llSecondhandPublish;
      ShapeBgLinear llSecondhandPublish = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublish == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishAddImg;
      LinearLayout llSecondhandPublishAddImg = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishAddImg == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishCategory;
      LinearLayout llSecondhandPublishCategory = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishCategory == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishDesc;
      LinearLayout llSecondhandPublishDesc = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishDesc == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishEnterPrice;
      ShapeBgLinear llSecondhandPublishEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishEnterPrice == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishLocation;
      LinearLayout llSecondhandPublishLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishLocation == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishMail;
      LinearLayout llSecondhandPublishMail = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishMail == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishName;
      LinearLayout llSecondhandPublishName = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishName == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishNewUsed;
      LinearLayout llSecondhandPublishNewUsed = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishNewUsed == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishPhone;
      LinearLayout llSecondhandPublishPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishPhone == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishPickupMethod;
      LinearLayout llSecondhandPublishPickupMethod = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishPickupMethod == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishPolicy;
      LinearLayout llSecondhandPublishPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishPolicy == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishPrice;
      LinearLayout llSecondhandPublishPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishPrice == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishSelectCategory;
      ShapeBgLinear llSecondhandPublishSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishSelectCategory == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishSelectLocation;
      ShapeBgLinear llSecondhandPublishSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishSelectLocation == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishUploadQR;
      ShapeBgLinear llSecondhandPublishUploadQR = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishUploadQR == null) {
        break missingId;
      }

      id = R.id.llSecondhandPublishWechat;
      LinearLayout llSecondhandPublishWechat = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandPublishWechat == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      ShapeBgRelative rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      // Being inside the scroll view does not matter to the lookup; any depth under the root is
      // accepted.
      id = R.id.scSecondhandPublishCenter;
      NestedScrollView scSecondhandPublishCenter = ViewBindings.findChildViewById(rootView, id);
      if (scSecondhandPublishCenter == null) {
        break missingId;
      }

      id = R.id.secondhandPublishNewUsedFlowLayout;
      MarkFlowLayout secondhandPublishNewUsedFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondhandPublishNewUsedFlowLayout == null) {
        break missingId;
      }

      id = R.id.secondhandPublishPickupMethodFlowLayout;
      MarkFlowLayout secondhandPublishPickupMethodFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondhandPublishPickupMethodFlowLayout == null) {
        break missingId;
      }

      // A project-specific view type is found the same way as the framework ones; only the
      // declared type of the local differs.
      id = R.id.statusView;
      UploadMediaStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The title bar is first found as a plain View and checked for null like the others; only
      // then is it bound.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs inside the labeled block. If it throws, that exception leaves this
      // method directly, skips the missing-view message below, and the lookups after this point
      // are never reached.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      // Views after the title bar are still all required; a failed lookup from here on throws away
      // the nested binding that was just created.
      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ShapeBgTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishCategoryWarning;
      TextView tvSecondhandPublishCategoryWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishCategoryWarning == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishContactPhoneWarning;
      TextView tvSecondhandPublishContactPhoneWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishContactPhoneWarning == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishContactWarning;
      TextView tvSecondhandPublishContactWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishContactWarning == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishDescWarning;
      TextView tvSecondhandPublishDescWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishDescWarning == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishLetters;
      TextView tvSecondhandPublishLetters = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishLetters == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishLocationWarning;
      TextView tvSecondhandPublishLocationWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishLocationWarning == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishMailWarning;
      TextView tvSecondhandPublishMailWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishMailWarning == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishNameWarning;
      TextView tvSecondhandPublishNameWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishNameWarning == null) {
        break missingId;
      }

      // Found as ShapeBgTextView, like btnSecondhandPublish, tvEdit and
      // tvSecondhandPublishUploadQR, while the other text views here are plain TextView.
      id = R.id.tvSecondhandPublishNegotiablePrice;
      ShapeBgTextView tvSecondhandPublishNegotiablePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishNegotiablePrice == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishNewOldWarning;
      TextView tvSecondhandPublishNewOldWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishNewOldWarning == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishPickupMethodWarning;
      TextView tvSecondhandPublishPickupMethodWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishPickupMethodWarning == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishPriceWarning;
      TextView tvSecondhandPublishPriceWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishPriceWarning == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishSelectCategory;
      TextView tvSecondhandPublishSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishSelectCategory == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishSelectLocation;
      TextView tvSecondhandPublishSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishSelectLocation == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishUpimageWarning;
      TextView tvSecondhandPublishUpimageWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishUpimageWarning == null) {
        break missingId;
      }

      id = R.id.tvSecondhandPublishUploadQR;
      ShapeBgTextView tvSecondhandPublishUploadQR = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandPublishUploadQR == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every ID in this block was found under the
      // root.
      id = R.id.tvUploadHint;
      TextView tvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHint == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup has succeeded, so a
      // root of another class fails with ClassCastException instead of the missing-view message.
      // binding_titleBar fills the titleBar slot, and the argument order must match the
      // constructor's parameter list exactly.
      return new SecondhandPublishBinding((ConstraintLayout) rootView, btnSecondhandPublish,
          clContent, clSecondhandPublishImg, etSecondhandPublishEnterDesc,
          etSecondhandPublishEnterName, etSecondhandPublishEnterPrice, etSecondhandPublishMail,
          etSecondhandPublishPhone, etSecondhandPublishWechat, ivCover, ivLoading,
          ivSecondhandPublishAdd, ivSecondhandPublishCheckbox, ivVideo, llMediaStatus,
          llSecondhandPublish, llSecondhandPublishAddImg, llSecondhandPublishCategory,
          llSecondhandPublishDesc, llSecondhandPublishEnterPrice, llSecondhandPublishLocation,
          llSecondhandPublishMail, llSecondhandPublishName, llSecondhandPublishNewUsed,
          llSecondhandPublishPhone, llSecondhandPublishPickupMethod, llSecondhandPublishPolicy,
          llSecondhandPublishPrice, llSecondhandPublishSelectCategory,
          llSecondhandPublishSelectLocation, llSecondhandPublishUploadQR, llSecondhandPublishWechat,
          loadingView, rlVideo, scSecondhandPublishCenter, secondhandPublishNewUsedFlowLayout,
          secondhandPublishPickupMethodFlowLayout, statusView, binding_titleBar, topSpace,
          tvContent, tvEdit, tvSecondhandPublishCategoryWarning,
          tvSecondhandPublishContactPhoneWarning, tvSecondhandPublishContactWarning,
          tvSecondhandPublishDescWarning, tvSecondhandPublishLetters,
          tvSecondhandPublishLocationWarning, tvSecondhandPublishMailWarning,
          tvSecondhandPublishNameWarning, tvSecondhandPublishNegotiablePrice,
          tvSecondhandPublishNewOldWarning, tvSecondhandPublishPickupMethodWarning,
          tvSecondhandPublishPriceWarning, tvSecondhandPublishSelectCategory,
          tvSecondhandPublishSelectLocation, tvSecondhandPublishUpimageWarning,
          tvSecondhandPublishUploadQR, tvUploadHint);
    }
    // Reached only through a break. getResourceName turns the int ID into its full name in
    // package:type/entry form; for R.id.tvEdit it ends in id/tvEdit, so the message shows which
    // view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the name, not a view or the binding. Callers that want to allow a
    // missing view must catch NullPointerException around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
