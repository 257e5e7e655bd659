/*
 * Binds the news_like_view layout, a RelativeLayout root with two ShapeBgRelative containers,
 * rlLike and rlUnLike, and two TextViews, tvLike and tvUnLike. inflate builds the view tree, and
 * bind resolves the four children by id in that order, returning a holder with a final field for
 * each. The first child that cannot be found stops bind with a NullPointerException naming its id,
 * so a binding either holds all four views or is not created.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class NewsLikeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgRelative rlLike;

  @NonNull
  public final ShapeBgRelative rlUnLike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvUnLike;

  private NewsLikeViewBinding(@NonNull RelativeLayout rootView, @NonNull ShapeBgRelative rlLike,
      @NonNull ShapeBgRelative rlUnLike, @NonNull TextView tvLike, @NonNull TextView tvUnLike) {
    this.rootView = rootView;
    this.rlLike = rlLike;
    this.rlUnLike = rlUnLike;
    this.tvLike = tvLike;
    this.tvUnLike = tvUnLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the RelativeLayout that bind casts; attaching is
    // left to the addView call.
    View root = inflater.inflate(R.layout.news_like_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLikeViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The four lookups share one exit. For example, if rlLike and rlUnLike exist but tvLike does
    // not, id is R.id.tvLike at the break, and that is the name reported.
    missingId: {
      id = R.id.rlLike;
      ShapeBgRelative rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rlUnLike;
      ShapeBgRelative rlUnLike = ViewBindings.findChildViewById(rootView, id);
      if (rlUnLike == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvUnLike;
      TextView tvUnLike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLike == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout for the
      // cast to pass.
      return new NewsLikeViewBinding((RelativeLayout) rootView, rlLike, rlUnLike, tvLike, tvUnLike);
    }
    // Converts the failing id to its resource name so the exception says which of the four views
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
