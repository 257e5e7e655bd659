/*
 * Binds the view_flyer_top_tip layout, whose root is a RelativeLayout, to typed fields. These are
 * two ImageViews, two ShapeBgRelative containers, a plain TextView and two ShapeBgTextViews.
 * inflate loads the layout and calls bind; bind looks up each child by its snake_case ID
 * (iv_tip_flyer_close becomes ivTipFlyerClose) and passes them to the private constructor. Every
 * public field is set once in the constructor and never reassigned. bind throws when any of the
 * seven views is missing instead of building a partial binding.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ViewFlyerTopTipBinding implements ViewBinding {
  /**
   * The layout root, typed as RelativeLayout and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTipFlyerClose;

  @NonNull
  public final ImageView ivTrumpet;

  @NonNull
  public final ShapeBgRelative rlCheckNow;

  @NonNull
  public final ShapeBgRelative rlTipFlyer;

  @NonNull
  public final TextView tvCheckNow;

  @NonNull
  public final ShapeBgTextView tvGuide;

  @NonNull
  public final ShapeBgTextView tvTipTitle;

  private ViewFlyerTopTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTipFlyerClose, @NonNull ImageView ivTrumpet,
      @NonNull ShapeBgRelative rlCheckNow, @NonNull ShapeBgRelative rlTipFlyer,
      @NonNull TextView tvCheckNow, @NonNull ShapeBgTextView tvGuide,
      @NonNull ShapeBgTextView tvTipTitle) {
    this.rootView = rootView;
    this.ivTipFlyerClose = ivTipFlyerClose;
    this.ivTrumpet = ivTrumpet;
    this.rlCheckNow = rlCheckNow;
    this.rlTipFlyer = rlTipFlyer;
    this.tvCheckNow = tvCheckNow;
    this.tvGuide = tvGuide;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlyerTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no layout params from a container, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlyerTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. With attachToParent true, the explicit
    // addView below does it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_flyer_top_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlyerTopTipBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out with id still set to that lookup's ID. The first
    // missing view in this order decides the message.
    missingId: {
      id = R.id.iv_tip_flyer_close;
      ImageView ivTipFlyerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipFlyerClose == null) {
        break missingId;
      }

      id = R.id.iv_trumpet;
      ImageView ivTrumpet = ViewBindings.findChildViewById(rootView, id);
      if (ivTrumpet == null) {
        break missingId;
      }

      id = R.id.rl_check_now;
      ShapeBgRelative rlCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckNow == null) {
        break missingId;
      }

      id = R.id.rl_tip_flyer;
      ShapeBgRelative rlTipFlyer = ViewBindings.findChildViewById(rootView, id);
      if (rlTipFlyer == null) {
        break missingId;
      }

      id = R.id.tv_check_now;
      // Unlike the neighbouring labels, this lookup expects a plain TextView. A view of an
      // incompatible class under tv_check_now throws ClassCastException on this assignment rather
      // than yielding null.
      TextView tvCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNow == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      ShapeBgTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      ShapeBgTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed; only its descendants
      // were checked above.
      return new ViewFlyerTopTipBinding((RelativeLayout) rootView, ivTipFlyerClose, ivTrumpet,
          rlCheckNow, rlTipFlyer, tvCheckNow, tvGuide, tvTipTitle);
    }
    // Only the break path reaches here; the ID is resolved to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
