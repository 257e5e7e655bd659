/*
 * Binds the inc_list_news_fav_nodata layout, a LinearLayout holding one ShapeBgTextView looked up
 * by id. The inflate overloads produce the tree and pass it to bind, which either returns a
 * binding with that text view set or throws.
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

public final class IncListNewsFavNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgTextView tvEmptyHint;

  private IncListNewsFavNodataBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgTextView tvEmptyHint) {
    this.rootView = rootView;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncListNewsFavNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncListNewsFavNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lends layout params only; the root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inc_list_news_fav_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncListNewsFavNodataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With a single required child, the block either returns or leaves with id set to tvEmptyHint.
    missingId: {
      id = R.id.tvEmptyHint;
      ShapeBgTextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      return new IncListNewsFavNodataBinding((LinearLayout) rootView, tvEmptyHint);
    }
    // The message then ends in id/tvEmptyHint, identifying the layout that lacks the hint view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
