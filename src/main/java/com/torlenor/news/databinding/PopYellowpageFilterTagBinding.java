/*
 * Turns the pop_yellowpage_filter_tag layout into one object holding typed references to its
 * RelativeLayout root and seven child views. Both inflate overloads create the view tree and pass
 * it to bind, and bind can also take a view that was inflated elsewhere. Bind looks up every child
 * ID in a fixed order and calls the private constructor only after all of them are found. An
 * instance therefore never holds a null view reference.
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

public final class PopYellowpageFilterTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with this ID.
   */
  @NonNull
  public final RelativeLayout rlYellowpageFilterTags;

  @NonNull
  public final ShapeBgTextView titleTvTitle;

  private PopYellowpageFilterTagBinding(@NonNull RelativeLayout rootView, @NonNull View divTop,
      @NonNull RecyclerView listView, @NonNull LinearLayout llLast,
      @NonNull View llLastAboveDiv, @NonNull MaterialButton popBtnCancel,
      @NonNull MaterialButton popBtnOK, @NonNull RelativeLayout rlYellowpageFilterTags,
      @NonNull ShapeBgTextView titleTvTitle) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.listView = listView;
    this.llLast = llLast;
    this.llLastAboveDiv = llLastAboveDiv;
    this.popBtnCancel = popBtnCancel;
    this.popBtnOK = popBtnOK;
    this.rlYellowpageFilterTags = rlYellowpageFilterTags;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYellowpageFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to resolve against, and
    // the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYellowpageFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root and not the parent. The parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.pop_yellowpage_filter_tag, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopYellowpageFilterTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in alphabetical order. A failed lookup leaves this block with id still set
    // to the ID that failed, which skips the constructor and reaches the error path.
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

      // This is not a lookup. A root that is not a RelativeLayout fails here with a
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlYellowpageFilterTags = (RelativeLayout) rootView;

      id = R.id.titleTvTitle;
      ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      return new PopYellowpageFilterTagBinding((RelativeLayout) rootView, divTop, listView, llLast,
          llLastAboveDiv, popBtnCancel, popBtnOK, rlYellowpageFilterTags, titleTvTitle);
    }
    // Turns the failing integer ID into its resource name. For example, if divTop and listView are
    // found but llLast is not, id still holds R.id.llLast and the message names llLast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
