/*
 * Binds the inc_actionbar_common layout, a RelativeLayout action bar with a favourite WYButton,
 * close and share images, a title TextView and a divider view. inflate produces the tree, bind
 * resolves the children, and then it calls the private constructor. The root also serves as
 * llActionBar, so getRoot and llActionBar return the same object. bind checks the five children in
 * field order and stops at the first one that is missing.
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
import com.torlenor.news.component.WYButton;

public final class IncActionbarCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance as rootView; bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final WYButton titleBtnFav;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ImageView titleIvShare;

  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final View titleVDiv;

  private IncActionbarCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llActionBar, @NonNull WYButton titleBtnFav,
      @NonNull ImageView titleIvClose, @NonNull ImageView titleIvShare,
      @NonNull TextView titleTvTitle, @NonNull View titleVDiv) {
    this.rootView = rootView;
    this.llActionBar = llActionBar;
    this.titleBtnFav = titleBtnFav;
    this.titleIvClose = titleIvClose;
    this.titleIvShare = titleIvShare;
    this.titleTvTitle = titleTvTitle;
    this.titleVDiv = titleVDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActionbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActionbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.inc_actionbar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActionbarCommonBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // There is no lookup here because the root is the action bar itself. This cast needs no null
      // check but throws ClassCastException for any other root type. id can still be unassigned at
      // this point because no break comes before its first assignment.
      RelativeLayout llActionBar = (RelativeLayout) rootView;

      id = R.id.titleBtnFav;
      WYButton titleBtnFav = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnFav == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleIvShare;
      ImageView titleIvShare = ViewBindings.findChildViewById(rootView, id);
      if (titleIvShare == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      // Checked after the three icon views. If titleTvTitle is missing, the message names it even
      // when titleVDiv is missing too.
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.titleVDiv;
      View titleVDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleVDiv == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two arguments are the same RelativeLayout.
      return new IncActionbarCommonBinding((RelativeLayout) rootView, llActionBar, titleBtnFav,
          titleIvClose, titleIvShare, titleTvTitle, titleVDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
