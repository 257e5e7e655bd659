/*
 * Binds the views of the item_secondhand_mag layout to typed, public final fields so callers reach
 * them without their own lookups. Both inflate overloads build the view tree and hand its root to
 * bind, and bind can also be called alone on a root inflated elsewhere. bind finds twenty-two
 * child IDs in a fixed order and passes them, with the root, to the private constructor only when
 * every one is present. The first ID it cannot find stops the search and is reported by name in a
 * NullPointerException, so a binding never exists with a null field.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * 商品管理项
 */
public final class ItemSecondhandMagBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field here is final and assigned once by the constructor, so a binding keeps
   * pointing at the views of the one tree it was bound to, even if that tree is later detached.
   */
  @NonNull
  public final ShapeBgTextView btnDelete;

  @NonNull
  public final ShapeBgTextView btnDiscount;

  @NonNull
  public final ShapeBgTextView btnEdit;

  @NonNull
  public final ShapeBgTextView btnOff;

  @NonNull
  public final ShapeBgTextView btnPublishAgain;

  @NonNull
  public final ShapeBgTextView btnShare;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries this ID in the layout.
   */
  @NonNull
  public final View divide;

  /**
   * 这正常状态
   */
  @NonNull
  public final RoundImageView ivUsedItem;

  /**
   * 这是下架、禁售状态
   */
  @NonNull
  public final RoundImageView ivUsedItemOffline;

  @NonNull
  public final ShapeBgLinear llPending;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llUsedItemInfo;

  @NonNull
  public final RelativeLayout rlBtns;

  /**
   * 这是下架、禁售状态
   */
  @NonNull
  public final RelativeLayout rlOffForbidenBtns;

  /**
   * Typed as ShapeBgRelative rather than RelativeLayout; if the layout declares another class
   * under this ID, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeBgRelative rlUsedItem;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ShapeBgTextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeBgTextView tvOldPrice;

  @NonNull
  public final ShapeBgTextView tvPending;

  @NonNull
  public final TextView tvPostDay;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, which calls it after each of the twenty-two lookups
   * has returned a non-null view; the parameters follow the same order as the lookups.
   */
  private ItemSecondhandMagBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgTextView btnDelete, @NonNull ShapeBgTextView btnDiscount,
      @NonNull ShapeBgTextView btnEdit, @NonNull ShapeBgTextView btnOff,
      @NonNull ShapeBgTextView btnPublishAgain, @NonNull ShapeBgTextView btnShare,
      @NonNull View divide, @NonNull RoundImageView ivUsedItem,
      @NonNull RoundImageView ivUsedItemOffline, @NonNull ShapeBgLinear llPending,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llUsedItemInfo,
      @NonNull RelativeLayout rlBtns, @NonNull RelativeLayout rlOffForbidenBtns,
      @NonNull ShapeBgRelative rlUsedItem, @NonNull TextView tvCity,
      @NonNull ShapeBgTextView tvError, @NonNull TextView tvName,
      @NonNull ShapeBgTextView tvOldPrice, @NonNull ShapeBgTextView tvPending,
      @NonNull TextView tvPostDay, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDiscount = btnDiscount;
    this.btnEdit = btnEdit;
    this.btnOff = btnOff;
    this.btnPublishAgain = btnPublishAgain;
    this.btnShare = btnShare;
    this.divide = divide;
    this.ivUsedItem = ivUsedItem;
    this.ivUsedItemOffline = ivUsedItemOffline;
    this.llPending = llPending;
    this.llReason = llReason;
    this.llUsedItemInfo = llUsedItemInfo;
    this.rlBtns = rlBtns;
    this.rlOffForbidenBtns = rlOffForbidenBtns;
    this.rlUsedItem = rlUsedItem;
    this.tvCity = tvCity;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPending = tvPending;
    this.tvPostDay = tvPostDay;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns the same RelativeLayout the binding was built on; the covariant return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to resolve the XML root's layout params against and
   * drops them; use the three-argument form when those params matter.
   */
  @NonNull
  public static ItemSecondhandMagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemSecondhandMagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but attaching
    // is left false and done by hand below, which keeps the inflated view, not the parent, as the
    // returned root.
    View root = inflater.inflate(R.layout.item_secondhand_mag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing ID throws only after the
    // root may already sit in parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException when an ID is absent, and ClassCastException if rootView is not a
   * RelativeLayout or a found view is not of its field's type.
   */
  @NonNull
  public static ItemSecondhandMagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID tried last, so after a break out of this block it names exactly the
    // view that was missing; lookups stop there, so only the first absent ID is ever reported.
    missingId: {
      id = R.id.btnDelete;
      ShapeBgTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDiscount;
      ShapeBgTextView btnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscount == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ShapeBgTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnOff;
      ShapeBgTextView btnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOff == null) {
        break missingId;
      }

      id = R.id.btnPublishAgain;
      ShapeBgTextView btnPublishAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishAgain == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ShapeBgTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.ivUsedItem;
      RoundImageView ivUsedItem = ViewBindings.findChildViewById(rootView, id);
      if (ivUsedItem == null) {
        break missingId;
      }

      id = R.id.ivUsedItemOffline;
      RoundImageView ivUsedItemOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivUsedItemOffline == null) {
        break missingId;
      }

      id = R.id.llPending;
      ShapeBgLinear llPending = ViewBindings.findChildViewById(rootView, id);
      if (llPending == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.llUsedItemInfo;
      LinearLayout llUsedItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUsedItemInfo == null) {
        break missingId;
      }

      id = R.id.rlBtns;
      RelativeLayout rlBtns = ViewBindings.findChildViewById(rootView, id);
      if (rlBtns == null) {
        break missingId;
      }

      id = R.id.rlOffForbidenBtns;
      RelativeLayout rlOffForbidenBtns = ViewBindings.findChildViewById(rootView, id);
      if (rlOffForbidenBtns == null) {
        break missingId;
      }

      id = R.id.rlUsedItem;
      ShapeBgRelative rlUsedItem = ViewBindings.findChildViewById(rootView, id);
      if (rlUsedItem == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvError;
      ShapeBgTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      ShapeBgTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPending;
      ShapeBgTextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvPostDay;
      TextView tvPostDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemSecondhandMagBinding((RelativeLayout) rootView, btnDelete, btnDiscount,
          btnEdit, btnOff, btnPublishAgain, btnShare, divide, ivUsedItem, ivUsedItemOffline,
          llPending, llReason, llUsedItemInfo, rlBtns, rlOffForbidenBtns, rlUsedItem, tvCity,
          tvError, tvName, tvOldPrice, tvPending, tvPostDay, tvPrice);
    }
    // For example, if the six buttons are found but divide is not, id still equals R.id.divide,
    // and getResourceName turns it into the full package:type/entry name ending in id/divide,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
