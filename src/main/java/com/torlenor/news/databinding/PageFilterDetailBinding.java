/*
 * Gives typed access to the views of the page_filter_detail layout: buttons, edit texts, rows,
 * text views, a toggle, five radio buttons and an included title bar. Either inflate overload
 * inflates the layout and passes its root to bind. bind resolves all thirty-four child references
 * in field order, with no early exit on success. Only the included title bar is turned into a
 * nested binding; every other field is the view itself. All fields are final and set once in the
 * private constructor, so an instance can exist only when every required view was present.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.FlowViewGroup;
import com.torlenor.news.component.XRadioGroup;

public final class PageFilterDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, the type the bind cast demands of the layout's
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnGoFilter;

  @NonNull
  public final TextView btnReset;

  /**
   * btnSave and btnSearch are typed as ShapeBgTextView, so bind's lookups hand back that subclass
   * and callers need no cast of their own.
   */
  @NonNull
  public final ShapeBgTextView btnSave;

  @NonNull
  public final ShapeBgTextView btnSearch;

  /**
   * dvMarketDays, dvOpenHouse and dvSqft are kept as plain View, so only methods of View are
   * available on them without a cast.
   */
  @NonNull
  public final View dvMarketDays;

  @NonNull
  public final View dvOpenHouse;

  @NonNull
  public final View dvSqft;

  /**
   * The three edit texts are exposed as AppCompatEditText. Reading their input, and any parsing of
   * numbers, is left to the caller.
   */
  @NonNull
  public final AppCompatEditText etMaxManageFee;

  @NonNull
  public final AppCompatEditText etMaxPrice;

  @NonNull
  public final AppCompatEditText etMinPrice;

  /**
   * An XRadioGroup found by its own id. The binding records no link between it and the
   * transationType radio buttons; each is looked up separately from rootView.
   */
  @NonNull
  public final XRadioGroup filterTransactionType;

  @NonNull
  public final RelativeLayout llBaths;

  @NonNull
  public final RelativeLayout llBeds;

  /**
   * Typed as FlowViewGroup, unlike the other ll fields, which are RelativeLayout; the lookup
   * returns whatever type the layout declares for that id.
   */
  @NonNull
  public final FlowViewGroup llBuildingTypes;

  @NonNull
  public final RelativeLayout llManageFee;

  @NonNull
  public final RelativeLayout llMarketDays;

  @NonNull
  public final RelativeLayout llOpenHouse;

  @NonNull
  public final RelativeLayout llParkings;

  @NonNull
  public final RelativeLayout llSoldDays;

  @NonNull
  public final RelativeLayout llSqft;

  @NonNull
  public final ToggleButton switchOpenHouse;

  /**
   * A nested binding built from the included view under R.id.titleBar, the one field in this class
   * that is not a view.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  /**
   * Five radio buttons, transationType0 through transationType4, each held in its own field under
   * its own id, in ascending order of their numeric suffix.
   */
  @NonNull
  public final RadioButton transationType0;

  @NonNull
  public final RadioButton transationType1;

  @NonNull
  public final RadioButton transationType2;

  @NonNull
  public final RadioButton transationType3;

  @NonNull
  public final RadioButton transationType4;

  @NonNull
  public final TextView tvBaths;

  @NonNull
  public final TextView tvBeds;

  @NonNull
  public final TextView tvMarketDays;

  @NonNull
  public final TextView tvParkings;

  @NonNull
  public final TextView tvSoldDays;

  @NonNull
  public final TextView tvSqft;

  @NonNull
  public final TextView tvSqftTitle;

  /**
   * The parameter order must match both the field order and the argument list in bind. All
   * parameters share few types, so swapping two of the same type compiles but binds the wrong
   * views.
   */
  private PageFilterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnGoFilter, @NonNull TextView btnReset,
      @NonNull ShapeBgTextView btnSave, @NonNull ShapeBgTextView btnSearch,
      @NonNull View dvMarketDays, @NonNull View dvOpenHouse, @NonNull View dvSqft,
      @NonNull AppCompatEditText etMaxManageFee, @NonNull AppCompatEditText etMaxPrice,
      @NonNull AppCompatEditText etMinPrice, @NonNull XRadioGroup filterTransactionType,
      @NonNull RelativeLayout llBaths, @NonNull RelativeLayout llBeds,
      @NonNull FlowViewGroup llBuildingTypes, @NonNull RelativeLayout llManageFee,
      @NonNull RelativeLayout llMarketDays, @NonNull RelativeLayout llOpenHouse,
      @NonNull RelativeLayout llParkings, @NonNull RelativeLayout llSoldDays,
      @NonNull RelativeLayout llSqft, @NonNull ToggleButton switchOpenHouse,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull RadioButton transationType0,
      @NonNull RadioButton transationType1, @NonNull RadioButton transationType2,
      @NonNull RadioButton transationType3, @NonNull RadioButton transationType4,
      @NonNull TextView tvBaths, @NonNull TextView tvBeds, @NonNull TextView tvMarketDays,
      @NonNull TextView tvParkings, @NonNull TextView tvSoldDays, @NonNull TextView tvSqft,
      @NonNull TextView tvSqftTitle) {
    this.rootView = rootView;
    this.btnGoFilter = btnGoFilter;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.dvMarketDays = dvMarketDays;
    this.dvOpenHouse = dvOpenHouse;
    this.dvSqft = dvSqft;
    this.etMaxManageFee = etMaxManageFee;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.filterTransactionType = filterTransactionType;
    this.llBaths = llBaths;
    this.llBeds = llBeds;
    this.llBuildingTypes = llBuildingTypes;
    this.llManageFee = llManageFee;
    this.llMarketDays = llMarketDays;
    this.llOpenHouse = llOpenHouse;
    this.llParkings = llParkings;
    this.llSoldDays = llSoldDays;
    this.llSqft = llSqft;
    this.switchOpenHouse = switchOpenHouse;
    this.titleBar = titleBar;
    this.transationType0 = transationType0;
    this.transationType1 = transationType1;
    this.transationType2 = transationType2;
    this.transationType3 = transationType3;
    this.transationType4 = transationType4;
    this.tvBaths = tvBaths;
    this.tvBeds = tvBeds;
    this.tvMarketDays = tvMarketDays;
    this.tvParkings = tvParkings;
    this.tvSoldDays = tvSoldDays;
    this.tvSqft = tvSqft;
    this.tvSqftTitle = tvSqftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root keeps no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view the layout's own root.
    // Passing true would make inflate return the parent instead. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.page_filter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFilterDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every lookup stores its id before searching, so on a break id names the view that failed.
      // Only the first missing view in this order is reported, even if several are absent.
      id = R.id.btnGoFilter;
      RelativeLayout btnGoFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnGoFilter == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ShapeBgTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ShapeBgTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.dvMarketDays;
      View dvMarketDays = ViewBindings.findChildViewById(rootView, id);
      if (dvMarketDays == null) {
        break missingId;
      }

      id = R.id.dvOpenHouse;
      View dvOpenHouse = ViewBindings.findChildViewById(rootView, id);
      if (dvOpenHouse == null) {
        break missingId;
      }

      id = R.id.dvSqft;
      View dvSqft = ViewBindings.findChildViewById(rootView, id);
      if (dvSqft == null) {
        break missingId;
      }

      id = R.id.etMaxManageFee;
      AppCompatEditText etMaxManageFee = ViewBindings.findChildViewById(rootView, id);
      if (etMaxManageFee == null) {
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

      // The result type comes from the declared local type, so if the layout puts a different view
      // class under this id, the failure is a ClassCastException, not the missing-view error
      // below.
      id = R.id.filterTransactionType;
      XRadioGroup filterTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (filterTransactionType == null) {
        break missingId;
      }

      id = R.id.llBaths;
      RelativeLayout llBaths = ViewBindings.findChildViewById(rootView, id);
      if (llBaths == null) {
        break missingId;
      }

      id = R.id.llBeds;
      RelativeLayout llBeds = ViewBindings.findChildViewById(rootView, id);
      if (llBeds == null) {
        break missingId;
      }

      id = R.id.llBuildingTypes;
      FlowViewGroup llBuildingTypes = ViewBindings.findChildViewById(rootView, id);
      if (llBuildingTypes == null) {
        break missingId;
      }

      id = R.id.llManageFee;
      RelativeLayout llManageFee = ViewBindings.findChildViewById(rootView, id);
      if (llManageFee == null) {
        break missingId;
      }

      id = R.id.llMarketDays;
      RelativeLayout llMarketDays = ViewBindings.findChildViewById(rootView, id);
      if (llMarketDays == null) {
        break missingId;
      }

      id = R.id.llOpenHouse;
      RelativeLayout llOpenHouse = ViewBindings.findChildViewById(rootView, id);
      if (llOpenHouse == null) {
        break missingId;
      }

      id = R.id.llParkings;
      RelativeLayout llParkings = ViewBindings.findChildViewById(rootView, id);
      if (llParkings == null) {
        break missingId;
      }

      id = R.id.llSoldDays;
      RelativeLayout llSoldDays = ViewBindings.findChildViewById(rootView, id);
      if (llSoldDays == null) {
        break missingId;
      }

      id = R.id.llSqft;
      RelativeLayout llSqft = ViewBindings.findChildViewById(rootView, id);
      if (llSqft == null) {
        break missingId;
      }

      id = R.id.switchOpenHouse;
      ToggleButton switchOpenHouse = ViewBindings.findChildViewById(rootView, id);
      if (switchOpenHouse == null) {
        break missingId;
      }

      // Fetched as a plain View and wrapped only after the null check, so a missing include is
      // reported under R.id.titleBar rather than failing inside IncActionbarCommonBinding.bind.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      // Example: if transationType0 through transationType2 exist but transationType3 is missing,
      // the block exits with id equal to R.id.transationType3, and the tv lookups below are never
      // tried.
      id = R.id.transationType0;
      RadioButton transationType0 = ViewBindings.findChildViewById(rootView, id);
      if (transationType0 == null) {
        break missingId;
      }

      id = R.id.transationType1;
      RadioButton transationType1 = ViewBindings.findChildViewById(rootView, id);
      if (transationType1 == null) {
        break missingId;
      }

      id = R.id.transationType2;
      RadioButton transationType2 = ViewBindings.findChildViewById(rootView, id);
      if (transationType2 == null) {
        break missingId;
      }

      id = R.id.transationType3;
      RadioButton transationType3 = ViewBindings.findChildViewById(rootView, id);
      if (transationType3 == null) {
        break missingId;
      }

      id = R.id.transationType4;
      RadioButton transationType4 = ViewBindings.findChildViewById(rootView, id);
      if (transationType4 == null) {
        break missingId;
      }

      id = R.id.tvBaths;
      TextView tvBaths = ViewBindings.findChildViewById(rootView, id);
      if (tvBaths == null) {
        break missingId;
      }

      id = R.id.tvBeds;
      TextView tvBeds = ViewBindings.findChildViewById(rootView, id);
      if (tvBeds == null) {
        break missingId;
      }

      id = R.id.tvMarketDays;
      TextView tvMarketDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketDays == null) {
        break missingId;
      }

      id = R.id.tvParkings;
      TextView tvParkings = ViewBindings.findChildViewById(rootView, id);
      if (tvParkings == null) {
        break missingId;
      }

      id = R.id.tvSoldDays;
      TextView tvSoldDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldDays == null) {
        break missingId;
      }

      id = R.id.tvSqft;
      TextView tvSqft = ViewBindings.findChildViewById(rootView, id);
      if (tvSqft == null) {
        break missingId;
      }

      // The last check; passing it means all thirty-four references are non-null and construction
      // can proceed.
      id = R.id.tvSqftTitle;
      TextView tvSqftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSqftTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the wrapped title bar binding in
      // place of the raw view. The cast throws ClassCastException when rootView is not a
      // RelativeLayout.
      return new PageFilterDetailBinding((RelativeLayout) rootView, btnGoFilter, btnReset, btnSave,
          btnSearch, dvMarketDays, dvOpenHouse, dvSqft, etMaxManageFee, etMaxPrice, etMinPrice,
          filterTransactionType, llBaths, llBeds, llBuildingTypes, llManageFee, llMarketDays,
          llOpenHouse, llParkings, llSoldDays, llSqft, switchOpenHouse, binding_titleBar,
          transationType0, transationType1, transationType2, transationType3, transationType4,
          tvBaths, tvBeds, tvMarketDays, tvParkings, tvSoldDays, tvSqft, tvSqftTitle);
    }
    // Reached only by a break. The resource name, of the form package:id/entry, is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
