/*
 * Gives typed access to the news_event_text_item layout, a ConstraintLayout root with a time text
 * and a title text. bind takes the root itself as clItem, then resolves both children and throws
 * naming the first id it could not find.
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
 * Holds the views of news_event_text_item, whose root is a ConstraintLayout.
 */
public final class NewsEventTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; the layout gives its root this id, so this field and getRoot()
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView tvTitle;

  private NewsEventTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView textViewTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.textViewTime = textViewTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsEventTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsEventTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_event_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, because the inflater was
    // told not to attach and so returned the root itself.
    return bind(root);
  }

  @NonNull
  public static NewsEventTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is recorded, so a root of the wrong type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsEventTextItemBinding((ConstraintLayout) rootView, clItem, textViewTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
