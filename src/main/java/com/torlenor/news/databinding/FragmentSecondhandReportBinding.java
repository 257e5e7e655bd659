/*
 * Holds typed references to the views of the fragment_secondhand_report layout: the email, phone
 * and extra-text inputs, the category row with its arrow, the three warning labels, the title
 * views and the cancel and OK buttons. Callers use one of the inflate methods, which inflate the
 * layout and pass its root to bind, or they call bind on a root they inflated themselves. bind
 * looks up nineteen child ids in a fixed order. It returns a binding only when every id is found,
 * and otherwise throws naming the first id that is missing. getRoot returns the ConstraintLayout
 * root so the caller can attach or display it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class FragmentSecondhandReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, so a binding always points
   * into one inflated tree; a re-inflated layout needs a new binding from bind.
   */
  @NonNull
  public final View divTop;

  @NonNull
  public final ShapeBgEditText etSecondhandEmail;

  @NonNull
  public final ShapeBgEditText etSecondhandPhone;

  @NonNull
  public final ShapeBgEditText etSecondhandreportMore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSecondhandreportArrow;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final View llLastAboveDiv;

  @NonNull
  public final ShapeBgLinear llSecondhandReport;

  @NonNull
  public final MaterialButton popBtnCancel;

  @NonNull
  public final MaterialButton popBtnOK;

  @NonNull
  public final RelativeLayout rlSecondhandreportCategory;

  @NonNull
  public final ShapeBgRelative rlTitle;

  @NonNull
  public final ShapeBgTextView titleTvTitle;

  @NonNull
  public final TextView tvSecondhandContact;

  @NonNull
  public final ShapeBgTextView tvSecondhandreportCategory;

  @NonNull
  public final TextView tvSecondhandreportCategoryWarning;

  @NonNull
  public final TextView tvSecondhandreportEmailWarning;

  @NonNull
  public final TextView tvSecondhandreportPhoneWarning;

  private FragmentSecondhandReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divTop, @NonNull ShapeBgEditText etSecondhandEmail,
      @NonNull ShapeBgEditText etSecondhandPhone, @NonNull ShapeBgEditText etSecondhandreportMore,
      @NonNull ImageView ivClose, @NonNull ImageView ivSecondhandreportArrow,
      @NonNull LinearLayout llLast, @NonNull View llLastAboveDiv,
      @NonNull ShapeBgLinear llSecondhandReport, @NonNull MaterialButton popBtnCancel,
      @NonNull MaterialButton popBtnOK, @NonNull RelativeLayout rlSecondhandreportCategory,
      @NonNull ShapeBgRelative rlTitle, @NonNull ShapeBgTextView titleTvTitle,
      @NonNull TextView tvSecondhandContact, @NonNull ShapeBgTextView tvSecondhandreportCategory,
      @NonNull TextView tvSecondhandreportCategoryWarning,
      @NonNull TextView tvSecondhandreportEmailWarning,
      @NonNull TextView tvSecondhandreportPhoneWarning) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.etSecondhandEmail = etSecondhandEmail;
    this.etSecondhandPhone = etSecondhandPhone;
    this.etSecondhandreportMore = etSecondhandreportMore;
    this.ivClose = ivClose;
    this.ivSecondhandreportArrow = ivSecondhandreportArrow;
    this.llLast = llLast;
    this.llLastAboveDiv = llLastAboveDiv;
    this.llSecondhandReport = llSecondhandReport;
    this.popBtnCancel = popBtnCancel;
    this.popBtnOK = popBtnOK;
    this.rlSecondhandreportCategory = rlSecondhandreportCategory;
    this.rlTitle = rlTitle;
    this.titleTvTitle = titleTvTitle;
    this.tvSecondhandContact = tvSecondhandContact;
    this.tvSecondhandreportCategory = tvSecondhandreportCategory;
    this.tvSecondhandreportCategoryWarning = tvSecondhandreportCategoryWarning;
    this.tvSecondhandreportEmailWarning = tvSecondhandreportEmailWarning;
    this.tvSecondhandreportPhoneWarning = tvSecondhandreportPhoneWarning;
  }

  /**
   * Returns the exact view passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to build layout
   * params from, and nothing is attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static FragmentSecondhandReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build the root's layout params; the inflater is
   * always told not to attach, and attaching happens afterwards with addView. A true flag
   * therefore needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentSecondhandReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_secondhand_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id in id before the lookup, so when a lookup returns null and breaks out,
   * id still names that view. For example, if the first six views exist but llLast does not, id
   * holds R.id.llLast and the message ends with the resource name in the form package:id/llLast.
   */
  @NonNull
  public static FragmentSecondhandReportBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a forward jump. Finishing every lookup returns from inside it,
    // so only a break can reach the throw after it.
    missingId: {
      id = R.id.divTop;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.etSecondhandEmail;
      // The result type is inferred from the variable, so a view with this id but an incompatible
      // class fails with ClassCastException on this assignment rather than at later use.
      ShapeBgEditText etSecondhandEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSecondhandEmail == null) {
        break missingId;
      }

      id = R.id.etSecondhandPhone;
      ShapeBgEditText etSecondhandPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSecondhandPhone == null) {
        break missingId;
      }

      id = R.id.etSecondhandreportMore;
      ShapeBgEditText etSecondhandreportMore = ViewBindings.findChildViewById(rootView, id);
      if (etSecondhandreportMore == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSecondhandreportArrow;
      ImageView ivSecondhandreportArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondhandreportArrow == null) {
        break missingId;
      }

      id = R.id.llLast;
      LinearLayout llLast = ViewBindings.findChildViewById(rootView, id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.llLastAboveDiv;
      View llLastAboveDiv = ViewBindings.findChildViewById(rootView, id);
      if (llLastAboveDiv == null) {
        break missingId;
      }

      id = R.id.llSecondhandReport;
      ShapeBgLinear llSecondhandReport = ViewBindings.findChildViewById(rootView, id);
      if (llSecondhandReport == null) {
        break missingId;
      }

      id = R.id.popBtnCancel;
      MaterialButton popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.popBtnOK;
      MaterialButton popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      id = R.id.rlSecondhandreportCategory;
      RelativeLayout rlSecondhandreportCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondhandreportCategory == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ShapeBgRelative rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondhandContact;
      TextView tvSecondhandContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandContact == null) {
        break missingId;
      }

      id = R.id.tvSecondhandreportCategory;
      ShapeBgTextView tvSecondhandreportCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandreportCategory == null) {
        break missingId;
      }

      id = R.id.tvSecondhandreportCategoryWarning;
      TextView tvSecondhandreportCategoryWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandreportCategoryWarning == null) {
        break missingId;
      }

      id = R.id.tvSecondhandreportEmailWarning;
      TextView tvSecondhandreportEmailWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandreportEmailWarning == null) {
        break missingId;
      }

      id = R.id.tvSecondhandreportPhoneWarning;
      TextView tvSecondhandreportPhoneWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondhandreportPhoneWarning == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type
      // (three ShapeBgEditText, four TextView, two MaterialButton), so swapping two of them still
      // compiles but wires the wrong view to a field.
      return new FragmentSecondhandReportBinding((ConstraintLayout) rootView, divTop,
          etSecondhandEmail, etSecondhandPhone, etSecondhandreportMore, ivClose,
          ivSecondhandreportArrow, llLast, llLastAboveDiv, llSecondhandReport, popBtnCancel,
          popBtnOK, rlSecondhandreportCategory, rlTitle, titleTvTitle, tvSecondhandContact,
          tvSecondhandreportCategory, tvSecondhandreportCategoryWarning,
          tvSecondhandreportEmailWarning, tvSecondhandreportPhoneWarning);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message; it throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time as a NullPointerException, so a layout that lacks a
    // required id never yields a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
