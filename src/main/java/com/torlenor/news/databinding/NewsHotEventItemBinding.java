/*
 * Wraps the news_hot_event_item layout, a LinearLayout root (also exposed as clContent) that
 * contains a second LinearLayout, llHotEvent. bind requires that inner layout and throws with its
 * resource name if it is missing.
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

import com.torlenor.news.R;

/**
 * Holds the views of news_hot_event_item, whose root is a LinearLayout.
 */
public final class NewsHotEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under a second name; the layout gives its root this id.
   */
  @NonNull
  public final LinearLayout clContent;

  /**
   * A LinearLayout child found by id under the root; bind fails if it is absent.
   */
  @NonNull
  public final LinearLayout llHotEvent;

  private NewsHotEventItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clContent,
      @NonNull LinearLayout llHotEvent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llHotEvent = llHotEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHotEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHotEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, and the false flag keeps the
    // inflater from attaching, so the return value is the root.
    View root = inflater.inflate(R.layout.news_hot_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHotEventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout clContent = (LinearLayout) rootView;

      id = R.id.llHotEvent;
      // Null here means no child has the id, and the break leads to the exception naming
      // llHotEvent.
      LinearLayout llHotEvent = ViewBindings.findChildViewById(rootView, id);
      if (llHotEvent == null) {
        break missingId;
      }

      return new NewsHotEventItemBinding((LinearLayout) rootView, clContent, llHotEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
