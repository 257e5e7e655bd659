/*
 * Wraps the pop_invite_comment layout in an object that holds typed references to its root and to
 * nine named views, so callers can reach them without doing their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. It resolves every view and either returns a binding with every field
 * set or throws. The root is a ShapeBgLinear that also serves as llPopup, so llPopup and getRoot
 * return the same object.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopInviteCommentBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final ShapeBgTextView popBtnCancel;

  @NonNull
  public final ShapeBgTextView popBtnOK;

  @NonNull
  public final ShapeBgEditText popEtName;

  @NonNull
  public final ShapeBgTextView popTvContent;

  @NonNull
  public final ShapeBgTextView popTvTitle;

  @NonNull
  public final View vVDivide;

  @NonNull
  public final ShapeBgLinear viewItem;

  private PopInviteCommentBinding(@NonNull ShapeBgLinear rootView, @NonNull ImageView ivClear,
      @NonNull ShapeBgLinear llPopup, @NonNull ShapeBgTextView popBtnCancel,
      @NonNull ShapeBgTextView popBtnOK, @NonNull ShapeBgEditText popEtName,
      @NonNull ShapeBgTextView popTvContent, @NonNull ShapeBgTextView popTvTitle,
      @NonNull View vVDivide, @NonNull ShapeBgLinear viewItem) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.llPopup = llPopup;
    this.popBtnCancel = popBtnCancel;
    this.popBtnOK = popBtnOK;
    this.popEtName = popEtName;
    this.popTvContent = popTvContent;
    this.popTvTitle = popTvTitle;
    this.vVDivide = vVDivide;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInviteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The root therefore gets no layout params from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given, so the parent only supplies layout
    // params. Inflating with true would return the parent instead of this layout's root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.pop_invite_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the next view's id in id before the lookup. A break therefore leaves id
    // naming the first view that was not found. The checks run in this fixed order and stop at the
    // first gap.
    missingId: {
      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // This cast runs only after ivClear was found. If the layout's root is not a ShapeBgLinear,
      // it throws ClassCastException rather than the missing-id exception.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      id = R.id.popBtnCancel;
      ShapeBgTextView popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.popBtnOK;
      ShapeBgTextView popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      id = R.id.popEtName;
      ShapeBgEditText popEtName = ViewBindings.findChildViewById(rootView, id);
      if (popEtName == null) {
        break missingId;
      }

      id = R.id.popTvContent;
      ShapeBgTextView popTvContent = ViewBindings.findChildViewById(rootView, id);
      if (popTvContent == null) {
        break missingId;
      }

      id = R.id.popTvTitle;
      ShapeBgTextView popTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTvTitle == null) {
        break missingId;
      }

      id = R.id.vVDivide;
      View vVDivide = ViewBindings.findChildViewById(rootView, id);
      if (vVDivide == null) {
        break missingId;
      }

      id = R.id.viewItem;
      ShapeBgLinear viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new PopInviteCommentBinding((ShapeBgLinear) rootView, ivClear, llPopup, popBtnCancel,
          popBtnOK, popEtName, popTvContent, popTvTitle, vVDivide, viewItem);
    }
    // Example: if ivClear and popBtnCancel are found but popBtnOK is not, id still equals
    // R.id.popBtnOK. getResourceName then turns it into its package:type/entry name for the
    // message, and popEtName and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
