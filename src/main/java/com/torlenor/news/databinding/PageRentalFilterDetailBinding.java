/*
 * Holds typed references to the views of the rental filter page: price fields, a no-price check
 * box, availability check boxes and a date label, two groups of radio buttons, five flow
 * containers, reset and search buttons, and a common title bar. inflate builds
 * R.layout.page_rental_filter_detail and passes its root to bind. bind looks up 26 children in
 * alphabetical order and stops at the first missing one. The private constructor is therefore
 * reached only once every reference is found, and each public field is set exactly once.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;
import com.torlenor.news.component.FlowViewGroup;
import com.torlenor.news.component.TextClear;
import com.torlenor.news.component.XRadioGroup;

public final class PageRentalFilterDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the layout root to that class, which the layout
   * must match.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * basementType0 to basementType3 are four separate RadioButton fields. The code here does not
   * link them to filterBasementType; any grouping comes from the layout.
   */
  @NonNull
  public final RadioButton basementType0;

  @NonNull
  public final RadioButton basementType1;

  @NonNull
  public final RadioButton basementType2;

  @NonNull
  public final RadioButton basementType3;

  /**
   * The two availability check boxes are independent CheckBox fields. Nothing here stops both from
   * being checked at once.
   */
  @NonNull
  public final CheckBox btnAvailableAfter;

  @NonNull
  public final CheckBox btnAvailableBefore;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final CheckBox cbNoPrice;

  /**
   * The price inputs are the TextClear component, not a plain EditText, so reading or clearing
   * them goes through that component's API.
   */
  @NonNull
  public final TextClear etMaxPrice;

  @NonNull
  public final TextClear etMinPrice;

  /**
   * Both filter groups are the XRadioGroup component. bind only finds them by id and does not read
   * their checked state.
   */
  @NonNull
  public final XRadioGroup filterBasementType;

  @NonNull
  public final XRadioGroup filterRentalType;

  @NonNull
  public final RelativeLayout llAvailableDate;

  /**
   * Five FlowViewGroup containers are held here: bedroom types, building types, durations, misc
   * options and parkings. bind only requires that each exists; it does not check what children
   * they hold.
   */
  @NonNull
  public final FlowViewGroup llBedroomTypes;

  @NonNull
  public final FlowViewGroup llBuildingTypes;

  @NonNull
  public final FlowViewGroup llDurations;

  @NonNull
  public final FlowViewGroup llMiscOptions;

  @NonNull
  public final FlowViewGroup llParkings;

  /**
   * rentalType0 to rentalType4 are five RadioButton fields, one more than the basement set.
   */
  @NonNull
  public final RadioButton rentalType0;

  @NonNull
  public final RadioButton rentalType1;

  @NonNull
  public final RadioButton rentalType2;

  @NonNull
  public final RadioButton rentalType3;

  @NonNull
  public final RadioButton rentalType4;

  /**
   * Nested binding for the included common title bar. Its views are reached through this object
   * rather than as direct fields.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvAvailableDate;

  /**
   * The constructor is private, so bind is the only way to create an instance. Many arguments
   * share a type, for example nine RadioButtons and five FlowViewGroups, so swapping two of them
   * still compiles but wires the wrong view. Keep the argument order the same as the field order
   * and bind's call.
   */
  private PageRentalFilterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton basementType0, @NonNull RadioButton basementType1,
      @NonNull RadioButton basementType2, @NonNull RadioButton basementType3,
      @NonNull CheckBox btnAvailableAfter, @NonNull CheckBox btnAvailableBefore,
      @NonNull TextView btnReset, @NonNull TextView btnSearch, @NonNull CheckBox cbNoPrice,
      @NonNull TextClear etMaxPrice, @NonNull TextClear etMinPrice,
      @NonNull XRadioGroup filterBasementType, @NonNull XRadioGroup filterRentalType,
      @NonNull RelativeLayout llAvailableDate, @NonNull FlowViewGroup llBedroomTypes,
      @NonNull FlowViewGroup llBuildingTypes, @NonNull FlowViewGroup llDurations,
      @NonNull FlowViewGroup llMiscOptions, @NonNull FlowViewGroup llParkings,
      @NonNull RadioButton rentalType0, @NonNull RadioButton rentalType1,
      @NonNull RadioButton rentalType2, @NonNull RadioButton rentalType3,
      @NonNull RadioButton rentalType4, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull TextView tvAvailableDate) {
    this.rootView = rootView;
    this.basementType0 = basementType0;
    this.basementType1 = basementType1;
    this.basementType2 = basementType2;
    this.basementType3 = basementType3;
    this.btnAvailableAfter = btnAvailableAfter;
    this.btnAvailableBefore = btnAvailableBefore;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.cbNoPrice = cbNoPrice;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.filterBasementType = filterBasementType;
    this.filterRentalType = filterRentalType;
    this.llAvailableDate = llAvailableDate;
    this.llBedroomTypes = llBedroomTypes;
    this.llBuildingTypes = llBuildingTypes;
    this.llDurations = llDurations;
    this.llMiscOptions = llMiscOptions;
    this.llParkings = llParkings;
    this.rentalType0 = rentalType0;
    this.rentalType1 = rentalType1;
    this.rentalType2 = rentalType2;
    this.rentalType3 = rentalType3;
    this.rentalType4 = rentalType4;
    this.titleBar = titleBar;
    this.tvAvailableDate = tvAvailableDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from the ViewBinding interface's View to RelativeLayout, so
    // callers get the concrete root type without casting.
    return rootView;
  }

  @NonNull
  public static PageRentalFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRentalFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's LayoutParams. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.page_rental_filter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRentalFilterDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.basementType0;
      // findChildViewById searches the descendants of rootView, not rootView itself. The
      // RadioButton type comes from the assignment, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      RadioButton basementType0 = ViewBindings.findChildViewById(rootView, id);
      if (basementType0 == null) {
        break missingId;
      }

      id = R.id.basementType1;
      RadioButton basementType1 = ViewBindings.findChildViewById(rootView, id);
      if (basementType1 == null) {
        break missingId;
      }

      id = R.id.basementType2;
      RadioButton basementType2 = ViewBindings.findChildViewById(rootView, id);
      if (basementType2 == null) {
        break missingId;
      }

      id = R.id.basementType3;
      RadioButton basementType3 = ViewBindings.findChildViewById(rootView, id);
      if (basementType3 == null) {
        break missingId;
      }

      id = R.id.btnAvailableAfter;
      CheckBox btnAvailableAfter = ViewBindings.findChildViewById(rootView, id);
      if (btnAvailableAfter == null) {
        break missingId;
      }

      id = R.id.btnAvailableBefore;
      CheckBox btnAvailableBefore = ViewBindings.findChildViewById(rootView, id);
      if (btnAvailableBefore == null) {
        break missingId;
      }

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

      id = R.id.cbNoPrice;
      // Each lookup first stores its id in the shared variable, so if this one is missing, id
      // names cbNoPrice when control leaves the block.
      CheckBox cbNoPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbNoPrice == null) {
        break missingId;
      }

      id = R.id.etMaxPrice;
      TextClear etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      TextClear etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.filterBasementType;
      // Lookup is by id only. A second XRadioGroup with this id elsewhere in the tree could be
      // returned instead if it is found first among rootView's children.
      XRadioGroup filterBasementType = ViewBindings.findChildViewById(rootView, id);
      if (filterBasementType == null) {
        break missingId;
      }

      id = R.id.filterRentalType;
      XRadioGroup filterRentalType = ViewBindings.findChildViewById(rootView, id);
      if (filterRentalType == null) {
        break missingId;
      }

      id = R.id.llAvailableDate;
      RelativeLayout llAvailableDate = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableDate == null) {
        break missingId;
      }

      id = R.id.llBedroomTypes;
      FlowViewGroup llBedroomTypes = ViewBindings.findChildViewById(rootView, id);
      if (llBedroomTypes == null) {
        break missingId;
      }

      id = R.id.llBuildingTypes;
      FlowViewGroup llBuildingTypes = ViewBindings.findChildViewById(rootView, id);
      if (llBuildingTypes == null) {
        break missingId;
      }

      id = R.id.llDurations;
      FlowViewGroup llDurations = ViewBindings.findChildViewById(rootView, id);
      if (llDurations == null) {
        break missingId;
      }

      id = R.id.llMiscOptions;
      FlowViewGroup llMiscOptions = ViewBindings.findChildViewById(rootView, id);
      if (llMiscOptions == null) {
        break missingId;
      }

      id = R.id.llParkings;
      FlowViewGroup llParkings = ViewBindings.findChildViewById(rootView, id);
      if (llParkings == null) {
        break missingId;
      }

      id = R.id.rentalType0;
      RadioButton rentalType0 = ViewBindings.findChildViewById(rootView, id);
      if (rentalType0 == null) {
        break missingId;
      }

      id = R.id.rentalType1;
      RadioButton rentalType1 = ViewBindings.findChildViewById(rootView, id);
      if (rentalType1 == null) {
        break missingId;
      }

      id = R.id.rentalType2;
      RadioButton rentalType2 = ViewBindings.findChildViewById(rootView, id);
      if (rentalType2 == null) {
        break missingId;
      }

      id = R.id.rentalType3;
      RadioButton rentalType3 = ViewBindings.findChildViewById(rootView, id);
      if (rentalType3 == null) {
        break missingId;
      }

      id = R.id.rentalType4;
      RadioButton rentalType4 = ViewBindings.findChildViewById(rootView, id);
      if (rentalType4 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // IncActionbarCommonBinding.bind runs its own required-view checks. A missing child inside
      // the title bar throws from there before tvAvailableDate is looked up.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvAvailableDate;
      TextView tvAvailableDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableDate == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all 26 lookups succeed. A layout
      // with a different root class fails here with ClassCastException, not with the missing-view
      // message.
      return new PageRentalFilterDetailBinding((RelativeLayout) rootView, basementType0,
          basementType1, basementType2, basementType3, btnAvailableAfter, btnAvailableBefore,
          btnReset, btnSearch, cbNoPrice, etMaxPrice, etMinPrice, filterBasementType,
          filterRentalType, llAvailableDate, llBedroomTypes, llBuildingTypes, llDurations,
          llMiscOptions, llParkings, rentalType0, rentalType1, rentalType2, rentalType3, rentalType4,
          binding_titleBar, tvAvailableDate);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.torlenor.news:id/tvAvailableDate", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
