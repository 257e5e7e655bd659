/*
 * Holds typed references to the views of the page_nearby_food layout: ordering buttons, search and
 * switch controls, a filter menu, a hint area, title bar pieces and a list view. The inflate
 * methods create the layout and pass its root to bind. bind checks each required id under the root
 * in a fixed order and builds the object only when all are present. The root is stored twice, as
 * the private root and as the public FrameLayout1 field. The title bar's close icon, title text
 * and divider are plain views found directly under the root, not through a nested binding.
 */
package com.torlenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.app.R;
import com.torlenor.app.component.SelectMenuView;
import zrc.widget.ZrcListView;

public final class PageNearbyFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root. bind passes the cast root for both parameters and does no lookup
   * for it, so this field is non-null whenever the binding exists.
   */
  @NonNull
  public final RelativeLayout FrameLayout1;

  @NonNull
  public final Button btnOrderDefault;

  @NonNull
  public final Button btnOrderLike;

  @NonNull
  public final Button btnOrderRecommand;

  @NonNull
  public final Button btnOrderReview;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final ImageView buttonSwitch;

  @NonNull
  public final ImageView imageViewHint;

  @NonNull
  public final SelectMenuView lvFilter;

  @NonNull
  public final RelativeLayout lvHint;

  @NonNull
  public final LinearLayout lvOrder;

  @NonNull
  public final RelativeLayout rvList;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewHintright;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final View titleVDiv;

  @NonNull
  public final ZrcListView zListView;

  /**
   * Private; instances come only from bind once every lookup has succeeded.
   */
  private PageNearbyFoodBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FrameLayout1, @NonNull Button btnOrderDefault,
      @NonNull Button btnOrderLike, @NonNull Button btnOrderRecommand,
      @NonNull Button btnOrderReview, @NonNull ImageButton buttonSearch,
      @NonNull ImageView buttonSwitch, @NonNull ImageView imageViewHint,
      @NonNull SelectMenuView lvFilter, @NonNull RelativeLayout lvHint,
      @NonNull LinearLayout lvOrder, @NonNull RelativeLayout rvList, @NonNull TextView textViewHint,
      @NonNull TextView textViewHintright, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvClose, @NonNull TextView titleTvTitle, @NonNull View titleVDiv,
      @NonNull ZrcListView zListView) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.btnOrderDefault = btnOrderDefault;
    this.btnOrderLike = btnOrderLike;
    this.btnOrderRecommand = btnOrderRecommand;
    this.btnOrderReview = btnOrderReview;
    this.buttonSearch = buttonSearch;
    this.buttonSwitch = buttonSwitch;
    this.imageViewHint = imageViewHint;
    this.lvFilter = lvFilter;
    this.lvHint = lvHint;
    this.lvOrder = lvOrder;
    this.rvList = rvList;
    this.textViewHint = textViewHint;
    this.textViewHintright = textViewHintright;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.titleTvTitle = titleTvTitle;
    this.titleVDiv = titleVDiv;
    this.zListView = zListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNearbyFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNearbyFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root rather than the parent is returned
    // and bound. The add is done here instead, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.page_nearby_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNearbyFoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException at once, instead of after all ids have been checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // For example, if the four order buttons and buttonSearch are found but buttonSwitch is not,
      // id holds R.id.buttonSwitch at the break. The message then names that view, and the lookups
      // after it are skipped.
      id = R.id.btnOrderDefault;
      Button btnOrderDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDefault == null) {
        break missingId;
      }

      id = R.id.btnOrderLike;
      Button btnOrderLike = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderLike == null) {
        break missingId;
      }

      id = R.id.btnOrderRecommand;
      Button btnOrderRecommand = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderRecommand == null) {
        break missingId;
      }

      id = R.id.btnOrderReview;
      Button btnOrderReview = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderReview == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      ImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.buttonSwitch;
      ImageView buttonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitch == null) {
        break missingId;
      }

      id = R.id.imageViewHint;
      ImageView imageViewHint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHint == null) {
        break missingId;
      }

      id = R.id.lvFilter;
      SelectMenuView lvFilter = ViewBindings.findChildViewById(rootView, id);
      if (lvFilter == null) {
        break missingId;
      }

      id = R.id.lvHint;
      RelativeLayout lvHint = ViewBindings.findChildViewById(rootView, id);
      if (lvHint == null) {
        break missingId;
      }

      id = R.id.lvOrder;
      LinearLayout lvOrder = ViewBindings.findChildViewById(rootView, id);
      if (lvOrder == null) {
        break missingId;
      }

      id = R.id.rvList;
      RelativeLayout rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textViewHint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.textViewHintright;
      TextView textViewHintright = ViewBindings.findChildViewById(rootView, id);
      if (textViewHintright == null) {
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

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.titleVDiv;
      View titleVDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleVDiv == null) {
        break missingId;
      }

      id = R.id.zListView;
      ZrcListView zListView = ViewBindings.findChildViewById(rootView, id);
      if (zListView == null) {
        break missingId;
      }

      // rootView2 is passed twice, filling both the root and FrameLayout1. The remaining arguments
      // follow the constructor's parameter order, where neighbours of the same type, such as the
      // four Buttons, would still compile if swapped.
      return new PageNearbyFoodBinding(rootView2, rootView2, btnOrderDefault, btnOrderLike,
          btnOrderRecommand, btnOrderReview, buttonSearch, buttonSwitch, imageViewHint, lvFilter,
          lvHint, lvOrder, rvList, textViewHint, textViewHintright, titleBar, titleIvClose,
          titleTvTitle, titleVDiv, zListView);
    }
    // Converts the id left by the failed step into its resource name for the message. The
    // exception is raised during binding, before any caller touches the views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
