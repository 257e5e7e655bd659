/*
 * Wraps the pop_yellowpage_filter_language layout, giving typed access to a RelativeLayout root
 * and eight views: two plain View references, a RecyclerView, a LinearLayout, two MaterialButtons,
 * a title text view and rlYellowpageFilterLanguages. inflate creates the layout and hands it to
 * bind. bind can also be called directly on a view inflated elsewhere. It looks up seven children
 * by ID, throws a NullPointerException naming the first one absent, and fills
 * rlYellowpageFilterLanguages with the root itself.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopYellowpageFilterLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under that ID satisfies the lookup.
   */
  @NonNull
  public final View divTop;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final View llLastAboveDiv;

  @NonNull
  public final MaterialButton popBtnCancel;

  @NonNull
  public final MaterialButton popBtnOK;

  /**
   * Same object as rootView, assigned in bind.
   */
  @NonNull
  public final RelativeLayout rlYellowpageFilterLanguages;

  @NonNull
  public final ShapeBgTextView titleTvTitle;

  private PopYellowpageFilterLanguageBinding(@NonNull RelativeLayout rootView, @NonNull View divTop,
      @NonNull RecyclerView listView, @NonNull LinearLayout llLast,
      @NonNull View llLastAboveDiv, @NonNull MaterialButton popBtnCancel,
      @NonNull MaterialButton popBtnOK, @NonNull RelativeLayout rlYellowpageFilterLanguages,
      @NonNull ShapeBgTextView titleTvTitle) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.listView = listView;
    this.llLast = llLast;
    this.llLastAboveDiv = llLastAboveDiv;
    this.popBtnCancel = popBtnCancel;
    this.popBtnOK = popBtnOK;
    this.rlYellowpageFilterLanguages = rlYellowpageFilterLanguages;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYellowpageFilterLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYellowpageFilterLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the explicit addView below rather than by the inflater. That
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_yellowpage_filter_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopYellowpageFilterLanguageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.divTop;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llLast;
      LinearLayout llLast = ViewBindings.findChildViewById(rootView, id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.llLastAboveDiv;
      View llLastAboveDiv = ViewBindings.findChildViewById(rootView, id);
      if (llLastAboveDiv == null) {
        break missingId;
      }

      id = R.id.popBtnCancel;
      MaterialButton popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.popBtnOK;
      MaterialButton popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      // Taken from the root without a lookup. A root of another type fails here with a
      // ClassCastException instead of the missing-ID error.
      RelativeLayout rlYellowpageFilterLanguages = (RelativeLayout) rootView;

      id = R.id.titleTvTitle;
      ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null views.
      return new PopYellowpageFilterLanguageBinding((RelativeLayout) rootView, divTop, listView,
          llLast, llLastAboveDiv, popBtnCancel, popBtnOK, rlYellowpageFilterLanguages, titleTvTitle);
    }
    // For example, with divTop through popBtnOK present and titleTvTitle absent, id ends as
    // R.id.titleTvTitle and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
