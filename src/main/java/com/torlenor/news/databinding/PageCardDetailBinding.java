/*
 * Holds typed references to the id'd views of the page_card_detail layout, so callers reach them
 * without repeated findViewById calls. Callers get an instance in one of two ways: from inflate,
 * which builds R.layout.page_card_detail and then hands its root to bind, or from bind called
 * directly on a root that is already inflated. bind looks up 34 child ids in a fixed order and
 * calls the private constructor only when all of them are present. The first absent id stops the
 * lookups with a NullPointerException that names it. Apart from these references, an instance
 * holds no state.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;
import com.torlenor.news.component.FixedLayout;

public final class PageCardDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot. bind assumes it is a
   * LinearLayout when it casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final LinearLayout btnFrontImage;

  @NonNull
  public final LinearLayout btnRearImage;

  /**
   * Only the RecyclerView itself is bound and no adapter is attached here, so the list shows
   * nothing until a caller sets one.
   */
  @NonNull
  public final RecyclerView flyerListView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarCode;

  /**
   * Declared with the project's RoundImageView type, so the view under this id must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundImageView ivFrontImage;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RoundImageView ivRearImage;

  @NonNull
  public final RelativeLayout llAbout;

  @NonNull
  public final FixedLayout llBarCode;

  @NonNull
  public final RelativeLayout llCard;

  @NonNull
  public final RelativeLayout llCardTop;

  @NonNull
  public final RelativeLayout llFlyer;

  @NonNull
  public final FixedLayout llFrontImage;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final FixedLayout llQrCode;

  @NonNull
  public final FixedLayout llRearImage;

  @NonNull
  public final RelativeLayout selFlyer;

  @NonNull
  public final RelativeLayout showFrontImage;

  @NonNull
  public final RelativeLayout showRearImage;

  @NonNull
  public final TextView tabAbout;

  @NonNull
  public final TextView tabFlyer;

  @NonNull
  public final TextView tabNote;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleIvShare;

  @NonNull
  public final TextView titleTvEdit;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final View vAbout;

  @NonNull
  public final View vFlyer;

  @NonNull
  public final View vNote;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor only stores references and performs no lookups.
   */
  private PageCardDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAbout,
      @NonNull LinearLayout btnFrontImage, @NonNull LinearLayout btnRearImage,
      @NonNull RecyclerView flyerListView, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBarCode, @NonNull RoundImageView ivFrontImage,
      @NonNull ImageView ivQrCode, @NonNull RoundImageView ivRearImage,
      @NonNull RelativeLayout llAbout, @NonNull FixedLayout llBarCode,
      @NonNull RelativeLayout llCard, @NonNull RelativeLayout llCardTop,
      @NonNull RelativeLayout llFlyer, @NonNull FixedLayout llFrontImage,
      @NonNull LinearLayout llNote, @NonNull FixedLayout llQrCode,
      @NonNull FixedLayout llRearImage, @NonNull RelativeLayout selFlyer,
      @NonNull RelativeLayout showFrontImage, @NonNull RelativeLayout showRearImage,
      @NonNull TextView tabAbout, @NonNull TextView tabFlyer, @NonNull TextView tabNote,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleIvShare,
      @NonNull TextView titleTvEdit, @NonNull TextView tvBarCode, @NonNull TextView tvNote,
      @NonNull View vAbout, @NonNull View vFlyer, @NonNull View vNote, @NonNull View view1) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnFrontImage = btnFrontImage;
    this.btnRearImage = btnRearImage;
    this.flyerListView = flyerListView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBarCode = ivBarCode;
    this.ivFrontImage = ivFrontImage;
    this.ivQrCode = ivQrCode;
    this.ivRearImage = ivRearImage;
    this.llAbout = llAbout;
    this.llBarCode = llBarCode;
    this.llCard = llCard;
    this.llCardTop = llCardTop;
    this.llFlyer = llFlyer;
    this.llFrontImage = llFrontImage;
    this.llNote = llNote;
    this.llQrCode = llQrCode;
    this.llRearImage = llRearImage;
    this.selFlyer = selFlyer;
    this.showFrontImage = showFrontImage;
    this.showRearImage = showRearImage;
    this.tabAbout = tabAbout;
    this.tabFlyer = tabFlyer;
    this.tabNote = tabNote;
    this.titleBar = titleBar;
    this.titleIvShare = titleIvShare;
    this.titleTvEdit = titleTvEdit;
    this.tvBarCode = tvBarCode;
    this.tvNote = tvNote;
    this.vAbout = vAbout;
    this.vFlyer = vFlyer;
    this.vNote = vNote;
    this.view1 = view1;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so adding it to a container or passing
   * it to setContentView shows every view held in the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a root that is not attached anywhere yet. Because it passes a null
   * parent, no parent LayoutParams are generated for the root until the caller adds it to a
   * container.
   */
  @NonNull
  public static PageCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually afterwards, so inflate returns
    // the layout's own root rather than the parent. Passing parent still lets the root's
    // LayoutParams be generated for that container.
    View root = inflater.inflate(R.layout.page_card_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates the id checks to bind, which runs after addView. A layout missing an expected id
    // therefore throws here even though its root was already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches page_card_detail, for example one inflated elsewhere
   * or included in another layout. Each lookup writes its id into the shared id variable before
   * searching, so a failed check leaves id naming exactly that view.
   */
  @NonNull
  public static PageCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any break skips the constructor call and
    // falls through to the throw below. The checks run top to bottom, so only the first absent id
    // is reported and the ids after it are never searched.
    missingId: {
      id = R.id.btnAbout;
      // The local's declared type fixes the generic return type of findChildViewById. A view that
      // has this id but an incompatible class therefore raises ClassCastException instead of being
      // reported as missing.
      TextView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnFrontImage;
      LinearLayout btnFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (btnFrontImage == null) {
        break missingId;
      }

      id = R.id.btnRearImage;
      LinearLayout btnRearImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRearImage == null) {
        break missingId;
      }

      id = R.id.flyerListView;
      RecyclerView flyerListView = ViewBindings.findChildViewById(rootView, id);
      if (flyerListView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBarCode;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.ivFrontImage;
      RoundImageView ivFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontImage == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivRearImage;
      RoundImageView ivRearImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRearImage == null) {
        break missingId;
      }

      id = R.id.llAbout;
      RelativeLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llBarCode;
      FixedLayout llBarCode = ViewBindings.findChildViewById(rootView, id);
      if (llBarCode == null) {
        break missingId;
      }

      id = R.id.llCard;
      RelativeLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llCardTop;
      RelativeLayout llCardTop = ViewBindings.findChildViewById(rootView, id);
      if (llCardTop == null) {
        break missingId;
      }

      id = R.id.llFlyer;
      RelativeLayout llFlyer = ViewBindings.findChildViewById(rootView, id);
      if (llFlyer == null) {
        break missingId;
      }

      id = R.id.llFrontImage;
      FixedLayout llFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (llFrontImage == null) {
        break missingId;
      }

      id = R.id.llNote;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.llQrCode;
      FixedLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.llRearImage;
      FixedLayout llRearImage = ViewBindings.findChildViewById(rootView, id);
      if (llRearImage == null) {
        break missingId;
      }

      id = R.id.selFlyer;
      RelativeLayout selFlyer = ViewBindings.findChildViewById(rootView, id);
      if (selFlyer == null) {
        break missingId;
      }

      id = R.id.showFrontImage;
      RelativeLayout showFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (showFrontImage == null) {
        break missingId;
      }

      id = R.id.showRearImage;
      RelativeLayout showRearImage = ViewBindings.findChildViewById(rootView, id);
      if (showRearImage == null) {
        break missingId;
      }

      id = R.id.tabAbout;
      TextView tabAbout = ViewBindings.findChildViewById(rootView, id);
      if (tabAbout == null) {
        break missingId;
      }

      id = R.id.tabFlyer;
      TextView tabFlyer = ViewBindings.findChildViewById(rootView, id);
      if (tabFlyer == null) {
        break missingId;
      }

      id = R.id.tabNote;
      TextView tabNote = ViewBindings.findChildViewById(rootView, id);
      if (tabNote == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleIvShare;
      TextView titleIvShare = ViewBindings.findChildViewById(rootView, id);
      if (titleIvShare == null) {
        break missingId;
      }

      id = R.id.titleTvEdit;
      TextView titleTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleTvEdit == null) {
        break missingId;
      }

      id = R.id.tvBarCode;
      TextView tvBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.vAbout;
      View vAbout = ViewBindings.findChildViewById(rootView, id);
      if (vAbout == null) {
        break missingId;
      }

      id = R.id.vFlyer;
      View vFlyer = ViewBindings.findChildViewById(rootView, id);
      if (vFlyer == null) {
        break missingId;
      }

      id = R.id.vNote;
      View vNote = ViewBindings.findChildViewById(rootView, id);
      if (vNote == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all 34 lookups have succeeded. The cast requires the layout root to be
      // a LinearLayout, and any other root type throws ClassCastException here.
      return new PageCardDetailBinding((LinearLayout) rootView, btnAbout, btnFrontImage,
          btnRearImage, flyerListView, ivAvatar, ivBack, ivBarCode, ivFrontImage, ivQrCode,
          ivRearImage, llAbout, llBarCode, llCard, llCardTop, llFlyer, llFrontImage, llNote,
          llQrCode, llRearImage, selFlyer, showFrontImage, showRearImage, tabAbout, tabFlyer,
          tabNote, titleBar, titleIvShare, titleTvEdit, tvBarCode, tvNote, vAbout, vFlyer, vNote,
          view1);
    }
    // Example: if ivBack is absent, id still holds R.id.ivBack, getResourceName turns it into the
    // package:id/ivBack form, and the exception message is Missing required view with ID: followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
