/*
 * Binds the news_mix_hot_rank_item layout, a FrameLayout root with a ShapeBgConstraintLayout, a
 * LinearLayout and three ShapeBgTextViews (tvHot, tvLeft, tvRight). The inflate overloads create
 * the tree and delegate to bind, which resolves the five children by id in declaration order. The
 * first child not found ends bind with a NullPointerException naming its id, so a returned binding
 * always has all five references. Callers then use getRoot for the view itself and the public
 * fields to set content.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsMixHotRankItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeBgTextView tvHot;

  @NonNull
  public final ShapeBgTextView tvLeft;

  @NonNull
  public final ShapeBgTextView tvRight;

  private NewsMixHotRankItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clContent, @NonNull LinearLayout llContent,
      @NonNull ShapeBgTextView tvHot, @NonNull ShapeBgTextView tvLeft,
      @NonNull ShapeBgTextView tvRight) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llContent = llContent;
    this.tvHot = tvHot;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsMixHotRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsMixHotRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the FrameLayout root even when parent is given; attaching
    // afterwards keeps that root as what bind receives.
    View root = inflater.inflate(R.layout.news_mix_hot_rank_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsMixHotRankItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup updates id first. When a null result breaks out, for example at tvHot after
    // clContent and llContent were found, id equals R.id.tvHot for the message below.
    missingId: {
      id = R.id.clContent;
      ShapeBgConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llContent;
      // Here llContent is a child found by id rather than the root, so it must exist somewhere
      // under the FrameLayout root.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvHot;
      ShapeBgTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      ShapeBgTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      ShapeBgTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new NewsMixHotRankItemBinding((FrameLayout) rootView, clContent, llContent, tvHot,
          tvLeft, tvRight);
    }
    // Converts the failing id to a name such as package:id/tvHot for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
