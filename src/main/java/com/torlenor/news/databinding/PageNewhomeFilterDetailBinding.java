/*
 * Binds the page_newhome_filter_detail layout. inflate builds the tree, and bind fetches eight
 * descendants by id in a set order before handing them to the private constructor. titleBar is an
 * included layout, wrapped by IncActionbarCommonBinding.bind right after it is found, so that
 * field holds the nested binding rather than the raw view. The two price fields are
 * AppCompatEditText and llBuildingTypes is a FlowViewGroup, and each lookup throws
 * ClassCastException if the view under that id has another type.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;
import com.torlenor.news.component.FlowViewGroup;

public final class PageNewhomeFilterDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final AppCompatEditText etMaxPrice;

  @NonNull
  public final AppCompatEditText etMinPrice;

  @NonNull
  public final RelativeLayout llAvaiableYear;

  @NonNull
  public final FlowViewGroup llBuildingTypes;

  /**
   * Nested binding for the common action bar include; its views are reached through this object.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvAvailableYear;

  /**
   * Receives only values that bind has null-checked, so every field is set once and is never null.
   */
  private PageNewhomeFilterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReset, @NonNull TextView btnSearch, @NonNull AppCompatEditText etMaxPrice,
      @NonNull AppCompatEditText etMinPrice, @NonNull RelativeLayout llAvaiableYear,
      @NonNull FlowViewGroup llBuildingTypes, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull TextView tvAvailableYear) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.llAvaiableYear = llAvaiableYear;
    this.llBuildingTypes = llBuildingTypes;
    this.titleBar = titleBar;
    this.tvAvailableYear = tvAvailableYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNewhomeFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNewhomeFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens through the
    // addView below.
    View root = inflater.inflate(R.layout.page_newhome_filter_detail, parent, false);
    // parent must be non-null when the flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNewhomeFilterDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in declaration order, and the first one missing decides the reported id; for
    // example, with both etMaxPrice and etMinPrice absent, the message names etMaxPrice.
    missingId: {
      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etMaxPrice;
      AppCompatEditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      AppCompatEditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.llAvaiableYear;
      RelativeLayout llAvaiableYear = ViewBindings.findChildViewById(rootView, id);
      if (llAvaiableYear == null) {
        break missingId;
      }

      id = R.id.llBuildingTypes;
      FlowViewGroup llBuildingTypes = ViewBindings.findChildViewById(rootView, id);
      if (llBuildingTypes == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include is bound before tvAvailableYear is checked, so if that later lookup misses,
      // the exception discards this nested binding too.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvAvailableYear;
      TextView tvAvailableYear = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableYear == null) {
        break missingId;
      }

      // Root cast to RelativeLayout; a root of another type throws ClassCastException.
      return new PageNewhomeFilterDetailBinding((RelativeLayout) rootView, btnReset, btnSearch,
          etMaxPrice, etMinPrice, llAvaiableYear, llBuildingTypes, binding_titleBar,
          tvAvailableYear);
    }
    // Only reached on a break; id holds the value of the failed lookup and is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
