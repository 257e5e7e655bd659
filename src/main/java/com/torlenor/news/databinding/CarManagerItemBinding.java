/*
 * Binds the views of the car_manager_item layout into typed final fields. Both inflate overloads
 * build the view tree and pass its root to bind. Callers that already hold an inflated view can
 * call bind directly. bind looks up every required child id in a fixed order and calls the private
 * constructor only after all of them are found. If any id is absent, bind stops at the first
 * missing one and throws a NullPointerException naming it, so no instance ever exists with a
 * missing child. The binding holds only view references and keeps no other state.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * Instances come only from bind, because the constructor is private. With a final class and final
 * fields, the set of bound views is fixed once an instance is built.
 */
public final class CarManagerItemBinding implements ViewBinding {
    /**
     * Root handed to bind and returned by getRoot. bind casts it to ConstraintLayout, so a root of
     * another class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the child that bind found under the root by the matching R.id.
     * Because bind throws before construction when any lookup returns null, none of these fields
     * is null on a built instance.
     */
    @NonNull
    public final ShapeBgConstraintLayout clAdInfo;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final RoundImageView ivForbiden;

    @NonNull
    public final RoundImageView ivOffline;

    /**
     * Declared as a plain LinearLayout, so any LinearLayout subclass under this id satisfies bind.
     * llPending, by contrast, must actually be a ShapeBgLinear.
     */
    @NonNull
    public final LinearLayout llMiddle;

    @NonNull
    public final ShapeBgLinear llPending;

    @NonNull
    public final ShapeBgTextView tvAd;

    @NonNull
    public final ShapeBgTextView tvCarfaxReport;

    @NonNull
    public final ShapeBgTextView tvChange;

    @NonNull
    public final ShapeBgTextView tvCity;

    @NonNull
    public final ShapeBgTextView tvDelete;

    @NonNull
    public final ShapeBgTextView tvEdit;

    @NonNull
    public final ShapeBgTextView tvErrorStatus;

    @NonNull
    public final ShapeBgTextView tvInfo;

    @NonNull
    public final ShapeBgTextView tvInfoExpired;

    @NonNull
    public final ShapeBgTextView tvInfoExpiredDate;

    @NonNull
    public final ShapeBgTextView tvMileage;

    @NonNull
    public final ShapeBgTextView tvOff;

    @NonNull
    public final ShapeBgTextView tvOffBg;

    @NonNull
    public final ShapeBgTextView tvOn;

    @NonNull
    public final ShapeBgTextView tvPending;

    @NonNull
    public final ShapeBgTextView tvPrice;

    @NonNull
    public final ShapeBgTextView tvPriceUnit;

    @NonNull
    public final ShapeBgTextView tvPromoteIncrease;

    @NonNull
    public final ShapeBgTextView tvPromoteIncreaseInfo;

    @NonNull
    public final ShapeBgTextView tvPromotePurchase;

    @NonNull
    public final ShapeBgTextView tvPromotePurchaseBuy;

    @NonNull
    public final ShapeBgTextView tvPromotePurchaseInfo;

    @NonNull
    public final ShapeBgTextView tvPublishAt;

    @NonNull
    public final ShapeBgTextView tvReBuy;

    @NonNull
    public final ShapeBgTextView tvReBuyBuy;

    @NonNull
    public final ShapeBgTextView tvReBuyInfo;

    @NonNull
    public final ShapeBgTextView tvShare;

    /**
     * This field and the three after it are typed only as View. For these ids bind can fail only
     * when the id is absent, never because of the view's class.
     */
    @NonNull
    public final View viewExpiredPurchase;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewPurchaseBuy;

    @NonNull
    public final View viewPurchaseIncrease;

