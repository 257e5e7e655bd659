/*
 * Gives typed access to the news_event_text_fav_item layout, a LinearLayout root with two plain
 * TextViews and two ShapeBgTextViews. Inflation always goes through bind, which searches for the
 * four children in a fixed order. It returns a binding only when every child is found; otherwise
 * it throws with the first missing id.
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

/**
 * Holds the views of news_event_text_fav_item, whose root is a LinearLayout.
 */
public final class NewsEventTextFavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTime;

  /**
   * bind assigns the result of findChildViewById to a ShapeBgTextView variable, so a view of
   * another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final ShapeBgTextView tvCancelFav;

  @NonNull
  public final ShapeBgTextView tvCollectTime;

  @NonNull
  public final TextView tvTitle;

  private NewsEventTextFavItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewTime, @NonNull ShapeBgTextView tvCancelFav,
      @NonNull ShapeBgTextView tvCollectTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.textViewTime = textViewTime;
    this.tvCancelFav = tvCancelFav;
    this.tvCollectTime = tvCollectTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsEventTextFavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsEventTextFavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done explicitly below, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.news_event_text_fav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsEventTextFavItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each search, so after a break the code below the block knows which
      // view was missing.
      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.tvCancelFav;
      ShapeBgTextView tvCancelFav = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFav == null) {
        break missingId;
      }

      id = R.id.tvCollectTime;
      ShapeBgTextView tvCollectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsEventTextFavItemBinding((LinearLayout) rootView, textViewTime, tvCancelFav,
          tvCollectTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
