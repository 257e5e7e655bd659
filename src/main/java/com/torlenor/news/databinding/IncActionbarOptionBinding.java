/*
 * Builds a typed handle over the inc_actionbar_option layout: a RelativeLayout root and four
 * required children held in final fields. The inflate overloads create the view tree and hand it
 * to bind, which checks each child in a fixed order and either returns a complete instance or
 * throws. llActionBar is assigned the root view itself rather than a child found by ID.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class IncActionbarOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView titleTvEdit;

  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final View titleVDiv;

  private IncActionbarOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llActionBar, @NonNull ImageView titleIvClose,
      @NonNull TextView titleTvEdit, @NonNull TextView titleTvTitle, @NonNull View titleVDiv) {
    this.rootView = rootView;
    this.llActionBar = llActionBar;
    this.titleIvClose = titleIvClose;
    this.titleTvEdit = titleTvEdit;
    this.titleTvTitle = titleTvTitle;
    this.titleVDiv = titleVDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActionbarOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent or attachment, leaving the caller to add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActionbarOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below, so the value passed to bind is the
    // inflated layout root even when attachToParent is true.
    View root = inflater.inflate(R.layout.inc_actionbar_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActionbarOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit; because id is set just before
    // each search, the exception always names the child whose lookup returned null.
    missingId: {
      // The cast happens first, so a non-RelativeLayout root throws ClassCastException even if all
      // children would be present.
      RelativeLayout llActionBar = (RelativeLayout) rootView;

      id = R.id.titleIvClose;
      // findChildViewById searches below rootView, so an ID carried only by the root itself is not
      // matched here.
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleTvEdit;
      TextView titleTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleTvEdit == null) {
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

      // Reached only when all four lookups returned non-null, which backs the @NonNull contract on
      // the fields.
      return new IncActionbarOptionBinding((RelativeLayout) rootView, llActionBar, titleIvClose,
          titleTvEdit, titleTvTitle, titleVDiv);
    }
    // Converts the numeric ID into its package:id/name form so the failure points at the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
