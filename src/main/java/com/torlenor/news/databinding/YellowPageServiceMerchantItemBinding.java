/*
 * Wraps an inflated yellow_page_service_merchant_item layout and keeps its root and twelve named
 * child views as final fields. inflate builds the view tree from the layout resource and passes it
 * to bind. bind looks up every child by id and stops at the first one it cannot find, throwing
 * with that id's resource name. A binding therefore exists only when all twelve views were found,
 * and callers read the public fields instead of searching the tree themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * Holds the views of yellow_page_service_merchant_item, whose root is a LinearLayout.
 */
public final class YellowPageServiceMerchantItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child with the id of the same name. The constructor sets it
   * once, and it is never null after bind succeeds.
   */
  @NonNull
  public final MarkFlowLayout flowLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTitles;

  @NonNull
  public final ShapeBgTextView tvCall;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeBgTextView tvGetPrice;

  @NonNull
  public final TextView tvRelate;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFlowLayout;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private YellowPageServiceMerchantItemBinding(@NonNull LinearLayout rootView,
      @NonNull MarkFlowLayout flowLayout, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llTitles, @NonNull ShapeBgTextView tvCall, @NonNull TextView tvContent,
      @NonNull ShapeBgTextView tvGetPrice, @NonNull TextView tvRelate,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewFlowLayout,
      @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivLogo = ivLogo;
    this.llTitles = llTitles;
    this.tvCall = tvCall;
    this.tvContent = tvContent;
    this.tvGetPrice = tvGetPrice;
    this.tvRelate = tvRelate;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewFlowLayout = viewFlowLayout;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing produces LayoutParams from the root's layout_ attributes, and the view
   * is left unattached.
   */
  @NonNull
  public static YellowPageServiceMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YellowPageServiceMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left false and done by addView below. When attachToParent is true, the parent
    // must not be null.
    View root = inflater.inflate(R.layout.yellow_page_service_merchant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YellowPageServiceMerchantItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the error path while id still holds the
    // id being looked up. The message then names the first missing view, in the order of the
    // checks below.
    missingId: {
      id = R.id.flowLayout;
      // findChildViewById casts to the declared type, so a view with this id but another class
      // throws ClassCastException here rather than returning null.
      MarkFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llTitles;
      LinearLayout llTitles = ViewBindings.findChildViewById(rootView, id);
      if (llTitles == null) {
        break missingId;
      }

      id = R.id.tvCall;
      ShapeBgTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGetPrice;
      ShapeBgTextView tvGetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPrice == null) {
        break missingId;
      }

      id = R.id.tvRelate;
      TextView tvRelate = ViewBindings.findChildViewById(rootView, id);
      if (tvRelate == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFlowLayout;
      View viewFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowLayout == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new YellowPageServiceMerchantItemBinding((LinearLayout) rootView, flowLayout, ivLogo,
          llTitles, tvCall, tvContent, tvGetPrice, tvRelate, tvSubTitle, tvTitle, viewFlowLayout,
          viewLeft, viewRight);
    }
    // For example, if ivLogo is missing, id is R.id.ivLogo and the message ends with the full
    // resource name, of the form package:id/ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
