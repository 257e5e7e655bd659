/*
 * Gives typed access to the views of the chat_pop_selected_user resource. Both inflate overloads
 * build that layout and pass its root to bind. bind casts the root to ShapeBgLinear, then looks up
 * the remaining children by id in order. If any child is absent, it throws a NullPointerException
 * naming that id. The root appears twice, as getRoot and as llPopup.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class ChatPopSelectedUserBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final LinearLayout llUsers;

  @NonNull
  public final ShapeBgTextView popBtnCancel;

  @NonNull
  public final ShapeBgTextView popBtnOK;

  @NonNull
  public final ShapeBgTextView popTvTitle;

  @NonNull
  public final View vVDivide;

  @NonNull
  public final ShapeBgLinear viewItem;

  /**
   * Private, so the only way to get an instance is through bind, which checks that every view is
   * present.
   */
  private ChatPopSelectedUserBinding(@NonNull ShapeBgLinear rootView,
      @NonNull ShapeBgLinear llPopup, @NonNull LinearLayout llUsers,
      @NonNull ShapeBgTextView popBtnCancel, @NonNull ShapeBgTextView popBtnOK,
      @NonNull ShapeBgTextView popTvTitle, @NonNull View vVDivide,
      @NonNull ShapeBgLinear viewItem) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.llUsers = llUsers;
    this.popBtnCancel = popBtnCancel;
    this.popBtnOK = popBtnOK;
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
  public static ChatPopSelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent to take layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so that attaching happens only through addView; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_pop_selected_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopSelectedUserBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after a break the failing id can be named.
    int id;
    missingId: {
      // This cast comes first and throws ClassCastException if the layout's root is not a
      // ShapeBgLinear, before any child lookup runs.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      id = R.id.ll_users;
      // Returns null when no view below the root has this id; the null check then leaves the
      // labeled block.
      LinearLayout llUsers = ViewBindings.findChildViewById(rootView, id);
      if (llUsers == null) {
        break missingId;
      }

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

      // Last lookup: if it fails, all five earlier lookups are discarded and the error names
      // viewItem's id.
      id = R.id.viewItem;
      ShapeBgLinear viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      return new ChatPopSelectedUserBinding((ShapeBgLinear) rootView, llPopup, llUsers, popBtnCancel,
          popBtnOK, popTvTitle, vVDivide, viewItem);
    }
    // Resolves the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
