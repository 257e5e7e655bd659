/*
 * Binds the pop_report_single_select layout, a LinearLayout root with a list, a cancel button and
 * a ShapeBgTextView title. inflate produces the root and passes it to bind. bind checks the list,
 * the cancel button and the title in that order. It returns a binding only when all three are
 * found and otherwise throws with the resource name of the first missing id. llPopup is the root
 * itself rather than a child.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopReportSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final MaterialButton popBtnCancel;

  @NonNull
  public final ShapeBgTextView titleTvTitle;

  private PopReportSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView, @NonNull LinearLayout llPopup,
      @NonNull MaterialButton popBtnCancel, @NonNull ShapeBgTextView titleTvTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.llPopup = llPopup;
    this.popBtnCancel = popBtnCancel;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReportSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReportSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; actual attaching happens through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_report_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReportSingleSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported below.
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reuses the root for llPopup without a search, so it needs no id check; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llPopup = (LinearLayout) rootView;

      id = R.id.popBtnCancel;
      MaterialButton popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      return new PopReportSingleSelectBinding((LinearLayout) rootView, listView, llPopup,
          popBtnCancel, titleTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view, for example titleTvTitle, rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
