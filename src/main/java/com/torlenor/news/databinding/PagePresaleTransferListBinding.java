/*
 * Binds the presale transfer list page layout. inflate builds the tree from
 * R.layout.page_presale_transfer_list and forwards its root to bind, which finds seven required
 * children by id and passes them with the root to the private constructor. Any absent child ends
 * bind with a NullPointerException naming its resource, so each public field of a returned binding
 * is non-null. The root must be a LinearLayout, and getRoot returns it.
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

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class PagePresaleTransferListBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgRelative btnEdit;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView titleTvTitle;

  /**
   * Typed as a plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View titleVDiv;

  @NonNull
  public final TextView tvEdit;

  private PagePresaleTransferListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgRelative btnEdit, @NonNull ImageView ivEdit, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvClose, @NonNull TextView titleTvTitle, @NonNull View titleVDiv,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ivEdit = ivEdit;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.titleTvTitle = titleTvTitle;
    this.titleVDiv = titleVDiv;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePresaleTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePresaleTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, while false keeps the inflater returning the
    // root itself instead of parent.
    View root = inflater.inflate(R.layout.page_presale_transfer_list, parent, false);
    // Attaching happens here, after inflation. A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePresaleTransferListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is updated before every lookup, so breaking out leaves the id of the first child not
    // found. Checks run from btnEdit through tvEdit, and only the first failure is reported.
    missingId: {
      id = R.id.btnEdit;
      ShapeBgRelative btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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

      id = R.id.titleVDiv;
      View titleVDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleVDiv == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast waits until every child is found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new PagePresaleTransferListBinding((LinearLayout) rootView, btnEdit, ivEdit, titleBar,
          titleIvClose, titleTvTitle, titleVDiv, tvEdit);
    }
    // Looking up the resource name makes the message show the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
