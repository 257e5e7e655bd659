/*
 * Wraps the view tree of R.layout.layout_holder_select and exposes its 22 child views as typed
 * final fields, with the root kept privately. Callers either use an inflate method, which inflates
 * the layout and passes the root to bind, or call bind on a root they already hold. bind looks up
 * every child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A returned binding therefore never holds a null field. Each instance only keeps
 * references to views inside its own root and shares no state with other instances.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.news.R;

/**
 * The constructor is private, so every instance comes from bind, either directly or through one of
 * the inflate methods.
 */
public final class LayoutHolderSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout to fill this, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1130;

  @NonNull
  public final Button button3160;

  @NonNull
  public final Button buttonAbove61;

  @NonNull
  public final Button buttonAll;

  @NonNull
  public final Button buttonBelow10;

  @NonNull
  public final Button buttonCertificated;

  /**
   * The only field typed MaterialButton: bind assigns the lookup to a MaterialButton local, so a
   * view with this id of another class fails there with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final Button buttonGroupbuy;

  @NonNull
  public final Button buttonRecommended;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final LinearLayout lvButton;

  @NonNull
  public final LinearLayout lvMerchantType;

  @NonNull
  public final LinearLayout lvPriceRange;

  @NonNull
  public final LinearLayout lvStar;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final RelativeLayout rvbutton;

  @NonNull
  public final RelativeLayout rvmt;

  @NonNull
  public final RelativeLayout rvprice;

  @NonNull
  public final RelativeLayout rvstar;

  @NonNull
  public final TextView textViewMT;

  @NonNull
  public final TextView textViewPR;

  @NonNull
  public final TextView textViewStar;

  /**
   * Stores the references exactly as bind passes them and checks nothing itself; the non-null
   * promise on every field rests on bind having tested each one first.
   */
  private LayoutHolderSelectBinding(@NonNull LinearLayout rootView, @NonNull Button button1130,
      @NonNull Button button3160, @NonNull Button buttonAbove61, @NonNull Button buttonAll,
      @NonNull Button buttonBelow10, @NonNull Button buttonCertificated,
      @NonNull MaterialButton buttonConfirm, @NonNull Button buttonGroupbuy,
      @NonNull Button buttonRecommended, @NonNull Button buttonReset, @NonNull LinearLayout lvButton,
      @NonNull LinearLayout lvMerchantType, @NonNull LinearLayout lvPriceRange,
      @NonNull LinearLayout lvStar, @NonNull RatingBar ratingBar1, @NonNull RelativeLayout rvbutton,
      @NonNull RelativeLayout rvmt, @NonNull RelativeLayout rvprice, @NonNull RelativeLayout rvstar,
      @NonNull TextView textViewMT, @NonNull TextView textViewPR, @NonNull TextView textViewStar) {
    this.rootView = rootView;
    this.button1130 = button1130;
    this.button3160 = button3160;
    this.buttonAbove61 = buttonAbove61;
    this.buttonAll = buttonAll;
    this.buttonBelow10 = buttonBelow10;
    this.buttonCertificated = buttonCertificated;
    this.buttonConfirm = buttonConfirm;
    this.buttonGroupbuy = buttonGroupbuy;
    this.buttonRecommended = buttonRecommended;
    this.buttonReset = buttonReset;
    this.lvButton = lvButton;
    this.lvMerchantType = lvMerchantType;
    this.lvPriceRange = lvPriceRange;
    this.lvStar = lvStar;
    this.ratingBar1 = ratingBar1;
    this.rvbutton = rvbutton;
    this.rvmt = rvmt;
    this.rvprice = rvprice;
    this.rvstar = rvstar;
    this.textViewMT = textViewMT;
    this.textViewPR = textViewPR;
    this.textViewStar = textViewStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent, the root's layout_width and
   * layout_height get no LayoutParams until a container adds the view.
   */
  @NonNull
  public static LayoutHolderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes; attaching is left to addView below, so the returned root is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.layout_holder_select, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException before
    // any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing: it only searches the given root for the 22 ids and either returns a complete
   * binding or throws.
   */
  @NonNull
  public static LayoutHolderSelectBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups stop at the first null, so when several views are absent only the earliest one
      // in this order, starting with button1130, is named in the error.
      id = R.id.button1130;
      Button button1130 = ViewBindings.findChildViewById(rootView, id);
      if (button1130 == null) {
        break missingId;
      }

      id = R.id.button3160;
      Button button3160 = ViewBindings.findChildViewById(rootView, id);
      if (button3160 == null) {
        break missingId;
      }

      id = R.id.buttonAbove61;
      Button buttonAbove61 = ViewBindings.findChildViewById(rootView, id);
      if (buttonAbove61 == null) {
        break missingId;
      }

      id = R.id.buttonAll;
      Button buttonAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAll == null) {
        break missingId;
      }

      id = R.id.buttonBelow10;
      Button buttonBelow10 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBelow10 == null) {
        break missingId;
      }

      id = R.id.buttonCertificated;
      Button buttonCertificated = ViewBindings.findChildViewById(rootView, id);
      if (buttonCertificated == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonGroupbuy;
      Button buttonGroupbuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupbuy == null) {
        break missingId;
      }

      id = R.id.buttonRecommended;
      Button buttonRecommended = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecommended == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.lv_button;
      LinearLayout lvButton = ViewBindings.findChildViewById(rootView, id);
      if (lvButton == null) {
        break missingId;
      }

      id = R.id.lv_merchant_type;
      LinearLayout lvMerchantType = ViewBindings.findChildViewById(rootView, id);
      if (lvMerchantType == null) {
        break missingId;
      }

      id = R.id.lv_price_range;
      LinearLayout lvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (lvPriceRange == null) {
        break missingId;
      }

      id = R.id.lv_star;
      LinearLayout lvStar = ViewBindings.findChildViewById(rootView, id);
      if (lvStar == null) {
        break missingId;
      }

      id = R.id.ratingBar1;
      RatingBar ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.rvbutton;
      RelativeLayout rvbutton = ViewBindings.findChildViewById(rootView, id);
      if (rvbutton == null) {
        break missingId;
      }

      id = R.id.rvmt;
      RelativeLayout rvmt = ViewBindings.findChildViewById(rootView, id);
      if (rvmt == null) {
        break missingId;
      }

      id = R.id.rvprice;
      RelativeLayout rvprice = ViewBindings.findChildViewById(rootView, id);
      if (rvprice == null) {
        break missingId;
      }

      id = R.id.rvstar;
      RelativeLayout rvstar = ViewBindings.findChildViewById(rootView, id);
      if (rvstar == null) {
        break missingId;
      }

      id = R.id.textViewMT;
      TextView textViewMT = ViewBindings.findChildViewById(rootView, id);
      if (textViewMT == null) {
        break missingId;
      }

      id = R.id.textViewPR;
      TextView textViewPR = ViewBindings.findChildViewById(rootView, id);
      if (textViewPR == null) {
        break missingId;
      }

      id = R.id.textViewStar;
      TextView textViewStar = ViewBindings.findChildViewById(rootView, id);
      if (textViewStar == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the cast still throws a ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutHolderSelectBinding((LinearLayout) rootView, button1130, button3160,
          buttonAbove61, buttonAll, buttonBelow10, buttonCertificated, buttonConfirm,
          buttonGroupbuy, buttonRecommended, buttonReset, lvButton, lvMerchantType, lvPriceRange,
          lvStar, ratingBar1, rvbutton, rvmt, rvprice, rvstar, textViewMT, textViewPR,
          textViewStar);
    }
    // getResourceName gives the id in package:type/entry form, so a missing textViewStar produces
    // a message ending in id/textViewStar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
