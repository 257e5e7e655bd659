/*
 * Wraps the page_house_home layout, exposing a query text view, a logo, a list, a refresh layout,
 * the title bar and its close icon, and a status view. inflate builds the view tree, adds it to a
 * parent if asked, then calls bind. bind resolves seven children by id in a fixed order and
 * returns a binding only when all seven are found. Unlike the blog and detail pages, the title bar
 * is a plain RelativeLayout, and its close icon is looked up directly from the root, not through a
 * nested binding.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageHouseHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeBgTextView, so a view of another class under this id causes a ClassCastException
   * when bind assigns the lookup result.
   */
  @NonNull
  public final ShapeBgTextView etQuery;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  /**
   * Typed as a plain View, so a view of any class is accepted under this id.
   */
  @NonNull
  public final View vStatus;

  private PageHouseHomeBinding(@NonNull LinearLayout rootView, @NonNull ShapeBgTextView etQuery,
      @NonNull ImageView ivLogo, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvClose, @NonNull View vStatus) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.ivLogo = ivLogo;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHouseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHouseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment happens only when attachToParent is true, and
    // a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.page_house_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHouseHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etQuery;
      ShapeBgTextView etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if both ivLogo and vStatus are missing, only
      // ivLogo is reported, because the later lookups never run.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point, which lets every field be non-null; the root is
      // cast and must be a LinearLayout.
      return new PageHouseHomeBinding((LinearLayout) rootView, etQuery, ivLogo, listView,
          refreshLayout, titleBar, titleIvClose, vStatus);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
