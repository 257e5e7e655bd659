/*
 * Binds R.layout.view_car_detail_info, exposing its RecyclerView, a title ShapeBgTextView and a
 * plain View, all under a ConstraintLayout root. inflate loads the layout and forwards its root to
 * bind. bind finds the three children by id in order and fails fast, naming the first one it
 * cannot find.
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

public final class ViewCarDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDetailInfo;

  @NonNull
  public final ShapeBgTextView tvDetailTitle;

  /**
   * Declared as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View vLine4;

  private ViewCarDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDetailInfo, @NonNull ShapeBgTextView tvDetailTitle,
      @NonNull View vLine4) {
    this.rootView = rootView;
    this.rvDetailInfo = rvDetailInfo;
    this.tvDetailTitle = tvDetailTitle;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false keeps the returned view the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_car_detail_info, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that the exception reports the lookup that failed. With
    // rv_detail_info present but tv_detail_title absent, the message names tv_detail_title and
    // vLine4 is never looked up.
    missingId: {
      id = R.id.rv_detail_info;
      RecyclerView rvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      ShapeBgTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      return new ViewCarDetailInfoBinding((ConstraintLayout) rootView, rvDetailInfo, tvDetailTitle,
          vLine4);
    }
    // Reached only through a break, so id always belongs to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
