/*
 * Wraps the news_hot_event_child_view layout: a ConstraintLayout root, also exposed as clItem,
 * holding one required text view. inflate builds the tree, and bind resolves the text view or
 * throws with its resource name if it is absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

/**
 * Holds the views of news_hot_event_child_view, whose root is a ConstraintLayout.
 */
public final class NewsHotEventChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView rather than a nested layout; the root itself has this id.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvHotEvent;

  private NewsHotEventChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvHotEvent) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvHotEvent = tvHotEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHotEventChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHotEventChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_hot_event_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHotEventChildViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a wrong root type throws ClassCastException before
      // any id is recorded.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tvHotEvent;
      TextView tvHotEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvHotEvent == null) {
        break missingId;
      }

      return new NewsHotEventChildViewBinding((ConstraintLayout) rootView, clItem, tvHotEvent);
    }
    // id is R.id.tvHotEvent on every path that reaches here, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
