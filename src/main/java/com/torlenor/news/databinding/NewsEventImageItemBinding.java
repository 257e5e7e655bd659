/*
 * Binds an item layout whose ConstraintLayout root also serves as clItem, with a rounded picture
 * and time and title TextViews below it. inflate inflates without attaching, optionally adds the
 * root to the given parent, and passes it to bind. bind casts the root and looks up the three
 * children by id. It then either returns the holder or throws a NullPointerException naming the
 * first child it could not find.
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

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;

public final class NewsEventImageItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; no separate lookup backs it.
   */
  public final ConstraintLayout clItem;

  public final RoundImageView imageViewPic;

  public final TextView textViewTime;

  public final TextView textViewTitle;

  private NewsEventImageItemBinding(ConstraintLayout rootView, ConstraintLayout clItem,
      RoundImageView imageViewPic, TextView textViewTime, TextView textViewTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.imageViewPic = imageViewPic;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsEventImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsEventImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the view is added below when
    // requested.
    View root = inflater.inflate(R.layout.news_event_image_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsEventImageItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id check.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Children are checked as imageViewPic, textViewTime, textViewTitle; if imageViewPic is
      // absent, id stays R.id.imageViewPic and the other two are never looked up.
      id = R.id.imageViewPic;
      RoundImageView imageViewPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPic == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new NewsEventImageItemBinding((ConstraintLayout) rootView, clItem, imageViewPic,
          textViewTime, textViewTitle);
    }
    // Reached only by a break, with id set to the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
