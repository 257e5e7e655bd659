/*
 * Wraps the page_car_publish_success layout so its root and sixteen child views can be reached as
 * typed final fields instead of repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated view to bind. Both inflate paths end in
 * bind, and bind is the only caller of the private constructor. bind resolves every child by id
 * beneath the root and stops at the first one that is absent, throwing with that id's resource
 * name, so a returned object has every field set. The root must be a ConstraintLayout, because
 * bind casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageCarPublishSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than the plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeBgConstraintLayout clPublishSuccess;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelectAd;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView titleTvTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final ShapeBgTextView tvBackCarManage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeBgTextView tvMore;

  /**
   * A separate required view from tvMore; if either id is absent from the layout, bind throws.
   */
  @NonNull
  public final ShapeBgTextView tvMore2;

  @NonNull
  public final ShapeBgTextView tvNext;

  @NonNull
  public final ShapeBgTextView tvPublishSuccess;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Arguments are positional, so their order must match the field order in bind's return
   * statement, or two views of the same type would be swapped without any error.
   */
  private PageCarPublishSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeBgConstraintLayout clPublishSuccess,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llBottom, @NonNull LinearLayout llSelectAd,
      @NonNull LinearLayout loadingView, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvClose, @NonNull TextView titleTvTitle, @NonNull View topSpace,
      @NonNull ShapeBgTextView tvBackCarManage, @NonNull TextView tvContent,
      @NonNull ShapeBgTextView tvMore, @NonNull ShapeBgTextView tvMore2,
      @NonNull ShapeBgTextView tvNext, @NonNull ShapeBgTextView tvPublishSuccess) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clPublishSuccess = clPublishSuccess;
    this.ivCheck = ivCheck;
    this.llBottom = llBottom;
    this.llSelectAd = llSelectAd;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.titleTvTitle = titleTvTitle;
    this.topSpace = topSpace;
    this.tvBackCarManage = tvBackCarManage;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvMore2 = tvMore2;
    this.tvNext = tvNext;
    this.tvPublishSuccess = tvPublishSuccess;
  }

  /**
   * Returns the same root on every call; this is the view to attach or show, not any of the child
   * fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent: the root gets no layout parameters from
   * a parent and stays detached.
   */
  @NonNull
  public static PageCarPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCarPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off, so the parent only supplies layout parameters. When
    // LayoutInflater attaches, it returns the parent, not the layout, so attaching by hand below
    // lets bind still receive the layout's own root.
    View root = inflater.inflate(R.layout.page_car_publish_success, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. ViewBindings.findChildViewById searches the children
   * of rootView, not rootView itself, so every id below must belong to a descendant.
   */
  @NonNull
  public static PageCarPublishSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if only tvNext is missing, the fourteen earlier lookups succeed and id ends as
      // R.id.tvNext.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clPublishSuccess;
      ShapeBgConstraintLayout clPublishSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clPublishSuccess == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llSelectAd;
      LinearLayout llSelectAd = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAd == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvBackCarManage;
      ShapeBgTextView tvBackCarManage = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCarManage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMore;
      ShapeBgTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMore2;
      ShapeBgTextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      ShapeBgTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPublishSuccess;
      ShapeBgTextView tvPublishSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishSuccess == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new PageCarPublishSuccessBinding((ConstraintLayout) rootView, clContent,
          clPublishSuccess, ivCheck, llBottom, llSelectAd, loadingView, titleBar, titleIvClose,
          titleTvTitle, topSpace, tvBackCarManage, tvContent, tvMore, tvMore2, tvNext,
          tvPublishSuccess);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message identifies the view, and the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
