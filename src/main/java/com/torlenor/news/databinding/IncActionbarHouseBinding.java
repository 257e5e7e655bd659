/*
 * Binds the inc_actionbar_house layout, a RelativeLayout action bar that carries a logo image, a
 * favourite WYButton, close and share images and a divider view. inflate builds the tree, bind
 * collects the children, and the private constructor stores them. The root doubles as llActionBar.
 * bind checks ivLogo first, then titleBtnFav, titleIvClose, titleIvShare and titleVDiv, and stops
 * at the first one missing.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;
import com.torlenor.news.component.WYButton;

public final class IncActionbarHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The same object as rootView and as the value of getRoot.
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
  public final View titleVDiv;

  private IncActionbarHouseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout llActionBar, @NonNull WYButton titleBtnFav,
      @NonNull ImageView titleIvClose, @NonNull ImageView titleIvShare,
      @NonNull View titleVDiv) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llActionBar = llActionBar;
    this.titleBtnFav = titleBtnFav;
    this.titleIvClose = titleIvClose;
    this.titleIvShare = titleIvShare;
    this.titleVDiv = titleVDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActionbarHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActionbarHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind sees the layout's root. Attaching with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.inc_actionbar_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActionbarHouseBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Taken from the root between two lookups. It adds no failure case, so id still reflects the
      // last lookup.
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

      id = R.id.titleVDiv;
      View titleVDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleVDiv == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with ivLogo ahead of llActionBar.
      return new IncActionbarHouseBinding((RelativeLayout) rootView, ivLogo, llActionBar,
          titleBtnFav, titleIvClose, titleIvShare, titleVDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing share image, the message ends in id/titleIvShare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
