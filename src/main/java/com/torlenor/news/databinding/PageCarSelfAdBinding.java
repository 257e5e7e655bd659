/*
 * Wraps the page_car_self_ad layout, giving typed access to its ConstraintLayout root and
 * seventeen required children. One child, titleBar, is kept as a nested binding built over the
 * view found under that id, so its inner views are reached through that binding's fields. Both
 * inflate methods inflate without attaching, attach by hand if asked, then pass the layout's root
 * to bind. bind checks every id in a fixed order, and its first missing id is the one named in the
 * exception, so a returned object never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageCarSelfAdBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed there as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ShapeBgConstraintLayout clItem;

  /**
   * Typed as ShapeBgEditText, not a plain EditText, so that type's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final ShapeBgEditText etInput;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final ImageView ivItemInputCheck;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ShapeBgLinear llItemInput;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * A nested binding, not a view; the view it wraps is reached through its getRoot.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final ShapeBgTextView tvBackManage;

  @NonNull
  public final ShapeBgTextView tvBuyAd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeBgTextView tvItemPrice;

  @NonNull
  public final ShapeBgTextView tvItemTitle;

  @NonNull
  public final ShapeBgTextView tvItemUnit;

  @NonNull
  public final ShapeBgTextView tvTitle;

  /**
   * Private, so only bind creates instances. Many arguments share a type, so their order must
   * match bind's return statement exactly, or views of the same type would be swapped without any
   * error.
   */
  private PageCarSelfAdBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ShapeBgConstraintLayout clItem, @NonNull ShapeBgEditText etInput,
      @NonNull ImageView ivItemCheck, @NonNull ImageView ivItemInputCheck,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llItem,
      @NonNull ShapeBgLinear llItemInput, @NonNull LinearLayout loadingView,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull ShapeBgTextView tvBackManage,
      @NonNull ShapeBgTextView tvBuyAd, @NonNull TextView tvContent,
      @NonNull ShapeBgTextView tvItemPrice, @NonNull ShapeBgTextView tvItemTitle,
      @NonNull ShapeBgTextView tvItemUnit, @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clItem = clItem;
    this.etInput = etInput;
    this.ivItemCheck = ivItemCheck;
    this.ivItemInputCheck = ivItemInputCheck;
    this.llBottom = llBottom;
    this.llItem = llItem;
    this.llItemInput = llItemInput;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    this.tvBackManage = tvBackManage;
    this.tvBuyAd = tvBuyAd;
    this.tvContent = tvContent;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTitle = tvItemTitle;
    this.tvItemUnit = tvItemUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, the layout's outermost view; child views are reached through
    // the fields instead.
    return rootView;
  }

  @NonNull
  public static PageCarSelfAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCarSelfAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent true would make LayoutInflater return the parent. Keeping it
    // false here means bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.page_car_self_ad, parent, false);
    // If the flag is true, parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches rootView's children and not
   * rootView itself, so every id here must sit on a descendant.
   */
  @NonNull
  public static PageCarSelfAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing id available after a break, since the
      // break skips the rest of the block.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clItem;
      ShapeBgConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.etInput;
      ShapeBgEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivItemCheck;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.ivItemInputCheck;
      ImageView ivItemInputCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInputCheck == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llItemInput;
      ShapeBgLinear llItemInput = ViewBindings.findChildViewById(rootView, id);
      if (llItemInput == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because only the nested binding made from it is stored.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built as soon as the view is found. An exception from the nested bind propagates unchanged
      // rather than being reported through the missing-id message below.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvBackManage;
      ShapeBgTextView tvBackManage = ViewBindings.findChildViewById(rootView, id);
      if (tvBackManage == null) {
        break missingId;
      }

      id = R.id.tvBuyAd;
      ShapeBgTextView tvBuyAd = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAd == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      ShapeBgTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      ShapeBgTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvItemUnit;
      ShapeBgTextView tvItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all seventeen lookups succeed; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new PageCarSelfAdBinding((ConstraintLayout) rootView, bottomLine, clItem, etInput,
          ivItemCheck, ivItemInputCheck, llBottom, llItem, llItemInput, loadingView,
          binding_titleBar, tvBackManage, tvBuyAd, tvContent, tvItemPrice, tvItemTitle, tvItemUnit,
          tvTitle);
    }
    // Example: if only tvItemUnit is missing, the fifteen earlier lookups succeed, id holds
    // R.id.tvItemUnit, and getResourceName yields its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
