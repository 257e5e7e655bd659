/*
 * Inflates job_home_header_view, or binds a view already built from it, and holds typed references
 * to the LinearLayout root and twenty-one descendants: two RecyclerViews, a BannerViewPager,
 * several layouts, image views, text views and a plain View. inflate delegates to bind, which must
 * find every one of them. The first absent id aborts the lookup and is reported by resource name,
 * so a returned binding never holds a null field.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.zhpan.bannerview.BannerViewPager;

public final class JobHomeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView agencyRecyclerView;

  @NonNull
  public final ImageView aiRobert;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout iconSection;

  @NonNull
  public final LinearLayout iconSection1;

  @NonNull
  public final LinearLayout iconSection2;

  @NonNull
  public final LinearLayout iconSection3;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final LinearLayout localJob;

  @NonNull
  public final LinearLayout localNameSection;

  @NonNull
  public final RecyclerView localRecyclerView;

  @NonNull
  public final ShapeBgLinear searchCardView;

  /**
   * Declared as plain View, so a view of any class under top_space satisfies the lookup; callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final ShapeBgTextView tvAgencyInfo;

  @NonNull
  public final ShapeBgTextView tvJobInfo;

  @NonNull
  public final ShapeBgTextView tvLookAll;

  @NonNull
  public final ShapeBgTextView tvName1;

  @NonNull
  public final ShapeBgTextView tvName2;

  @NonNull
  public final ShapeBgTextView tvName3;

  /**
   * Arguments are positional and many share a type (three LinearLayouts in a row, three
   * ImageViews, six ShapeBgTextViews). Reordering them here or at the call in bind still compiles
   * but puts views in the wrong fields.
   */
  private JobHomeHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView agencyRecyclerView, @NonNull ImageView aiRobert,
      @NonNull BannerViewPager bannerView, @NonNull ConstraintLayout iconSection,
      @NonNull LinearLayout iconSection1, @NonNull LinearLayout iconSection2,
      @NonNull LinearLayout iconSection3, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull LinearLayout localJob,
      @NonNull LinearLayout localNameSection, @NonNull RecyclerView localRecyclerView,
      @NonNull ShapeBgLinear searchCardView, @NonNull View topSpace,
      @NonNull ShapeBgTextView tvAgencyInfo, @NonNull ShapeBgTextView tvJobInfo,
      @NonNull ShapeBgTextView tvLookAll, @NonNull ShapeBgTextView tvName1,
      @NonNull ShapeBgTextView tvName2, @NonNull ShapeBgTextView tvName3) {
    this.rootView = rootView;
    this.agencyRecyclerView = agencyRecyclerView;
    this.aiRobert = aiRobert;
    this.bannerView = bannerView;
    this.iconSection = iconSection;
    this.iconSection1 = iconSection1;
    this.iconSection2 = iconSection2;
    this.iconSection3 = iconSection3;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.localJob = localJob;
    this.localNameSection = localNameSection;
    this.localRecyclerView = localRecyclerView;
    this.searchCardView = searchCardView;
    this.topSpace = topSpace;
    this.tvAgencyInfo = tvAgencyInfo;
    this.tvJobInfo = tvJobInfo;
    this.tvLookAll = tvLookAll;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root rather than parent, while parent still
    // supplies the root's layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.job_home_header_view, parent, false);
    // parent must be non-null when attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobHomeHeaderViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in the order of the fields. The label lets any failed check jump past the return
    // straight to the error path, with id still naming the view that was being sought.
    missingId: {
      id = R.id.agencyRecyclerView;
      // findChildViewById is generic, so this assignment casts the result to the declared type; a
      // view of another class under this id fails with ClassCastException rather than taking the
      // missing-id path.
      RecyclerView agencyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agencyRecyclerView == null) {
        break missingId;
      }

      id = R.id.aiRobert;
      ImageView aiRobert = ViewBindings.findChildViewById(rootView, id);
      if (aiRobert == null) {
        break missingId;
      }

      // Worked case: if agencyRecyclerView and aiRobert resolve but bannerView is null, id is left
      // at R.id.bannerView. The break skips the remaining eighteen lookups, and the exception
      // message ends with that id's resource name.
      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // From here several ids use underscores while the fields use camel case, for example
      // R.id.icon_section fills iconSection; search by the id form when tracing a view to its
      // layout.
      id = R.id.icon_section;
      ConstraintLayout iconSection = ViewBindings.findChildViewById(rootView, id);
      if (iconSection == null) {
        break missingId;
      }

      id = R.id.icon_section1;
      LinearLayout iconSection1 = ViewBindings.findChildViewById(rootView, id);
      if (iconSection1 == null) {
        break missingId;
      }

      id = R.id.icon_section2;
      LinearLayout iconSection2 = ViewBindings.findChildViewById(rootView, id);
      if (iconSection2 == null) {
        break missingId;
      }

      id = R.id.icon_section3;
      LinearLayout iconSection3 = ViewBindings.findChildViewById(rootView, id);
      if (iconSection3 == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.local_job;
      LinearLayout localJob = ViewBindings.findChildViewById(rootView, id);
      if (localJob == null) {
        break missingId;
      }

      id = R.id.local_name_section;
      LinearLayout localNameSection = ViewBindings.findChildViewById(rootView, id);
      if (localNameSection == null) {
        break missingId;
      }

      id = R.id.localRecyclerView;
      RecyclerView localRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (localRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_card_view;
      ShapeBgLinear searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvAgencyInfo;
      ShapeBgTextView tvAgencyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyInfo == null) {
        break missingId;
      }

      id = R.id.tvJobInfo;
      ShapeBgTextView tvJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJobInfo == null) {
        break missingId;
      }

      id = R.id.tvLookAll;
      ShapeBgTextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tvName1;
      ShapeBgTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      ShapeBgTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      ShapeBgTextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      // All twenty-one lookups have succeeded by this point; the cast of rootView to LinearLayout
      // throws ClassCastException if the layout root is another class.
      return new JobHomeHeaderViewBinding((LinearLayout) rootView, agencyRecyclerView, aiRobert,
          bannerView, iconSection, iconSection1, iconSection2, iconSection3, ivIcon1, ivIcon2,
          ivIcon3, localJob, localNameSection, localRecyclerView, searchCardView, topSpace,
          tvAgencyInfo, tvJobInfo, tvLookAll, tvName1, tvName2, tvName3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // failure is raised as NullPointerException, not as a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
