/*
 * Binds the item_news_digest_child_view layout, a ConstraintLayout holding two ShapeBgTextView
 * labels for a top and a bottom news line. inflate creates the tree and bind looks up both labels
 * by id. bind returns the holder, or throws with the resource name of the first id it did not
 * find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemNewsDigestChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView tvBottomNews;

  @NonNull
  public final ShapeBgTextView tvTopNews;

  private ItemNewsDigestChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgTextView tvBottomNews, @NonNull ShapeBgTextView tvTopNews) {
    this.rootView = rootView;
    this.tvBottomNews = tvBottomNews;
    this.tvTopNews = tvTopNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDigestChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDigestChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the digest root, not parent, reaches bind. Attachment
    // then happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_digest_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDigestChildViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // tvBottomNews is looked up before tvTopNews, so if both are missing the exception names
      // tvBottomNews.
      id = R.id.tvBottomNews;
      ShapeBgTextView tvBottomNews = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNews == null) {
        break missingId;
      }

      id = R.id.tvTopNews;
      ShapeBgTextView tvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNews == null) {
        break missingId;
      }

      // Reached only when both labels exist. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemNewsDigestChildViewBinding((ConstraintLayout) rootView, tvBottomNews,
          tvTopNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
