/*
 * Binds the pop_custom_confirm layout, rooted at a ShapeBgLinear. The inflate methods create the
 * tree and call bind, which finds five views by id and exposes the root again as llPopup. A
 * missing view stops binding with a NullPointerException naming its id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopCustomConfirmBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ShapeBgLinear llPopup;

  /**
   * The lookup result is cast to ConstraintLayout on assignment, so a view of another class under
   * this id fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final MaterialButton popBtnOK;

  @NonNull
  public final TextView popTvContent;

  @NonNull
  public final ShapeBgTextView popTvTitle;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private PopCustomConfirmBinding(@NonNull ShapeBgLinear rootView, @NonNull ImageView ivClose,
      @NonNull ShapeBgLinear llPopup, @NonNull ConstraintLayout llView,
      @NonNull MaterialButton popBtnOK, @NonNull TextView popTvContent,
      @NonNull ShapeBgTextView popTvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPopup = llPopup;
    this.llView = llView;
    this.popBtnOK = popBtnOK;
    this.popTvContent = popTvContent;
    this.popTvTitle = popTvTitle;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.pop_custom_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomConfirmBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only the descendants of
      // rootView and never the root itself.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      id = R.id.llView;
      ConstraintLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.popBtnOK;
      MaterialButton popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      id = R.id.popTvContent;
      TextView popTvContent = ViewBindings.findChildViewById(rootView, id);
      if (popTvContent == null) {
        break missingId;
      }

      id = R.id.popTvTitle;
      ShapeBgTextView popTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTvTitle == null) {
        break missingId;
      }

      // rootView fills both the root and llPopup, so the two fields share one view.
      return new PopCustomConfirmBinding((ShapeBgLinear) rootView, ivClose, llPopup, llView,
          popBtnOK, popTvContent, popTvTitle);
    }
    // id names the view whose lookup failed, e.g. R.id.popTvContent when ivClose, llView and
    // popBtnOK were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
