/*
 * Binds the detail page layout, a RelativeLayout root with eight required children, to typed
 * fields. inflate creates the layout and forwards its root to bind. bind looks up each child in
 * order, wraps the view found at titleBar in an IncActionbarHouseBinding, and constructs the
 * binding only when nothing is missing. Otherwise it throws naming the first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.yellowpage.YellowPageBottomPopView;

public final class PageYellowpageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YellowPageBottomPopView bottomPop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ShapeBgLinear llPhone;

  @NonNull
  public final ShapeBgLinear llPrice;

  @NonNull
  public final ShapeBgLinear llWechat;

  /**
   * A nested binding, so the views of the included layout are reached as titleBar's fields rather
   * than through this class.
   */
  @NonNull
  public final IncActionbarHouseBinding titleBar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vStatus;

  /**
   * Reachable only from bind, which guarantees every argument is non-null before calling.
   */
  private PageYellowpageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull YellowPageBottomPopView bottomPop, @NonNull LinearLayout llBottom,
      @NonNull ShapeBgLinear llPhone, @NonNull ShapeBgLinear llPrice, @NonNull ShapeBgLinear llWechat,
      @NonNull IncActionbarHouseBinding titleBar, @NonNull TextView tvPrice, @NonNull View vStatus) {
    this.rootView = rootView;
    this.bottomPop = bottomPop;
    this.llBottom = llBottom;
    this.llPhone = llPhone;
    this.llPrice = llPrice;
    this.llWechat = llWechat;
    this.titleBar = titleBar;
    this.tvPrice = tvPrice;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageYellowpageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageYellowpageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the attach happens below so that the
    // returned root is the layout's own.
    View root = inflater.inflate(R.layout.page_yellowpage_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageYellowpageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so at a break it names the view that failed, which the
    // code after this block turns into the message.
    missingId: {
      id = R.id.bottomPop;
      YellowPageBottomPopView bottomPop = ViewBindings.findChildViewById(rootView, id);
      if (bottomPop == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llPhone;
      ShapeBgLinear llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPrice;
      ShapeBgLinear llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llWechat;
      ShapeBgLinear llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any id missing inside the included layout makes this nested bind throw, so bottomPop
      // through llWechat have been checked but tvPrice and vStatus have not.
      IncActionbarHouseBinding binding_titleBar = IncActionbarHouseBinding.bind(titleBar);

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PageYellowpageDetailBinding((RelativeLayout) rootView, bottomPop, llBottom, llPhone,
          llPrice, llWechat, binding_titleBar, tvPrice, vStatus);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
