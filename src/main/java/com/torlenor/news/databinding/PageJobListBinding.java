/*
 * Holds typed references to the title bar views of the page_job_list layout, whose root is a
 * LinearLayout. Unlike the search and phone-friend bindings, the title bar is a plain
 * RelativeLayout field here, and its close icon, edit and manage texts, title and divider are
 * looked up directly under the root. The inflate overloads inflate the layout and call bind, which
 * builds the object only when all six views are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageJobListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a RelativeLayout rather than a nested binding, so its child views are separate fields.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ShapeBgTextView titleTvEdit;

  @NonNull
  public final ShapeBgTextView titleTvManage;

  @NonNull
  public final TextView titleTvTitle;

  /**
   * Typed as a plain View because only its presence is checked.
   */
  @NonNull
  public final View titleVDiv;

  /**
   * Private, so only bind creates instances, with all six views already found.
   */
  private PageJobListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvClose, @NonNull ShapeBgTextView titleTvEdit,
      @NonNull ShapeBgTextView titleTvManage, @NonNull TextView titleTvTitle,
      @NonNull View titleVDiv) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.titleTvEdit = titleTvEdit;
    this.titleTvManage = titleTvManage;
    this.titleTvTitle = titleTvTitle;
    this.titleVDiv = titleVDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout parameters from a parent and is not attached.
   */
  @NonNull
  public static PageJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the view is added to the parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.page_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageJobListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups follow field order and set id first; if titleTvEdit is absent, the break leaves id
    // at R.id.titleTvEdit.
    missingId: {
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

      id = R.id.titleTvEdit;
      ShapeBgTextView titleTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleTvEdit == null) {
        break missingId;
      }

      id = R.id.titleTvManage;
      ShapeBgTextView titleTvManage = ViewBindings.findChildViewById(rootView, id);
      if (titleTvManage == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.titleVDiv;
      View titleVDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleVDiv == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast needs the root to be a LinearLayout or it
      // throws ClassCastException.
      return new PageJobListBinding((LinearLayout) rootView, titleBar, titleIvClose, titleTvEdit,
          titleTvManage, titleTvTitle, titleVDiv);
    }
    // The id is turned into its resource name so the thrown message names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
