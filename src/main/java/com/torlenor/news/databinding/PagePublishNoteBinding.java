/*
 * Binds the note publishing page layout to typed references. inflate builds
 * R.layout.page_publish_note and passes its root to bind, which finds nineteen children by id and
 * wraps the included title bar in its own IncActionbarCommonBinding. It then passes everything to
 * the private constructor. bind stops at the first missing child with a NullPointerException
 * naming it, so a returned binding holds no null field. The root is held twice: rootView_ backs
 * getRoot, and the public rootView field holds the same RelativeLayout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.yellowpage.UploadMediaStatusView;

public final class PagePublishNoteBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field. Both end
   * up referring to the same RelativeLayout passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ShapeBgEditText etContent;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAddMedia;

  @NonNull
  public final LinearLayout llCarDesc;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeBgRelative rlImg;

  @NonNull
  public final ShapeBgRelative rlVideo;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included title bar subtree, not the view itself. The title
   * bar's children are reached through it.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final ShapeBgTextView tvAgreement;

  @NonNull
  public final ShapeBgTextView tvConfirm;

  @NonNull
  public final ShapeBgTextView tvContentCount;

  @NonNull
  public final ShapeBgTextView tvPicCount;

  @NonNull
  public final ShapeBgTextView tvPicEdit;

  @NonNull
  public final ShapeBgTextView tvRelateAd;

  @NonNull
  public final UploadMediaStatusView uploadMediaStatusView;

  private PagePublishNoteBinding(@NonNull RelativeLayout rootView_,
      @NonNull ConstraintLayout clImage, @NonNull ShapeBgEditText etContent,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivImg, @NonNull ImageView ivLoading,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llAddMedia,
      @NonNull LinearLayout llCarDesc, @NonNull NestedScrollView nestedScrollView,
      @NonNull ShapeBgRelative rlImg, @NonNull ShapeBgRelative rlVideo,
      @NonNull RelativeLayout rootView, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull ShapeBgTextView tvAgreement, @NonNull ShapeBgTextView tvConfirm,
      @NonNull ShapeBgTextView tvContentCount, @NonNull ShapeBgTextView tvPicCount,
      @NonNull ShapeBgTextView tvPicEdit, @NonNull ShapeBgTextView tvRelateAd,
      @NonNull UploadMediaStatusView uploadMediaStatusView) {
    this.rootView_ = rootView_;
    this.clImage = clImage;
    this.etContent = etContent;
    this.ivCover = ivCover;
    this.ivImg = ivImg;
    this.ivLoading = ivLoading;
    this.ivVideo = ivVideo;
    this.llAddMedia = llAddMedia;
    this.llCarDesc = llCarDesc;
    this.nestedScrollView = nestedScrollView;
    this.rlImg = rlImg;
    this.rlVideo = rlVideo;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
    this.tvContentCount = tvContentCount;
    this.tvPicCount = tvPicCount;
    this.tvPicEdit = tvPicEdit;
    this.tvRelateAd = tvRelateAd;
    this.uploadMediaStatusView = uploadMediaStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PagePublishNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePublishNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, while false keeps the inflated root as the value
    // passed to bind.
    View root = inflater.inflate(R.layout.page_publish_note, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePublishNoteBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is set ahead of each lookup, so a break reports the first absent child in the order
    // below. For example, with clImage present and etContent missing, the message names etContent
    // even if later children are also missing.
    missingId: {
      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.etContent;
      ShapeBgEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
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

      id = R.id.llCarDesc;
      LinearLayout llCarDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCarDesc == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlImg;
      ShapeBgRelative rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      ShapeBgRelative rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      // This cast comes before the titleBar lookup. A root of another type throws
      // ClassCastException here, before the remaining children are checked.
      RelativeLayout rootViewLayout = (RelativeLayout) rootView;

      id = R.id.titleBar;
      // Fetched as a plain View because it is the root of an included layout. Its typed children
      // come from the nested bind below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates out
      // of this bind before a missing later child of this page can be reported.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvAgreement;
      ShapeBgTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeBgTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      ShapeBgTextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvPicCount;
      ShapeBgTextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tvPicEdit;
      ShapeBgTextView tvPicEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvPicEdit == null) {
        break missingId;
      }

      id = R.id.tvRelateAd;
      ShapeBgTextView tvRelateAd = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateAd == null) {
        break missingId;
      }

      id = R.id.uploadMediaStatusView;
      // The result is cast to the custom type on assignment. A view of another class under this id
      // fails with ClassCastException instead of the missing-view message.
      UploadMediaStatusView uploadMediaStatusView = ViewBindings.findChildViewById(rootView, id);
      if (uploadMediaStatusView == null) {
        break missingId;
      }

      // The root goes in twice: cast again for rootView_, and as rootViewLayout for the public
      // rootView field.
      return new PagePublishNoteBinding((RelativeLayout) rootView, clImage, etContent, ivCover,
          ivImg, ivLoading, ivVideo, llAddMedia, llCarDesc, nestedScrollView, rlImg, rlVideo,
          rootViewLayout, binding_titleBar, tvAgreement, tvConfirm, tvContentCount, tvPicCount,
          tvPicEdit, tvRelateAd, uploadMediaStatusView);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
