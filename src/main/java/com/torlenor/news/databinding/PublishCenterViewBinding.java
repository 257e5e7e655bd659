/*
 * Binds the publish_center_view layout: a ShapeBgConstraintLayout root plus twenty child views,
 * most of them LinearLayouts. The two inflate overloads build the tree without letting the
 * inflater attach it, optionally add it to a parent, and then call bind. Bind checks the twenty
 * IDs in alphabetical order. It builds the instance through the private constructor only after
 * every lookup succeeds, and otherwise throws a NullPointerException naming the first missing ID.
 * Callers reach the views through the public final fields and the container through getRoot.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PublishCenterViewBinding implements ViewBinding {
  @NonNull
  private final ShapeBgConstraintLayout rootView;

  @NonNull
  public final ShapeBgLinear itemView;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llGetArticle;

  @NonNull
  public final LinearLayout llHouseTran;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LinearLayout llRent;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llSecondHand;

  @NonNull
  public final LinearLayout topItem;

  /**
   * Typed as a plain View, so the lookup accepts any view class with this ID; the same holds for
   * viewClick.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final ShapeBgTextView tvAll;

  @NonNull
  public final ShapeBgTextView tvClose;

  @NonNull
  public final ShapeBgTextView tvText;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final View viewClick;

  /**
   * The constructor is private and is called only from bind after all twenty lookups succeed.
   * Every instance therefore holds non-null references.
   */
  private PublishCenterViewBinding(@NonNull ShapeBgConstraintLayout rootView,
      @NonNull ShapeBgLinear itemView, @NonNull LinearLayout llAd, @NonNull LinearLayout llArticle,
      @NonNull LinearLayout llBusiness, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llEvent, @NonNull LinearLayout llGetArticle,
      @NonNull LinearLayout llHouseTran, @NonNull LinearLayout llJob, @NonNull LinearLayout llRent,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llSale,
      @NonNull LinearLayout llSecondHand, @NonNull LinearLayout topItem, @NonNull View topLine,
      @NonNull ShapeBgTextView tvAll, @NonNull ShapeBgTextView tvClose,
      @NonNull ShapeBgTextView tvText, @NonNull ShapeBgTextView tvTitle,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.llAd = llAd;
    this.llArticle = llArticle;
    this.llBusiness = llBusiness;
    this.llCar = llCar;
    this.llEvent = llEvent;
    this.llGetArticle = llGetArticle;
    this.llHouseTran = llHouseTran;
    this.llJob = llJob;
    this.llRent = llRent;
    this.llReport = llReport;
    this.llSale = llSale;
    this.llSecondHand = llSecondHand;
    this.topItem = topItem;
    this.topLine = topLine;
    this.tvAll = tvAll;
    this.tvClose = tvClose;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ShapeBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded. Passing false keeps the returned view equal to the layout
    // root while still letting the parent, if any, supply layout params.
    View root = inflater.inflate(R.layout.publish_center_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishCenterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty lookups run in alphabetical order of ID. The first null breaks out with id left on
    // that ID, so the error reports the alphabetically first missing view.
    missingId: {
      id = R.id.itemView;
      ShapeBgLinear itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.llAd;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.llArticle;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.llBusiness;
      LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.llCar;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.llEvent;
      LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.llGetArticle;
      LinearLayout llGetArticle = ViewBindings.findChildViewById(rootView, id);
      if (llGetArticle == null) {
        break missingId;
      }

      id = R.id.llHouseTran;
      LinearLayout llHouseTran = ViewBindings.findChildViewById(rootView, id);
      if (llHouseTran == null) {
        break missingId;
      }

      id = R.id.llJob;
      LinearLayout llJob = ViewBindings.findChildViewById(rootView, id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.llRent;
      LinearLayout llRent = ViewBindings.findChildViewById(rootView, id);
      if (llRent == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llSale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      // Lookups that fail earlier never reach this point. For example, if llRent is absent,
      // llSecondHand is never checked.
      id = R.id.llSecondHand;
      LinearLayout llSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (llSecondHand == null) {
        break missingId;
      }

      id = R.id.topItem;
      LinearLayout topItem = ViewBindings.findChildViewById(rootView, id);
      if (topItem == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvAll;
      ShapeBgTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ShapeBgTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvText;
      ShapeBgTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the final lookup. Getting past it means all twenty required views exist under the
      // root.
      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The root cast happens after the lookups. A wrong root type therefore surfaces as a
      // ClassCastException, not the missing-view message.
      return new PublishCenterViewBinding((ShapeBgConstraintLayout) rootView, itemView, llAd,
          llArticle, llBusiness, llCar, llEvent, llGetArticle, llHouseTran, llJob, llRent,
          llReport, llSale, llSecondHand, topItem, topLine, tvAll, tvClose, tvText, tvTitle,
          viewClick);
    }
    // For example, if itemView through llJob resolve but llRent does not, id equals R.id.llRent
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
