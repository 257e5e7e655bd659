/*
 * Collects typed references to the views of the page_fav_house_list layout under a RelativeLayout
 * root. Three ids, listView1, listView2 and titleBar, are found as plain views and wrapped in
 * nested binding classes, so callers reach the children of those views through the nested objects.
 * Both inflate overloads end in bind. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first missing one, so a binding is built only when every view
 * exists.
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
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageFavHouseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgTextView btnCancelFav;

  @NonNull
  public final LinearLayout btnChange;

  @NonNull
  public final ImageView ivChangeAll;

  /**
   * listView1 and listView2 share one binding class, but each wraps the view found under its own
   * id, so each holds its own set of children.
   */
  @NonNull
  public final IncRefreshRecyclerviewBinding listView1;

  @NonNull
  public final IncRefreshRecyclerviewBinding listView2;

  @NonNull
  public final RelativeLayout llBottomContainer;

  @NonNull
  public final RelativeLayout llTab0;

  @NonNull
  public final RelativeLayout llTab1;

  @NonNull
  public final ShapeBgRelative llTabAll;

  /**
   * Wrapped in IncActionbarOption2Binding, a different nested type from the title bar of the
   * discount page.
   */
  @NonNull
  public final IncActionbarOption2Binding titleBar;

  @NonNull
  public final TextView tvTab0;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTabCount0;

  @NonNull
  public final TextView tvTabCount1;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which passes the nested bindings rather than the
   * raw views for both lists and the title bar.
   */
  private PageFavHouseListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgTextView btnCancelFav, @NonNull LinearLayout btnChange,
      @NonNull ImageView ivChangeAll, @NonNull IncRefreshRecyclerviewBinding listView1,
      @NonNull IncRefreshRecyclerviewBinding listView2,
      @NonNull RelativeLayout llBottomContainer, @NonNull RelativeLayout llTab0,
      @NonNull RelativeLayout llTab1, @NonNull ShapeBgRelative llTabAll,
      @NonNull IncActionbarOption2Binding titleBar, @NonNull TextView tvTab0,
      @NonNull TextView tvTab1, @NonNull TextView tvTabCount0, @NonNull TextView tvTabCount1,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnCancelFav = btnCancelFav;
    this.btnChange = btnChange;
    this.ivChangeAll = ivChangeAll;
    this.listView1 = listView1;
    this.listView2 = listView2;
    this.llBottomContainer = llBottomContainer;
    this.llTab0 = llTab0;
    this.llTab1 = llTab1;
    this.llTabAll = llTabAll;
    this.titleBar = titleBar;
    this.tvTab0 = tvTab0;
    this.tvTab1 = tvTab1;
    this.tvTabCount0 = tvTabCount0;
    this.tvTabCount1 = tvTabCount1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFavHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and the caller attaches it later
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFavHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; when attachToParent is true it is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.page_fav_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFavHouseListBinding bind(@NonNull View rootView) {
    // Declared before the block so that, after a break, it still holds the id whose lookup
    // returned null.
    int id;
    // Labeled block: any lookup that returns null leaves it early for the error path below. Only
    // when all fifteen lookups succeed is the binding returned.
    missingId: {
      id = R.id.btnCancelFav;
      ShapeBgTextView btnCancelFav = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFav == null) {
        break missingId;
      }

      id = R.id.btnChange;
      LinearLayout btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.ivChangeAll;
      ImageView ivChangeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAll == null) {
        break missingId;
      }

      id = R.id.listView1;
      // Looked up as a plain View and wrapped by IncRefreshRecyclerviewBinding.bind only after the
      // null check, so the nested bind never receives null.
      View listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }
      IncRefreshRecyclerviewBinding binding_listView1 = IncRefreshRecyclerviewBinding.bind(listView1);

      id = R.id.listView2;
      View listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }
      // The second list goes through the same null check and wrapping as the first, under its own
      // id.
      IncRefreshRecyclerviewBinding binding_listView2 = IncRefreshRecyclerviewBinding.bind(listView2);

      id = R.id.llBottomContainer;
      RelativeLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.llTab0;
      RelativeLayout llTab0 = ViewBindings.findChildViewById(rootView, id);
      if (llTab0 == null) {
        break missingId;
      }

      id = R.id.llTab1;
      RelativeLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.llTabAll;
      ShapeBgRelative llTabAll = ViewBindings.findChildViewById(rootView, id);
      if (llTabAll == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped the same way, after its own null check.
      IncActionbarOption2Binding binding_titleBar = IncActionbarOption2Binding.bind(titleBar);

      id = R.id.tvTab0;
      TextView tvTab0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab0 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTabCount0;
      TextView tvTabCount0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount0 == null) {
        break missingId;
      }

      id = R.id.tvTabCount1;
      TextView tvTabCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a RelativeLayout raises
      // a ClassCastException only when all the children were found.
      return new PageFavHouseListBinding((RelativeLayout) rootView, btnCancelFav, btnChange,
          ivChangeAll, binding_listView1, binding_listView2, llBottomContainer, llTab0, llTab1,
          llTabAll, binding_titleBar, tvTab0, tvTab1, tvTabCount0, tvTabCount1, view1);
    }
    // Resolves the leftover id to its resource name. If both tvTab1 and view1 were missing, tvTab1
    // is named, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
