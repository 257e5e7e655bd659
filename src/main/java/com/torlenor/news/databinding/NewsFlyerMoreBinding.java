/*
 * Wraps the news_flyer_more layout and exposes its LinearLayout root twice, as getRoot() and as
 * llItem. It also exposes one required image view, which bind must find before it builds the
 * binding.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

/**
 * Holds the views of news_flyer_more, whose root is a LinearLayout.
 */
public final class NewsFlyerMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Refers to the root itself, because the layout gives its root this id.
   */
  @NonNull
  public final LinearLayout llItem;

  private NewsFlyerMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFlyerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFlyerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.news_flyer_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFlyerMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child lookup; if it returns null, control leaves the block with id set to
      // R.id.ivImage.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      LinearLayout llItem = (LinearLayout) rootView;

      return new NewsFlyerMoreBinding((LinearLayout) rootView, ivImage, llItem);
    }
    // Only reachable through the break, so the message always names ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
