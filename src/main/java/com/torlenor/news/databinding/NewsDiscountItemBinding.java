/*
 * Binds an item layout whose ConstraintLayout root doubles as the clItem view, alongside a rounded
 * picture and two TextViews for time and title. The inflate overloads inflate detached, optionally
 * add the root to the given parent, then call bind. bind casts the root for clItem and then looks
 * up the three children by id. It builds the holder only if all are present; otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class NewsDiscountItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  public final ConstraintLayout clItem;

  public final RoundImageView imageViewPic;

  public final TextView textViewTime;

  public final TextView textViewTitle;

  private NewsDiscountItemBinding(ConstraintLayout rootView, ConstraintLayout clItem,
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
  public static NewsDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; attaching is done below so bind always sees the inflated
    // root itself.
    View root = inflater.inflate(R.layout.news_discount_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDiscountItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // The root is taken as clItem without a lookup, so it can never be a missing id. A wrong
      // root type instead throws ClassCastException here, before any child is checked.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Checks run imageViewPic, textViewTime, textViewTitle; a missing textViewTime, for example,
      // leaves id at R.id.textViewTime and skips textViewTitle.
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

      return new NewsDiscountItemBinding((ConstraintLayout) rootView, clItem, imageViewPic,
          textViewTime, textViewTitle);
    }
    // Only reached via a break, so id is always the first unresolved child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
