/*
 * Binds the news_latest_head_line_item layout, whose LinearLayout root also serves as llContent
 * and contains two ShapeBgTextViews, tvInfo and tvTitle. inflate creates the tree, and bind
 * collects the references by casting the root first and then finding each text view by id. If a
 * text view is missing, bind ends with a NullPointerException that names its resource id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsLatestHeadLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeBgTextView tvInfo;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private NewsLatestHeadLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ShapeBgTextView tvInfo,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLatestHeadLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLatestHeadLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the LinearLayout that bind casts, even when a
    // parent is supplied for layout params.
    View root = inflater.inflate(R.layout.news_latest_head_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLatestHeadLineItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is assigned before each lookup so that, when a break leaves this block, the code below
    // reports the view that was not found.
    missingId: {
      // llContent needs no lookup because it is the root view, so it can never cause a missing-id
      // error; the cast still fails if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvInfo;
      ShapeBgTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llContent are the same object, passed twice so that getRoot and the public
      // field agree.
      return new NewsLatestHeadLineItemBinding((LinearLayout) rootView, llContent, tvInfo, tvTitle);
    }
    // Only tvInfo or tvTitle can reach here, because llContent is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
