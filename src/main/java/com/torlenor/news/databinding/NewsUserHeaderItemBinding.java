/*
 * Wraps the news_user_header_item layout, whose root is a LinearLayout, in typed references to the
 * root, tv_read_all, tv_title and v_line. inflate creates the tree and passes it to bind. bind
 * looks up each child in turn and throws on the first one absent, so every field of a returned
 * instance is set.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsUserHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final View vLine;

  private NewsUserHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvReadAll,
      @NonNull ShapeBgTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvReadAll = tvReadAll;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsUserHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsUserHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params, but attachment is done only by addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.news_user_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsUserHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContent is the root itself, cast without any lookup, so llContent and getRoot() return
      // the same object; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_read_all;
      TextView tvReadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new NewsUserHeaderItemBinding((LinearLayout) rootView, llContent, tvReadAll, tvTitle,
          vLine);
    }
    // id still holds the lookup that failed, for example R.id.v_line when only v_line is absent,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
