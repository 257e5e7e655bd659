/*
 * Binds the views of the news_report_bottom_pop layout to typed fields, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up sixteen child views by id in a fixed order and passes them, with the cast
 * root, to the private constructor. The resulting object only holds final references taken at bind
 * time and does no further lookups. If any id is absent, bind throws before a binding object
 * exists.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsReportBottomPopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind requires it to be
   * a ShapeBgConstraintLayout.
   */
  @NonNull
  private final ShapeBgConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ShapeBgLinear itemView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final View topLine;

  @NonNull
  public final ShapeBgTextView tvClose;

  @NonNull
  public final ShapeBgTextView tvCopyEmail;

  @NonNull
  public final ShapeBgTextView tvCopyWx;

  @NonNull
  public final ShapeBgTextView tvEmail;

  @NonNull
  public final ShapeBgTextView tvEmailHint;

  @NonNull
  public final ShapeBgTextView tvQqHint;

  @NonNull
  public final ShapeBgTextView tvSave;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvWx;

  @NonNull
  public final ShapeBgTextView tvWxHint;

  @NonNull
  public final View viewClick;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor itself just stores the references.
   */
  private NewsReportBottomPopBinding(@NonNull ShapeBgConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ShapeBgLinear itemView,
      @NonNull ImageView ivClose, @NonNull ImageView ivQrCode, @NonNull View topLine,
      @NonNull ShapeBgTextView tvClose, @NonNull ShapeBgTextView tvCopyEmail,
      @NonNull ShapeBgTextView tvCopyWx, @NonNull ShapeBgTextView tvEmail,
      @NonNull ShapeBgTextView tvEmailHint, @NonNull ShapeBgTextView tvQqHint,
      @NonNull ShapeBgTextView tvSave, @NonNull ShapeBgTextView tvTitle,
      @NonNull ShapeBgTextView tvWx, @NonNull ShapeBgTextView tvWxHint, @NonNull View viewClick) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.topLine = topLine;
    this.tvClose = tvClose;
    this.tvCopyEmail = tvCopyEmail;
    this.tvCopyWx = tvCopyWx;
    this.tvEmail = tvEmail;
    this.tvEmailHint = tvEmailHint;
    this.tvQqHint = tvQqHint;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
    this.tvWxHint = tvWxHint;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ShapeBgConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached; the caller has to add it wherever it is shown.
   */
  @NonNull
  public static NewsReportBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsReportBottomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters that match the parent's type, but
    // always passes false for attaching and adds the view itself below; with attachToParent true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.news_report_bottom_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsReportBottomPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. For example, if tvCopyEmail is absent, the six lookups before it succeed, id is
    // R.id.tvCopyEmail, and the later lookups are never tried.
    missingId: {
      id = R.id.clTitle;
      // findChildViewById returns null when no view with this id exists under rootView, and its
      // result is typed to the declared variable, so a view of another class with the same id
      // fails with a ClassCastException.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.itemView;
      ShapeBgLinear itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ShapeBgTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCopyEmail;
      ShapeBgTextView tvCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEmail == null) {
        break missingId;
      }

      id = R.id.tvCopyWx;
      ShapeBgTextView tvCopyWx = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWx == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      ShapeBgTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailHint;
      ShapeBgTextView tvEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tvQqHint;
      ShapeBgTextView tvQqHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQqHint == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ShapeBgTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWx;
      ShapeBgTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tvWxHint;
      ShapeBgTextView tvWxHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWxHint == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast requires the layout's root to
      // be a ShapeBgConstraintLayout.
      return new NewsReportBottomPopBinding((ShapeBgConstraintLayout) rootView, clTitle, itemView,
          ivClose, ivQrCode, topLine, tvClose, tvCopyEmail, tvCopyWx, tvEmail, tvEmailHint, tvQqHint,
          tvSave, tvTitle, tvWx, tvWxHint, viewClick);
    }
    // Turns the numeric id of the first missing view into its resource name so the message
    // identifies it; when several are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
