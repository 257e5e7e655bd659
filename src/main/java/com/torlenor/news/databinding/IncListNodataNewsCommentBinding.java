/*
 * Binds the inc_list_nodata_news_comment layout, a RelativeLayout with one ShapeBgTextView child.
 * The resource id is tv_no_comment while the field is tvNoComment, so a search for the field name
 * in layouts will not find the id. Inflation flows into bind, which returns a binding only when
 * that child exists.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class IncListNodataNewsCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgTextView tvNoComment;

  private IncListNodataNewsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgTextView tvNoComment) {
    this.rootView = rootView;
    this.tvNoComment = tvNoComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncListNodataNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncListNodataNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only, and the root is attached below when
    // requested.
    View root = inflater.inflate(R.layout.inc_list_nodata_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncListNodataNewsCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The only lookup either returns a binding or breaks out with id holding tv_no_comment.
    missingId: {
      id = R.id.tv_no_comment;
      ShapeBgTextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      return new IncListNodataNewsCommentBinding((RelativeLayout) rootView, tvNoComment);
    }
    // The message names the resource id, ending in id/tv_no_comment, not the field name
    // tvNoComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
