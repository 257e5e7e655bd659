/*
 * Binds the chat_pop_input_text resource, whose root is a ShapeBgLinear containing a clear icon,
 * title and content texts, an edit field, OK and cancel buttons, a divider and an inner item
 * container. inflate builds the tree and passes the root to bind, which checks the children in
 * declaration order and throws an exception naming the first absent ID. The llPopup field is the
 * root itself, so it and getRoot refer to the same view. viewItem is a separate child found by ID.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class ChatPopInputTextBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ImageView ivClear;

  /**
   * The same object as rootView; no child lookup backs it.
   */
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

  /**
   * Unlike llPopup, this is a descendant found by its own ID, so the layout must contain it.
   */
  @NonNull
  public final ShapeBgLinear viewItem;

  private ChatPopInputTextBinding(@NonNull ShapeBgLinear rootView, @NonNull ImageView ivClear,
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
  public static ChatPopInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_pop_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopInputTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one is reported.
    int id;
    // id tracks the lookup in progress, and a break skips straight to the throw with that value;
    // for instance, when ivClear and both buttons are found but the edit field is not, the message
    // names popEtName.
    missingId: {
      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step never breaks; a root that is not a
      // ShapeBgLinear throws ClassCastException instead of the missing-view error.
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

      return new ChatPopInputTextBinding((ShapeBgLinear) rootView, ivClear, llPopup, popBtnCancel,
          popBtnOK, popEtName, popTvContent, popTvTitle, vVDivide, viewItem);
    }
    // The throw is reached only through a break, so id is always one of the searched IDs at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
