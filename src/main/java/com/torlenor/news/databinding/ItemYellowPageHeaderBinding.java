/*
 * Binds the item_yellow_page_header layout, a ConstraintLayout root holding a BannerViewPager, a
 * nested tab ConstraintLayout, an image, five LinearLayout entries, a ShapeBgLinear, a spacer View
 * and a ShapeBgTextView, to eleven public final fields. inflate builds the tree detached, adds it
 * to the parent only on request, and then calls bind. bind resolves the eleven IDs one by one in
 * declaration order and constructs the binding only after all of them are present; the first
 * missing ID is turned into its resource name and thrown in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemYellowPageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BannerViewPager; the view under this ID must be of that class, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout; it is found by ID like any other
   * child, not treated as the root.
   */
  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView ivSmartLookup;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llMyCustomers;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ShapeBgLinear llSearch;

  /**
   * Plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final ShapeBgTextView tvPage;

  private ItemYellowPageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ConstraintLayout clTab,
      @NonNull ImageView ivSmartLookup, @NonNull LinearLayout llFav, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llManager, @NonNull LinearLayout llMyCustomers,
      @NonNull LinearLayout llPhone, @NonNull ShapeBgLinear llSearch, @NonNull View topSpace,
      @NonNull ShapeBgTextView tvPage) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clTab = clTab;
    this.ivSmartLookup = ivSmartLookup;
    this.llFav = llFav;
    this.llHistory = llHistory;
    this.llManager = llManager;
    this.llMyCustomers = llMyCustomers;
    this.llPhone = llPhone;
    this.llSearch = llSearch;
    this.topSpace = topSpace;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets the parent only for layout params; passing false keeps the return value
    // as the header root, and parent.addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yellow_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowPageHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // After a failed lookup, id still names that view; for example, if llFav through llPhone exist
    // but llSearch does not, the message names llSearch's resource even if topSpace and tvPage are
    // missing too.
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.clTab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.ivSmartLookup;
      ImageView ivSmartLookup = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartLookup == null) {
        break missingId;
      }

      id = R.id.llFav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llManager;
      LinearLayout llManager = ViewBindings.findChildViewById(rootView, id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.llMyCustomers;
      LinearLayout llMyCustomers = ViewBindings.findChildViewById(rootView, id);
      if (llMyCustomers == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llSearch;
      ShapeBgLinear llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvPage;
      ShapeBgTextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // Reached only with all eleven views non-null; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ItemYellowPageHeaderBinding((ConstraintLayout) rootView, bannerView, clTab,
          ivSmartLookup, llFav, llHistory, llManager, llMyCustomers, llPhone, llSearch, topSpace,
          tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