    /**
     * The constructor is called only from bind, after every lookup has succeeded, and it stores
     * its arguments without checks. Many parameters share the ShapeBgTextView type, so swapping
     * two arguments in the call from bind would still compile but would bind the wrong view to a
     * field.
     */
    private CarManagerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeBgConstraintLayout clAdInfo, @NonNull RoundImageView ivCover,
            @NonNull RoundImageView ivForbiden, @NonNull RoundImageView ivOffline,
            @NonNull LinearLayout llMiddle, @NonNull ShapeBgLinear llPending,
            @NonNull ShapeBgTextView tvAd, @NonNull ShapeBgTextView tvCarfaxReport,
            @NonNull ShapeBgTextView tvChange, @NonNull ShapeBgTextView tvCity,
            @NonNull ShapeBgTextView tvDelete, @NonNull ShapeBgTextView tvEdit,
            @NonNull ShapeBgTextView tvErrorStatus, @NonNull ShapeBgTextView tvInfo,
            @NonNull ShapeBgTextView tvInfoExpired, @NonNull ShapeBgTextView tvInfoExpiredDate,
            @NonNull ShapeBgTextView tvMileage, @NonNull ShapeBgTextView tvOff,
            @NonNull ShapeBgTextView tvOffBg, @NonNull ShapeBgTextView tvOn,
            @NonNull ShapeBgTextView tvPending, @NonNull ShapeBgTextView tvPrice,
            @NonNull ShapeBgTextView tvPriceUnit, @NonNull ShapeBgTextView tvPromoteIncrease,
            @NonNull ShapeBgTextView tvPromoteIncreaseInfo, @NonNull ShapeBgTextView tvPromotePurchase,
            @NonNull ShapeBgTextView tvPromotePurchaseBuy,
            @NonNull ShapeBgTextView tvPromotePurchaseInfo, @NonNull ShapeBgTextView tvPublishAt,
            @NonNull ShapeBgTextView tvReBuy, @NonNull ShapeBgTextView tvReBuyBuy,
            @NonNull ShapeBgTextView tvReBuyInfo, @NonNull ShapeBgTextView tvShare,
            @NonNull View viewExpiredPurchase, @NonNull View viewLine,
            @NonNull View viewPurchaseBuy, @NonNull View viewPurchaseIncrease) {
        this.rootView = rootView;
        this.clAdInfo = clAdInfo;
        this.ivCover = ivCover;
        this.ivForbiden = ivForbiden;
        this.ivOffline = ivOffline;
        this.llMiddle = llMiddle;
        this.llPending = llPending;
        this.tvAd = tvAd;
        this.tvCarfaxReport = tvCarfaxReport;
        this.tvChange = tvChange;
        this.tvCity = tvCity;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvErrorStatus = tvErrorStatus;
        this.tvInfo = tvInfo;
        this.tvInfoExpired = tvInfoExpired;
        this.tvInfoExpiredDate = tvInfoExpiredDate;
        this.tvMileage = tvMileage;
        this.tvOff = tvOff;
        this.tvOffBg = tvOffBg;
        this.tvOn = tvOn;
        this.tvPending = tvPending;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvPromoteIncrease = tvPromoteIncrease;
        this.tvPromoteIncreaseInfo = tvPromoteIncreaseInfo;
        this.tvPromotePurchase = tvPromotePurchase;
        this.tvPromotePurchaseBuy = tvPromotePurchaseBuy;
        this.tvPromotePurchaseInfo = tvPromotePurchaseInfo;
        this.tvPublishAt = tvPublishAt;
        this.tvReBuy = tvReBuy;
        this.tvReBuyBuy = tvReBuyBuy;
        this.tvReBuyInfo = tvReBuyInfo;
        this.tvShare = tvShare;
        this.viewExpiredPurchase = viewExpiredPurchase;
        this.viewLine = viewLine;
        this.viewPurchaseBuy = viewPurchaseBuy;
        this.viewPurchaseIncrease = viewPurchaseIncrease;
    }

    /**
     * Returns the exact view passed to bind, already typed as ConstraintLayout, as the top of the
     * bound tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no layout params derived
     * from a parent, so callers that need them should use the three-argument overload.
     */
    @NonNull
    public static CarManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent,
     * parent.addView throws NullPointerException after inflation has already happened.
     */
    @NonNull
    public static CarManagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create the root's layout params from it. Attachment is
        // still deferred, because inflating with attachment would return the parent instead of the
        // layout's own root, and bind needs that root.
        View root = inflater.inflate(R.layout.car_manager_item, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the root stays attached
            // to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already inflated view, which must be a ConstraintLayout that contains a view for
     * every id listed below.
     */
    @NonNull
    public static CarManagerItemBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a lookup breaks out, it still holds the id
        // that was not found. The code after the block turns that id into a readable name.
        int id;
        // The labeled block works as a forward jump. Every failed lookup breaks to the throw
        // below, and the final return inside the block is the only normal exit, so reaching the
        // code after the block always means some lookup returned null.
        missingId: {
          id = R.id.clAdInfo;
          // findChildViewById is generic, so its result is cast to the declared local type here. A
          // view with the right id but an incompatible class throws ClassCastException at this
          // point instead of the missing-id exception.
          ShapeBgConstraintLayout clAdInfo = ViewBindings.findChildViewById(rootView, id);
          if (clAdInfo == null) {
                  break missingId;
          }

          id = R.id.ivCover;
          RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
          if (ivCover == null) {
                  break missingId;
          }

          id = R.id.ivForbiden;
          RoundImageView ivForbiden = ViewBindings.findChildViewById(rootView, id);
          if (ivForbiden == null) {
                  break missingId;
          }

          id = R.id.ivOffline;
          RoundImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
          if (ivOffline == null) {
                  break missingId;
          }

          id = R.id.llMiddle;
          LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
          if (llMiddle == null) {
                  break missingId;
          }

          id = R.id.llPending;
          ShapeBgLinear llPending = ViewBindings.findChildViewById(rootView, id);
          if (llPending == null) {
                  break missingId;
          }

          // Lookups run in field order and stop at the first null. For example, if both tvAd and
          // tvShare are absent, the message names tvAd, because it is checked first.
          id = R.id.tvAd;
          ShapeBgTextView tvAd = ViewBindings.findChildViewById(rootView, id);
          if (tvAd == null) {
                  break missingId;
          }

          id = R.id.tvCarfaxReport;
          ShapeBgTextView tvCarfaxReport = ViewBindings.findChildViewById(rootView, id);
          if (tvCarfaxReport == null) {
                  break missingId;
          }

          id = R.id.tvChange;
          ShapeBgTextView tvChange = ViewBindings.findChildViewById(rootView, id);
          if (tvChange == null) {
                  break missingId;
          }

          id = R.id.tvCity;
          ShapeBgTextView tvCity = ViewBindings.findChildViewById(rootView, id);
          if (tvCity == null) {
                  break missingId;
          }

          id = R.id.tvDelete;
          ShapeBgTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
          if (tvDelete == null) {
                  break missingId;
          }

          id = R.id.tvEdit;
          ShapeBgTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
          if (tvEdit == null) {
                  break missingId;
          }

          id = R.id.tvErrorStatus;
          ShapeBgTextView tvErrorStatus = ViewBindings.findChildViewById(rootView, id);
          if (tvErrorStatus == null) {
                  break missingId;
          }

          id = R.id.tvInfo;
          ShapeBgTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
          if (tvInfo == null) {
                  break missingId;
          }

          id = R.id.tvInfoExpired;
          ShapeBgTextView tvInfoExpired = ViewBindings.findChildViewById(rootView, id);
          if (tvInfoExpired == null) {
                  break missingId;
          }

          id = R.id.tvInfoExpiredDate;
          ShapeBgTextView tvInfoExpiredDate = ViewBindings.findChildViewById(rootView, id);
          if (tvInfoExpiredDate == null) {
                  break missingId;
          }

          id = R.id.tvMileage;
          ShapeBgTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
          if (tvMileage == null) {
                  break missingId;
          }

          id = R.id.tvOff;
          ShapeBgTextView tvOff = ViewBindings.findChildViewById(rootView, id);
          if (tvOff == null) {
                  break missingId;
          }

          id = R.id.tvOffBg;
          ShapeBgTextView tvOffBg = ViewBindings.findChildViewById(rootView, id);
          if (tvOffBg == null) {
                  break missingId;
          }

          id = R.id.tvOn;
          ShapeBgTextView tvOn = ViewBindings.findChildViewById(rootView, id);
          if (tvOn == null) {
                  break missingId;
          }

          id = R.id.tvPending;
          ShapeBgTextView tvPending = ViewBindings.findChildViewById(rootView, id);
          if (tvPending == null) {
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

          id = R.id.tvPromoteIncrease;
          ShapeBgTextView tvPromoteIncrease = ViewBindings.findChildViewById(rootView, id);
          if (tvPromoteIncrease == null) {
                  break missingId;
          }

          id = R.id.tvPromoteIncreaseInfo;
          ShapeBgTextView tvPromoteIncreaseInfo = ViewBindings.findChildViewById(rootView, id);
          if (tvPromoteIncreaseInfo == null) {
                  break missingId;
          }

          id = R.id.tvPromotePurchase;
          ShapeBgTextView tvPromotePurchase = ViewBindings.findChildViewById(rootView, id);
          if (tvPromotePurchase == null) {
                  break missingId;
          }

          id = R.id.tvPromotePurchaseBuy;
          ShapeBgTextView tvPromotePurchaseBuy = ViewBindings.findChildViewById(rootView, id);
          if (tvPromotePurchaseBuy == null) {
                  break missingId;
          }

          id = R.id.tvPromotePurchaseInfo;
          ShapeBgTextView tvPromotePurchaseInfo = ViewBindings.findChildViewById(rootView, id);
          if (tvPromotePurchaseInfo == null) {
                  break missingId;
          }

          id = R.id.tvPublishAt;
          ShapeBgTextView tvPublishAt = ViewBindings.findChildViewById(rootView, id);
          if (tvPublishAt == null) {
                  break missingId;
          }

          id = R.id.tvReBuy;
          ShapeBgTextView tvReBuy = ViewBindings.findChildViewById(rootView, id);
          if (tvReBuy == null) {
                  break missingId;
          }

          id = R.id.tvReBuyBuy;
          ShapeBgTextView tvReBuyBuy = ViewBindings.findChildViewById(rootView, id);
          if (tvReBuyBuy == null) {
                  break missingId;
          }

          id = R.id.tvReBuyInfo;
          ShapeBgTextView tvReBuyInfo = ViewBindings.findChildViewById(rootView, id);
          if (tvReBuyInfo == null) {
                  break missingId;
          }

          id = R.id.tvShare;
          ShapeBgTextView tvShare = ViewBindings.findChildViewById(rootView, id);
          if (tvShare == null) {
                  break missingId;
          }

          id = R.id.viewExpiredPurchase;
          View viewExpiredPurchase = ViewBindings.findChildViewById(rootView, id);
          if (viewExpiredPurchase == null) {
                  break missingId;
          }

          id = R.id.viewLine;
          View viewLine = ViewBindings.findChildViewById(rootView, id);
          if (viewLine == null) {
                  break missingId;
          }

          id = R.id.viewPurchaseBuy;
          View viewPurchaseBuy = ViewBindings.findChildViewById(rootView, id);
          if (viewPurchaseBuy == null) {
                  break missingId;
          }

          // This is the final lookup, so passing its check means every child of the layout was
          // found.
          id = R.id.viewPurchaseIncrease;
          View viewPurchaseIncrease = ViewBindings.findChildViewById(rootView, id);
          if (viewPurchaseIncrease == null) {
                  break missingId;
          }

          // The root is cast only here, after all lookups succeed. A wrongly typed root that is
          // also missing children therefore reports the missing id, not a ClassCastException. The
          // argument order must match the constructor's parameter order one to one.
          return new CarManagerItemBinding((ConstraintLayout) rootView, clAdInfo, ivCover,
                  ivForbiden, ivOffline, llMiddle, llPending, tvAd, tvCarfaxReport, tvChange,
                  tvCity, tvDelete, tvEdit, tvErrorStatus, tvInfo, tvInfoExpired, tvInfoExpiredDate,
                  tvMileage, tvOff, tvOffBg, tvOn, tvPending, tvPrice, tvPriceUnit, tvPromoteIncrease,
                  tvPromoteIncreaseInfo, tvPromotePurchase, tvPromotePurchaseBuy, tvPromotePurchaseInfo,
                  tvPublishAt, tvReBuy, tvReBuyBuy, tvReBuyInfo, tvShare, viewExpiredPurchase,
                  viewLine, viewPurchaseBuy, viewPurchaseIncrease);
      }
      // getResourceName returns the full package:type/entry form, so the message ends with
      // something like id/tvAd. This local variable may share the label's name because Java keeps
      // labels and variables in separate namespaces.
      String missingId = rootView.getResources().getResourceName(id);
      // A NullPointerException with this fixed prefix signals an absent required view rather than
      // a null dereference elsewhere.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
