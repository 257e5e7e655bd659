/*
 * Binds the detail_contact_item layout, the largest set of views here: sixteen views under a
 * LinearLayout root, nine of them ShapeBgTextView instances. Either inflate overload creates the
 * tree and passes it to bind. bind resolves each view by id in field order and stops at the first
 * absent one, throwing an exception that names it. Only when every lookup succeeds does bind call
 * the private constructor, so a binding holds all sixteen views or is never created.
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

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class DetailContactItemBinding implements ViewBinding {
  /**
   * The root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeBgConstraintLayout clMapInfo;

  @NonNull
  public final ImageView ivMapCenter;

  @NonNull
  public final RoundImageView ivMapPic;

  @NonNull
  public final LinearLayout llLookMap;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View mapSpace;

  /**
   * Also a plain View, so the lookup accepts any class under this id.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final ShapeBgTextView tvAddress;

  @NonNull
  public final ShapeBgTextView tvCity;

  @NonNull
  public final ShapeBgTextView tvContactName;

  @NonNull
  public final ShapeBgTextView tvContactPhone;

  @NonNull
  public final ShapeBgTextView tvContactPhoneSecondary;

  @NonNull
  public final ShapeBgTextView tvEPhone;

  @NonNull
  public final ShapeBgTextView tvEmail;

  @NonNull
  public final ShapeBgTextView tvOfficePhone;

  @NonNull
  public final ShapeBgTextView tvWebsite;

  /**
   * Takes seventeen references in field order, and bind passes them by position. Nine parameters
   * share the ShapeBgTextView type, so reordering them without changing the call in bind would
   * swap views such as tvEmail and tvWebsite with no compile error.
   */
  private DetailContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeBgConstraintLayout clMapInfo,
      @NonNull ImageView ivMapCenter, @NonNull RoundImageView ivMapPic,
      @NonNull LinearLayout llLookMap, @NonNull View mapSpace, @NonNull View topLine,
      @NonNull ShapeBgTextView tvAddress, @NonNull ShapeBgTextView tvCity,
      @NonNull ShapeBgTextView tvContactName, @NonNull ShapeBgTextView tvContactPhone,
      @NonNull ShapeBgTextView tvContactPhoneSecondary, @NonNull ShapeBgTextView tvEPhone,
      @NonNull ShapeBgTextView tvEmail, @NonNull ShapeBgTextView tvOfficePhone,
      @NonNull ShapeBgTextView tvWebsite) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clMapInfo = clMapInfo;
    this.ivMapCenter = ivMapCenter;
    this.ivMapPic = ivMapPic;
    this.llLookMap = llLookMap;
    this.mapSpace = mapSpace;
    this.topLine = topLine;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvContactPhoneSecondary = tvContactPhoneSecondary;
    this.tvEPhone = tvEPhone;
    this.tvEmail = tvEmail;
    this.tvOfficePhone = tvOfficePhone;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching is done separately below, so the returned
    // root is the layout's own root.
    View root = inflater.inflate(R.layout.detail_contact_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailContactItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block to the error code below it; success leaves
    // through the return at its end. With sixteen lookups, only the first missing view is
    // reported, even if several are absent.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clMapInfo;
      // The assignment casts the result to ShapeBgConstraintLayout, so a view of another class
      // under this id throws ClassCastException.
      ShapeBgConstraintLayout clMapInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMapInfo == null) {
        break missingId;
      }

      id = R.id.ivMapCenter;
      ImageView ivMapCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMapCenter == null) {
        break missingId;
      }

      id = R.id.ivMapPic;
      // The assignment casts the result to RoundImageView; a plain ImageView under this id would
      // throw ClassCastException.
      RoundImageView ivMapPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMapPic == null) {
        break missingId;
      }

      id = R.id.llLookMap;
      LinearLayout llLookMap = ViewBindings.findChildViewById(rootView, id);
      if (llLookMap == null) {
        break missingId;
      }

      id = R.id.mapSpace;
      View mapSpace = ViewBindings.findChildViewById(rootView, id);
      if (mapSpace == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      ShapeBgTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCity;
      ShapeBgTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      ShapeBgTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      ShapeBgTextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      // Checked after tvContactPhone, so if both phone views are missing, the exception names
      // tvContactPhone.
      id = R.id.tvContactPhoneSecondary;
      ShapeBgTextView tvContactPhoneSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneSecondary == null) {
        break missingId;
      }

      id = R.id.tvEPhone;
      ShapeBgTextView tvEPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEPhone == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      ShapeBgTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvOfficePhone;
      ShapeBgTextView tvOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficePhone == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      ShapeBgTextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The argument
      // order must match the constructor's parameter order exactly, because many arguments share
      // one type.
      return new DetailContactItemBinding((LinearLayout) rootView, clContent, clMapInfo,
          ivMapCenter, ivMapPic, llLookMap, mapSpace, topLine, tvAddress, tvCity, tvContactName,
          tvContactPhone, tvContactPhoneSecondary, tvEPhone, tvEmail, tvOfficePhone, tvWebsite);
    }
    // Reached only by break, so id names the first failed lookup; getResourceName gives it in
    // package:type/entry form, ending in id/tvCity if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
