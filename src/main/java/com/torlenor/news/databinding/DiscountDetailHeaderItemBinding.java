/*
 * Binds discount_detail_header_item, exposing twenty-one required children under a
 * ConstraintLayout root. They are four RoundImageViews, two ImageViews, three containers and
 * twelve ShapeBgTextViews. Creation always passes through bind, which resolves the children one by
 * one and stops at the first ID it cannot find, reporting it by resource name. Otherwise bind
 * hands every view to the private constructor. The binding keeps the root and the child views for
 * the caller to fill and read; it holds no data of its own.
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

public final class DiscountDetailHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv51Merchant;

  /**
   * Unlike most fields here, this one is bound to the snake_case ID iv_arrow. Renaming the ID in
   * the layout means updating the lookup in bind, not just this field.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCommentEmpty;

  @NonNull
  public final RoundImageView ivCommentLogo;

  @NonNull
  public final RoundImageView ivUserLogo;

  @NonNull
  public final RoundImageView ivYPMerchant;

  /**
   * bind casts the view found under llEmpty to ShapeBgConstraintLayout, so the layout must declare
   * that class or a subclass of it for this ID.
   */
  @NonNull
  public final ShapeBgConstraintLayout llEmpty;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ShapeBgRelative rlUser;

  @NonNull
  public final ShapeBgTextView tvBuy;

  @NonNull
  public final ShapeBgTextView tvCityAndTime;

  @NonNull
  public final ShapeBgTextView tvCommentCount;

  @NonNull
  public final ShapeBgTextView tvCommentTo;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvFrom;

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

  /**
   * The twenty-one view parameters arrive in a fixed positional order that must match the return
   * statement in bind. Twelve share the ShapeBgTextView type, so transposing two of them, say
   * tvPrice and tvOldPrice, compiles yet wires each field to the other's view.
   */
  private DiscountDetailHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv51Merchant, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCommentEmpty, @NonNull RoundImageView ivCommentLogo,
      @NonNull RoundImageView ivUserLogo, @NonNull RoundImageView ivYPMerchant,
      @NonNull ShapeBgConstraintLayout llEmpty, @NonNull LinearLayout llTag,
      @NonNull ShapeBgRelative rlUser, @NonNull ShapeBgTextView tvBuy,
      @NonNull ShapeBgTextView tvCityAndTime, @NonNull ShapeBgTextView tvCommentCount,
      @NonNull ShapeBgTextView tvCommentTo, @NonNull ShapeBgTextView tvContent,
      @NonNull ShapeBgTextView tvFrom, @NonNull ShapeBgTextView tvNoneComment,
      @NonNull ShapeBgTextView tvOldPrice, @NonNull ShapeBgTextView tvPrice,
      @NonNull ShapeBgTextView tvTitle, @NonNull ShapeBgTextView tvToComment,
      @NonNull ShapeBgTextView tvUserNick) {
    this.rootView = rootView;
    this.iv51Merchant = iv51Merchant;
    this.ivArrow = ivArrow;
    this.ivCommentEmpty = ivCommentEmpty;
    this.ivCommentLogo = ivCommentLogo;
    this.ivUserLogo = ivUserLogo;
    this.ivYPMerchant = ivYPMerchant;
    this.llEmpty = llEmpty;
    this.llTag = llTag;
    this.rlUser = rlUser;
    this.tvBuy = tvBuy;
    this.tvCityAndTime = tvCityAndTime;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentTo = tvCommentTo;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvNoneComment = tvNoneComment;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvToComment = tvToComment;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is left detached and the caller adds getRoot() wherever
    // it needs. With true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.discount_detail_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountDetailHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which ID the error reports. A layout missing both ivUserLogo and
      // tvUserNick fails on ivUserLogo, the fifth lookup, and tvUserNick is never checked.
      id = R.id.iv51Merchant;
      RoundImageView iv51Merchant = ViewBindings.findChildViewById(rootView, id);
      if (iv51Merchant == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      // The generic findChildViewById result is cast to ImageView at this assignment. A view of an
      // unrelated type under iv_arrow therefore raises ClassCastException instead of the
      // missing-view error.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.rlUser;
      ShapeBgRelative rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      // tv_buy is another snake_case ID mapped to the camelCase field tvBuy; the local and field
      // names need not match the ID text.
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

      // All twenty-one locals are non-null here, because each null check above breaks out of the
      // block before this point. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new DiscountDetailHeaderItemBinding((ConstraintLayout) rootView, iv51Merchant, ivArrow,
          ivCommentEmpty, ivCommentLogo, ivUserLogo, ivYPMerchant, llEmpty, llTag, rlUser, tvBuy,
          tvCityAndTime, tvCommentCount, tvCommentTo, tvContent, tvFrom, tvNoneComment, tvOldPrice,
          tvPrice, tvTitle, tvToComment, tvUserNick);
    }
    // Reached only through break, so id holds the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
