/*
 * Binds the dialog_date_pick layout, whose FrameLayout root contains a CalendarView from the
 * com.haibin calendar library, two image views, a button row, a ShapeBgLinear and three
 * shape-backed text views. The static inflate methods and bind form one chain. inflate creates the
 * root and optionally attaches it, bind resolves all eight children by ID, and the private
 * constructor stores them. No field is reassigned after construction.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class DialogDatePickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the library's CalendarView, so the layout must declare that class for this ID;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ShapeBgTextView cancelButton;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ShapeBgLinear llItem;

  @NonNull
  public final ShapeBgTextView okButton;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private DialogDatePickBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ShapeBgTextView cancelButton,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llButtons,
      @NonNull ShapeBgLinear llItem, @NonNull ShapeBgTextView okButton,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cancelButton = cancelButton;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llButtons = llButtons;
    this.llItem = llItem;
    this.okButton = okButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.dialog_date_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block replaces a chain of early returns. Every failed lookup jumps past the
    // return to the shared error code, with id already set to the view that was missing.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ShapeBgTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llItem;
      ShapeBgLinear llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.okButton;
      ShapeBgTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The FrameLayout cast requires bind's
      // argument to be the layout root, not one of its children.
      return new DialogDatePickBinding((FrameLayout) rootView, calendarView, cancelButton, ivLeft,
          ivRight, llButtons, llItem, okButton, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
