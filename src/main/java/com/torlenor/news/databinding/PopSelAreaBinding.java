/*
 * Binds the pop_sel_area layout, a LinearLayout root with two lists, a cancel button and a
 * ShapeBgTextView title. inflate produces the root, adds it to the parent only when asked, and
 * passes it to bind. bind looks up listViewArea, listViewCity, popBtnCancel and titleTvTitle in
 * that order and throws on the first one absent. llYellowpageFilterServiceAreas is not searched
 * for: it is the root, the same object getRoot() returns.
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

public final class PopSelAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listViewArea;

  @NonNull
  public final RecyclerView listViewCity;

  @NonNull
  public final LinearLayout llYellowpageFilterServiceAreas;

  @NonNull
  public final MaterialButton popBtnCancel;

  @NonNull
  public final ShapeBgTextView titleTvTitle;

  private PopSelAreaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listViewArea,
      @NonNull RecyclerView listViewCity, @NonNull LinearLayout llYellowpageFilterServiceAreas,
      @NonNull MaterialButton popBtnCancel, @NonNull ShapeBgTextView titleTvTitle) {
    this.rootView = rootView;
    this.listViewArea = listViewArea;
    this.listViewCity = listViewCity;
    this.llYellowpageFilterServiceAreas = llYellowpageFilterServiceAreas;
    this.popBtnCancel = popBtnCancel;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; addView below handles attaching and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_sel_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported below.
    int id;
    missingId: {
      // The two lists are found by distinct ids. If both are missing, only listViewArea is
      // reported, because the first failure breaks out immediately.
      id = R.id.listViewArea;
      RecyclerView listViewArea = ViewBindings.findChildViewById(rootView, id);
      if (listViewArea == null) {
        break missingId;
      }

      id = R.id.listViewCity;
      RecyclerView listViewCity = ViewBindings.findChildViewById(rootView, id);
      if (listViewCity == null) {
        break missingId;
      }

      // Not a lookup but a cast of the root, so it can fail only with ClassCastException, never
      // with the missing-view exception.
      LinearLayout llYellowpageFilterServiceAreas = (LinearLayout) rootView;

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

      // Reached only after all four child lookups succeeded; the same root object fills both
      // rootView and llYellowpageFilterServiceAreas.
      return new PopSelAreaBinding((LinearLayout) rootView, listViewArea, listViewCity,
          llYellowpageFilterServiceAreas, popBtnCancel, titleTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
