/*
 * Wraps the views of the news_recommend_fly layout: a ConstraintLayout root holding a RecyclerView
 * and two ShapeBgTextView labels. inflate builds the tree and passes the root to bind, which looks
 * up the three children by id and builds the object only when all are present. This class sets no
 * adapter or layout manager on the RecyclerView; it only exposes the view.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * 推荐飞客
 */
public final class NewsRecommendFlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeBgTextView tvMoreFlyer;

  @NonNull
  public final ShapeBgTextView tvRecommendTitle;

  private NewsRecommendFlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeBgTextView tvMoreFlyer,
      @NonNull ShapeBgTextView tvRecommendTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvMoreFlyer = tvMoreFlyer;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecommendFlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. Attachment happens through addView when attachToParent
   * is true, and then parent must be non-null.
   */
  @NonNull
  public static NewsRecommendFlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_recommend_fly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecommendFlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checked in the order recyclerView, tvMoreFlyer, tvRecommendTitle, so a missing recyclerView
    // is reported even if both labels are also gone.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMoreFlyer;
      ShapeBgTextView tvMoreFlyer = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFlyer == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      ShapeBgTextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      return new NewsRecommendFlyBinding((ConstraintLayout) rootView, recyclerView, tvMoreFlyer,
          tvRecommendTitle);
    }
    // The id left by the break becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
