/*
 * Binds the page_mypush_menu layout. Under a LinearLayout root it holds seven ShapeBgRelative
 * rows, seven switch controls, an included title bar and one TextView. The switches are not all
 * one type: four are ToggleButton and three are ImageView, so only the ToggleButton fields carry a
 * checked state of their own. inflate builds the tree and delegates to bind. bind resolves sixteen
 * IDs in a fixed order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class PageMypushMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row container is a ShapeBgRelative. bind requires the layout element with the matching ID
   * to be of that type.
   */
  @NonNull
  public final ShapeBgRelative llChatNews;

  @NonNull
  public final ShapeBgRelative llChatNotification;

  @NonNull
  public final ShapeBgRelative llCustomersNotification;

  @NonNull
  public final ShapeBgRelative llFlyerNotification;

  @NonNull
  public final ShapeBgRelative llMyFavHouseSale;

  @NonNull
  public final ShapeBgRelative llMyFavNews;

  @NonNull
  public final ShapeBgRelative llSecondHandNotification;

  /**
   * This is an ImageView rather than a ToggleButton, so it has no checked state; any on or off
   * look must come from the code that uses it. The same holds for switchChatNotification and
   * switchFlyerNotification.
   */
  @NonNull
  public final ImageView switchChatNewsNotification;

  @NonNull
  public final ImageView switchChatNotification;

  /**
   * This is a ToggleButton, so it keeps its own checked state, as do switchDiscount, switchNews
   * and switchSecondHandNotification.
   */
  @NonNull
  public final ToggleButton switchCustomerNotification;

  @NonNull
  public final ToggleButton switchDiscount;

  @NonNull
  public final ImageView switchFlyerNotification;

  @NonNull
  public final ToggleButton switchNews;

  @NonNull
  public final ToggleButton switchSecondHandNotification;

  /**
   * This is a nested binding for the included title bar. Its child views are reached through it,
   * not through fields of this class.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvNewsN;

  /**
   * Arguments arrive in the order bind resolves them, with the title bar already wrapped in its
   * binding; the constructor only stores them.
   */
  private PageMypushMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgRelative llChatNews, @NonNull ShapeBgRelative llChatNotification,
      @NonNull ShapeBgRelative llCustomersNotification, @NonNull ShapeBgRelative llFlyerNotification,
      @NonNull ShapeBgRelative llMyFavHouseSale, @NonNull ShapeBgRelative llMyFavNews,
      @NonNull ShapeBgRelative llSecondHandNotification,
      @NonNull ImageView switchChatNewsNotification, @NonNull ImageView switchChatNotification,
      @NonNull ToggleButton switchCustomerNotification, @NonNull ToggleButton switchDiscount,
      @NonNull ImageView switchFlyerNotification, @NonNull ToggleButton switchNews,
      @NonNull ToggleButton switchSecondHandNotification,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull TextView tvNewsN) {
    this.rootView = rootView;
    this.llChatNews = llChatNews;
    this.llChatNotification = llChatNotification;
    this.llCustomersNotification = llCustomersNotification;
    this.llFlyerNotification = llFlyerNotification;
    this.llMyFavHouseSale = llMyFavHouseSale;
    this.llMyFavNews = llMyFavNews;
    this.llSecondHandNotification = llSecondHandNotification;
    this.switchChatNewsNotification = switchChatNewsNotification;
    this.switchChatNotification = switchChatNotification;
    this.switchCustomerNotification = switchCustomerNotification;
    this.switchDiscount = switchDiscount;
    this.switchFlyerNotification = switchFlyerNotification;
    this.switchNews = switchNews;
    this.switchSecondHandNotification = switchSecondHandNotification;
    this.titleBar = titleBar;
    this.tvNewsN = tvNewsN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMypushMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMypushMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root. When attachToParent
    // is set, the root is attached explicitly below instead.
    View root = inflater.inflate(R.layout.page_mypush_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMypushMenuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first ID whose view was
    // not found. Lookup order runs from llChatNews through tvNewsN.
    missingId: {
      id = R.id.llChatNews;
      ShapeBgRelative llChatNews = ViewBindings.findChildViewById(rootView, id);
      if (llChatNews == null) {
        break missingId;
      }

      id = R.id.llChatNotification;
      ShapeBgRelative llChatNotification = ViewBindings.findChildViewById(rootView, id);
      if (llChatNotification == null) {
        break missingId;
      }

      id = R.id.llCustomersNotification;
      ShapeBgRelative llCustomersNotification = ViewBindings.findChildViewById(rootView, id);
      if (llCustomersNotification == null) {
        break missingId;
      }

      id = R.id.llFlyerNotification;
      ShapeBgRelative llFlyerNotification = ViewBindings.findChildViewById(rootView, id);
      if (llFlyerNotification == null) {
        break missingId;
      }

      id = R.id.llMyFavHouseSale;
      ShapeBgRelative llMyFavHouseSale = ViewBindings.findChildViewById(rootView, id);
      if (llMyFavHouseSale == null) {
        break missingId;
      }

      id = R.id.llMyFavNews;
      ShapeBgRelative llMyFavNews = ViewBindings.findChildViewById(rootView, id);
      if (llMyFavNews == null) {
        break missingId;
      }

      id = R.id.llSecondHandNotification;
      ShapeBgRelative llSecondHandNotification = ViewBindings.findChildViewById(rootView, id);
      if (llSecondHandNotification == null) {
        break missingId;
      }

      id = R.id.switchChatNewsNotification;
      ImageView switchChatNewsNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchChatNewsNotification == null) {
        break missingId;
      }

      id = R.id.switchChatNotification;
      ImageView switchChatNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchChatNotification == null) {
        break missingId;
      }

      id = R.id.switchCustomerNotification;
      ToggleButton switchCustomerNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchCustomerNotification == null) {
        break missingId;
      }

      id = R.id.switchDiscount;
      ToggleButton switchDiscount = ViewBindings.findChildViewById(rootView, id);
      if (switchDiscount == null) {
        break missingId;
      }

      id = R.id.switchFlyerNotification;
      ImageView switchFlyerNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchFlyerNotification == null) {
        break missingId;
      }

      id = R.id.switchNews;
      ToggleButton switchNews = ViewBindings.findChildViewById(rootView, id);
      if (switchNews == null) {
        break missingId;
      }

      id = R.id.switchSecondHandNotification;
      ToggleButton switchSecondHandNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchSecondHandNotification == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar is looked up as a plain View because it is bound through
      // IncActionbarCommonBinding.bind, not stored directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      // This check comes after the title bar is bound. If tvNewsN alone is missing, the title bar
      // binding built just above is discarded, and the exception names tvNewsN.
      id = R.id.tvNewsN;
      TextView tvNewsN = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsN == null) {
        break missingId;
      }

      // All sixteen views were found. The cast requires the layout root to be a LinearLayout.
      return new PageMypushMenuBinding((LinearLayout) rootView, llChatNews, llChatNotification,
          llCustomersNotification, llFlyerNotification, llMyFavHouseSale, llMyFavNews,
          llSecondHandNotification, switchChatNewsNotification, switchChatNotification,
          switchCustomerNotification, switchDiscount, switchFlyerNotification, switchNews,
          switchSecondHandNotification, binding_titleBar, tvNewsN);
    }
    // getResourceName gives the package:id/name form, which the exception message appends after
    // its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
