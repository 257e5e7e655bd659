/*
 * Holds typed references to every view the quick_consult_bottom layout needs, so other code can
 * read and change the form without its own lookups. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up all thirty-three required children by ID, one after
 * another, and passes them with the root to the private constructor. If any lookup returns null,
 * bind stops there and throws a NullPointerException naming that ID. The constructor's parameters
 * and the call at the end of bind must stay in the same order whenever a view is added or removed.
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
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.yellowpage.SmartConsultView;
import com.torlenor.news.ui.controller.yellowpage.UploadMediaStatusView;

public final class QuickConsultBottomBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts it to LinearLayout only after all thirty-three
   * children are found, so a root of another type gets past every lookup and then fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ShapeBgEditText etAddress;

  @NonNull
  public final ShapeBgEditText etDesc;

  @NonNull
  public final ShapeBgEditText etEmail;

  @NonNull
  public final ShapeBgEditText etName;

  @NonNull
  public final ShapeBgEditText etPhone;

  @NonNull
  public final MarkFlowLayout flowLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAddMedia;

  @NonNull
  public final ShapeBgLinear llDialog;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ShapeBgRelative rlImg;

  @NonNull
  public final ShapeBgRelative rlType;

  @NonNull
  public final ShapeBgRelative rlVideo;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * SmartConsultView and UploadMediaStatusView are app classes, so the layout must declare these
   * IDs on those exact types. A matching ID on a different view class throws ClassCastException in
   * bind, not the missing-view NullPointerException.
   */
  @NonNull
  public final SmartConsultView smartConsultView;

  /**
   * The fields ending in Error are plain TextView, while tvCancel, tvConfirm, tvEdit, tvKind and
   * tvTitle are ShapeBgTextView. The type declared here must match the view class in the layout
   * for bind to succeed.
   */
  @NonNull
  public final TextView tvAddressError;

  @NonNull
  public final ShapeBgTextView tvCancel;

  @NonNull
  public final ShapeBgTextView tvConfirm;

  @NonNull
  public final TextView tvDescError;

  @NonNull
  public final ShapeBgTextView tvEdit;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final ShapeBgTextView tvKind;

  @NonNull
  public final TextView tvNameError;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final TextView tvTypeError;

  @NonNull
  public final TextView tvUploadHint;

  @NonNull
  public final UploadMediaStatusView uploadMediaStatusView;

  /**
   * Parameters are positional and bind passes them in this order. Runs of them share a type: five
   * ShapeBgEditText, several TextView and several ShapeBgTextView. Swapping two of the same type
   * still compiles, yet binds each field to the other's view.
   */
  private QuickConsultBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ShapeBgEditText etAddress,
      @NonNull ShapeBgEditText etDesc, @NonNull ShapeBgEditText etEmail,
      @NonNull ShapeBgEditText etName, @NonNull ShapeBgEditText etPhone,
      @NonNull MarkFlowLayout flowLayout, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivImg, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llAddMedia, @NonNull ShapeBgLinear llDialog,
      @NonNull LinearLayout llService, @NonNull LinearLayout llType, @NonNull ShapeBgRelative rlImg,
      @NonNull ShapeBgRelative rlType, @NonNull ShapeBgRelative rlVideo,
      @NonNull NestedScrollView scrollView, @NonNull SmartConsultView smartConsultView,
      @NonNull TextView tvAddressError, @NonNull ShapeBgTextView tvCancel,
      @NonNull ShapeBgTextView tvConfirm, @NonNull TextView tvDescError,
      @NonNull ShapeBgTextView tvEdit, @NonNull TextView tvEmailError,
      @NonNull ShapeBgTextView tvKind, @NonNull TextView tvNameError,
      @NonNull TextView tvPhoneError, @NonNull ShapeBgTextView tvTitle,
      @NonNull TextView tvTypeError, @NonNull TextView tvUploadHint,
      @NonNull UploadMediaStatusView uploadMediaStatusView) {
    // Plain assignments with no further checks, since bind has already rejected every null.
    this.rootView = rootView;
    this.clImage = clImage;
    this.etAddress = etAddress;
    this.etDesc = etDesc;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.flowLayout = flowLayout;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivImg = ivImg;
    this.ivVideo = ivVideo;
    this.llAddMedia = llAddMedia;
    this.llDialog = llDialog;
    this.llService = llService;
    this.llType = llType;
    this.rlImg = rlImg;
    this.rlType = rlType;
    this.rlVideo = rlVideo;
    this.scrollView = scrollView;
    this.smartConsultView = smartConsultView;
    this.tvAddressError = tvAddressError;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDescError = tvDescError;
    this.tvEdit = tvEdit;
    this.tvEmailError = tvEmailError;
    this.tvKind = tvKind;
    this.tvNameError = tvNameError;
    this.tvPhoneError = tvPhoneError;
    this.tvTitle = tvTitle;
    this.tvTypeError = tvTypeError;
    this.tvUploadHint = tvUploadHint;
    this.uploadMediaStatusView = uploadMediaStatusView;
  }

  /**
   * Returns the same LinearLayout that bind received, so adding it to a container shows every
   * bound child with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickConsultBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickConsultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when the caller wants attaching, so root is the layout's
    // root view rather than parent. The parent still provides layout params for it.
    View root = inflater.inflate(R.layout.quick_consult_bottom, parent, false);
    // When true, parent must be non-null, because addView is called on it directly. The view is
    // added before bind, so a failed bind leaves it inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickConsultBottomBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its ID in id, then breaks out on null, so the code
    // after the block knows which view was missing. Lookups run in name order from clImage to
    // uploadMediaStatusView. Only the first missing one is reported, even if several are absent.
    missingId: {
      id = R.id.clImage;
      // findChildViewById returns the view typed to the variable it is assigned to, so the cast
      // happens at this assignment. A view with this ID but the wrong class throws
      // ClassCastException.
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.etAddress;
      ShapeBgEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etDesc;
      ShapeBgEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etEmail;
      ShapeBgEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.flowLayout;
      // MarkFlowLayout, RoundImageView and the other ShapeBg types come from the shared kit
      // package. The same exact-type rule applies to them as to the platform views.
      MarkFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llAddMedia;
      LinearLayout llAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (llAddMedia == null) {
        break missingId;
      }

      id = R.id.llDialog;
      ShapeBgLinear llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rlImg;
      ShapeBgRelative rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rlType;
      ShapeBgRelative rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      ShapeBgRelative rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartConsultView;
      SmartConsultView smartConsultView = ViewBindings.findChildViewById(rootView, id);
      if (smartConsultView == null) {
        break missingId;
      }

      id = R.id.tvAddressError;
      TextView tvAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressError == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeBgTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeBgTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDescError;
      TextView tvDescError = ViewBindings.findChildViewById(rootView, id);
      if (tvDescError == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ShapeBgTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvKind;
      ShapeBgTextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tvNameError;
      TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      id = R.id.tvPhoneError;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeError;
      TextView tvTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeError == null) {
        break missingId;
      }

      id = R.id.tvUploadHint;
      TextView tvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHint == null) {
        break missingId;
      }

      id = R.id.uploadMediaStatusView;
      // Last lookup. When it succeeds, the block reaches the constructor call instead of a break.
      UploadMediaStatusView uploadMediaStatusView = ViewBindings.findChildViewById(rootView, id);
      if (uploadMediaStatusView == null) {
        break missingId;
      }

      return new QuickConsultBottomBinding((LinearLayout) rootView, clImage, etAddress, etDesc,
          etEmail, etName, etPhone, flowLayout, ivClose, ivCover, ivImg, ivVideo, llAddMedia,
          llDialog, llService, llType, rlImg, rlType, rlVideo, scrollView, smartConsultView,
          tvAddressError, tvCancel, tvConfirm, tvDescError, tvEdit, tvEmailError, tvKind,
          tvNameError, tvPhoneError, tvTitle, tvTypeError, tvUploadHint, uploadMediaStatusView);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
