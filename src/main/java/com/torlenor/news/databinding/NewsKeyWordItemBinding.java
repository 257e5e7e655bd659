/*
 * Binds the news_key_word_item layout, a ConstraintLayout root containing a MarkFlowLayout and one
 * ShapeBgTextView. The inflate overloads create the view tree from the layout and pass it to bind.
 * bind resolves flowLayout and then tvRelate by id, and the first lookup that returns null aborts
 * with an exception naming that id. A successful bind returns a holder with final fields, letting
 * callers fill the flow layout and the relate label directly.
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

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsKeyWordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarkFlowLayout flowLayout;

  @NonNull
  public final ShapeBgTextView tvRelate;

  private NewsKeyWordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarkFlowLayout flowLayout, @NonNull ShapeBgTextView tvRelate) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvRelate = tvRelate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsKeyWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container; this form suits callers
    // that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsKeyWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_key_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsKeyWordItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order flowLayout, then tvRelate. If both are missing, the error names
    // flowLayout, because the block stops at the first failure.
    missingId: {
      id = R.id.flowLayout;
      MarkFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tvRelate;
      ShapeBgTextView tvRelate = ViewBindings.findChildViewById(rootView, id);
      if (tvRelate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new NewsKeyWordItemBinding((ConstraintLayout) rootView, flowLayout, tvRelate);
    }
    // id still holds whichever of the two lookups failed, and its resource name becomes the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
