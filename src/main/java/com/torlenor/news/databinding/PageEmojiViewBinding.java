/*
 * Binds the three views of the page_emoji_view layout to final fields under a LinearLayout root:
 * two RecyclerViews and the LinearLayout llRecentView. inflate builds the layout and calls bind,
 * which resolves emojiList, llRecentView and recentList in that order. It throws a
 * NullPointerException naming the first one not found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PageEmojiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final LinearLayout llRecentView;

  @NonNull
  public final RecyclerView recentList;

  private PageEmojiViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView emojiList,
      @NonNull LinearLayout llRecentView, @NonNull RecyclerView recentList) {
    this.rootView = rootView;
    this.emojiList = emojiList;
    this.llRecentView = llRecentView;
    this.recentList = recentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageEmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added with addView after inflation instead of by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.page_emoji_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageEmojiViewBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so a break leaves the missing view's id here for the message.
    int id;
    missingId: {
      id = R.id.emojiList;
      RecyclerView emojiList = ViewBindings.findChildViewById(rootView, id);
      if (emojiList == null) {
        break missingId;
      }

      id = R.id.llRecentView;
      LinearLayout llRecentView = ViewBindings.findChildViewById(rootView, id);
      if (llRecentView == null) {
        break missingId;
      }

      id = R.id.recentList;
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A missing child is therefore
      // reported before a root of the wrong type would fail with a ClassCastException.
      return new PageEmojiViewBinding((LinearLayout) rootView, emojiList, llRecentView, recentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
