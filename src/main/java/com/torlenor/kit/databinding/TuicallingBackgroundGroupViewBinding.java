/*
 * Binds the group view layout, a ConstraintLayout root with a horizontal guideline, four
 * RelativeLayout areas and two text views, to typed fields. inflate creates the tree from the
 * layout resource and always hands it to bind. bind finds seven children by id and passes them
 * with the root to the private constructor. Each field is final and non-null once bind returns. A
 * missing child makes bind throw with that child's resource name.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class TuicallingBackgroundGroupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glHorizontalTop;

  @NonNull
  public final RelativeLayout groupLayoutManager;

  @NonNull
  public final RelativeLayout rlAddUserView;

  @NonNull
  public final RelativeLayout rlFloatView;

  @NonNull
  public final RelativeLayout rlGroupFunction;

  @NonNull
  public final TextView tvGroupCallHint;

  @NonNull
  public final TextView tvGroupTime;

  private TuicallingBackgroundGroupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontalTop, @NonNull RelativeLayout groupLayoutManager,
      @NonNull RelativeLayout rlAddUserView, @NonNull RelativeLayout rlFloatView,
      @NonNull RelativeLayout rlGroupFunction, @NonNull TextView tvGroupCallHint,
      @NonNull TextView tvGroupTime) {
    this.rootView = rootView;
    this.glHorizontalTop = glHorizontalTop;
    this.groupLayoutManager = groupLayoutManager;
    this.rlAddUserView = rlAddUserView;
    this.rlFloatView = rlFloatView;
    this.rlGroupFunction = rlGroupFunction;
    this.tvGroupCallHint = tvGroupCallHint;
    this.tvGroupTime = tvGroupTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingBackgroundGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Placing the returned root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingBackgroundGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.tuicalling_background_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingBackgroundGroupViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the first view that was not
    // found. For example, if rl_float_view is missing, rl_group_function and the later ids are
    // never searched.
    missingId: {
      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      id = R.id.group_layout_manager;
      // The variable's type drives the cast inside findChildViewById. A view with this id that is
      // not a RelativeLayout throws ClassCastException rather than counting as missing.
      RelativeLayout groupLayoutManager = ViewBindings.findChildViewById(rootView, id);
      if (groupLayoutManager == null) {
        break missingId;
      }

      id = R.id.rl_add_user_view;
      RelativeLayout rlAddUserView = ViewBindings.findChildViewById(rootView, id);
      if (rlAddUserView == null) {
        break missingId;
      }

      id = R.id.rl_float_view;
      RelativeLayout rlFloatView = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatView == null) {
        break missingId;
      }

      id = R.id.rl_group_function;
      RelativeLayout rlGroupFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupFunction == null) {
        break missingId;
      }

      id = R.id.tv_group_call_hint;
      TextView tvGroupCallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCallHint == null) {
        break missingId;
      }

      id = R.id.tv_group_time;
      TextView tvGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TuicallingBackgroundGroupViewBinding((ConstraintLayout) rootView, glHorizontalTop,
          groupLayoutManager, rlAddUserView, rlFloatView, rlGroupFunction, tvGroupCallHint,
          tvGroupTime);
    }
    // getResourceName gives package:type/entry, such as ...:id/tv_group_time, so the message shows
    // which id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
