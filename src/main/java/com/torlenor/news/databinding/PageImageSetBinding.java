/*
 * Holds typed references to the nine public views of the page_image_set layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and pass it to bind. bind finds each
 * view by id in a fixed order and throws with the missing view's name at the first id it cannot
 * find. The view pager is the CustomViewPager type from the kit library, and the index and arrow
 * views use its shape-background widgets.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.kit.common.view.CustomViewPager;

public final class PageImageSetBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Despite the name, ivSave is typed and looked up as a RelativeLayout, not an ImageView.
   */
  @NonNull
  public final RelativeLayout ivSave;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeBgLinear rightArrow;

  @NonNull
  public final ShapeBgLinear sdbRightArrow;

  @NonNull
  public final ShapeBgTextView tvIndex;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed as a plain View because bind only needs it to exist; any view class in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View vStatus;

  /**
   * Stored as CustomViewPager, so the view with this id must be that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private PageImageSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout ivSave, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeBgLinear rightArrow, @NonNull ShapeBgLinear sdbRightArrow,
      @NonNull ShapeBgTextView tvIndex, @NonNull TextView tvTotal, @NonNull View vStatus,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.refreshLayout = refreshLayout;
    this.rightArrow = rightArrow;
    this.sdbRightArrow = sdbRightArrow;
    this.tvIndex = tvIndex;
    this.tvTotal = tvTotal;
    this.vStatus = vStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root keeps no parent layout parameters.
   */
  @NonNull
  public static PageImageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that attachment happens only through addView, and only when
   * attachToParent is true.
   */
  @NonNull
  public static PageImageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_image_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageImageSetBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each lookup sets id first, so a null result leaves id naming the missing view; for example,
    // a layout without tvIndex breaks with id equal to R.id.tvIndex.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSave;
      RelativeLayout ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ShapeBgLinear rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.sdbRightArrow;
      ShapeBgLinear sdbRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (sdbRightArrow == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      ShapeBgTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new PageImageSetBinding((RelativeLayout) rootView, ivClose, ivSave, refreshLayout,
          rightArrow, sdbRightArrow, tvIndex, tvTotal, vStatus, viewPager);
    }
    // Converts the id to its resource name for the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
