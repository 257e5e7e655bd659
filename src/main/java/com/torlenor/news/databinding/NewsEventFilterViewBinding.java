/*
 * Binds a layout with a LinearLayout root containing two shaped linear containers, llTime and
 * llType, along with two ImageViews and two shaped text views. The inflate overloads inflate
 * detached, attach to the parent only when asked, then call bind. bind resolves the six children
 * by id in turn and builds the holder only when every lookup succeeds. The first failure throws a
 * NullPointerException carrying that view's resource name.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsEventFilterViewBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Child fields are final and non-null once bind returns a holder.
   */
  public final ImageView ivTime;

  public final ImageView ivType;

  public final ShapeBgLinear llTime;

  public final ShapeBgLinear llType;

  public final ShapeBgTextView tvTime;

  public final ShapeBgTextView tvType;

  private NewsEventFilterViewBinding(LinearLayout rootView, ImageView ivTime, ImageView ivType,
      ShapeBgLinear llTime, ShapeBgLinear llType, ShapeBgTextView tvTime, ShapeBgTextView tvType) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.ivType = ivType;
    this.llTime = llTime;
    this.llType = llType;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsEventFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsEventFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching, when requested, happens in one explicit step below.
    View root = inflater.inflate(R.layout.news_event_filter_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsEventFilterViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // Order: ivTime, ivType, llTime, llType, tvTime, tvType. A layout lacking llType fails after
      // three successful lookups, with id left at R.id.llType.
      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llTime;
      ShapeBgLinear llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llType;
      ShapeBgLinear llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      ShapeBgTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NewsEventFilterViewBinding((LinearLayout) rootView, ivTime, ivType, llTime, llType,
          tvTime, tvType);
    }
    // id is the first unresolved child, turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
