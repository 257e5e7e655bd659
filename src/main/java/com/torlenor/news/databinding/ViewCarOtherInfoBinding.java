/*
 * Binds R.layout.view_car_other_info, exposing a RecyclerView and a title ShapeBgTextView under a
 * ConstraintLayout root. inflate loads the layout and hands its root to bind. bind finds the two
 * children by id and builds the holder only if both exist; otherwise it throws, naming the first
 * missing id.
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

public final class ViewCarOtherInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOtherInfo;

  @NonNull
  public final ShapeBgTextView tvOtherTitle;

  private ViewCarOtherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOtherInfo, @NonNull ShapeBgTextView tvOtherTitle) {
    this.rootView = rootView;
    this.rvOtherInfo = rvOtherInfo;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, so the returned view is the inflated root
    // itself.
    View root = inflater.inflate(R.layout.view_car_other_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarOtherInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break reports the view that was absent. If
    // rv_other_info is missing, tv_other_title is never searched and the message names
    // rv_other_info.
    missingId: {
      id = R.id.rv_other_info;
      RecyclerView rvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      ShapeBgTextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ViewCarOtherInfoBinding((ConstraintLayout) rootView, rvOtherInfo, tvOtherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
