/*
 * Holds typed references to the root LinearLayout of the ac_job_agency_detail layout and fifteen
 * views inside it, obtained by inflating that layout or by binding an existing view. Both inflate
 * overloads end in bind, which resolves each view by id and constructs the object only when every
 * lookup succeeds; otherwise it throws with the missing id's name.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class AcJobAgencyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through the id app_bar; several fields here are camelCase forms of snake_case ids, so an
   * id renamed in the layout must also be changed in bind.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout notFoundView;

  @NonNull
  public final CoordinatorLayout rlContent;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ShapeBgTextView tvContact;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeBgTextView tvName;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and unchecked; bind is its only caller and passes only views it has already found.
   */
  private AcJobAgencyDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clTitleBar, @NonNull DslTabLayout indicator,
      @NonNull ImageView ivLoading, @NonNull RoundImageView ivLogo, @NonNull ImageView ivShare,
      @NonNull RelativeLayout notFoundView, @NonNull CoordinatorLayout rlContent,
      @NonNull RelativeLayout rlLoading, @NonNull ImageView titleIvClose,
      @NonNull ShapeBgTextView tvContact, @NonNull TextView tvDesc,
      @NonNull ShapeBgTextView tvName, @NonNull TextView tvSubName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTitleBar = clTitleBar;
    this.indicator = indicator;
    this.ivLoading = ivLoading;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.notFoundView = notFoundView;
    this.rlContent = rlContent;
    this.rlLoading = rlLoading;
    this.titleIvClose = titleIvClose;
    this.tvContact = tvContact;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root typed as LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJobAgencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJobAgencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; attachToRoot stays false so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.ac_job_agency_detail, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException on the first id not found under rootView, and ClassCastException
   * if rootView is not a LinearLayout.
   */
  @NonNull
  public static AcJobAgencyDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order below decides which id is reported. If both tv_desc and viewPager are missing,
      // the message names tv_desc, because the block is left at that lookup.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.notFoundView;
      RelativeLayout notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }

      id = R.id.rlContent;
      CoordinatorLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      ShapeBgTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeBgTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AcJobAgencyDetailBinding((LinearLayout) rootView, appBar, clTitleBar, indicator,
          ivLoading, ivLogo, ivShare, notFoundView, rlContent, rlLoading, titleIvClose, tvContact,
          tvDesc, tvName, tvSubName, viewPager);
    }
    // getResourceName gives the full package:id/name string, for example one ending in id/app_bar
    // when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
