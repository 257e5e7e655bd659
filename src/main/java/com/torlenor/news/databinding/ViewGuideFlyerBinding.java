/*
 * Binds the view_guide_flyer layout, a RelativeLayout root, to two ImageViews, a LinearLayout and
 * two ShapeBgTextViews. inflate loads the layout and hands the root to bind. bind finds each child
 * by ID and passes them all to the private constructor, so the fields are non-null and final once
 * a binding exists. A missing child makes bind throw with that child's resource name.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ViewGuideFlyerBinding implements ViewBinding {
  /**
   * Root of the bound layout; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ShapeBgTextView popBtnKnow;

  @NonNull
  public final ShapeBgTextView tvGuide;

  private ViewGuideFlyerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivSave, @NonNull LinearLayout llSave,
      @NonNull ShapeBgTextView popBtnKnow, @NonNull ShapeBgTextView tvGuide) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivSave = ivSave;
    this.llSave = llSave;
    this.popBtnKnow = popBtnKnow;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_flyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideFlyerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A break leaves it at the first absent view; for example,
    // with iv_arrow present and ivSave absent, the exception names ivSave.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.popBtnKnow;
      ShapeBgTextView popBtnKnow = ViewBindings.findChildViewById(rootView, id);
      if (popBtnKnow == null) {
        break missingId;
      }

      // R.id.tv_guide is also looked up by ViewFlyerTopTipBinding. Each bind searches only beneath
      // its own rootView, so the two layouts do not interfere.
      id = R.id.tv_guide;
      ShapeBgTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      return new ViewGuideFlyerBinding((RelativeLayout) rootView, ivArrow, ivSave, llSave,
          popBtnKnow, tvGuide);
    }
    // Reached only when a lookup failed; the ID becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
