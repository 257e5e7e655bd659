/*
 * Binds the page_my_message layout, whose root is a RelativeLayout, to eleven typed child
 * references. These are three ImageViews, two TextViews, a RelativeLayout, two
 * ShapeBgConstraintLayout containers, a RecyclerView and two ShapeBgTextView labels. inflate
 * creates the view tree and passes its root to bind. bind looks up each child in a fixed order and
 * constructs the binding only if all eleven are present; otherwise it throws a
 * NullPointerException naming the first absent ID. All fields are final, so a binding describes
 * one view tree for its whole lifetime.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageMyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * This is declared as a RelativeLayout, and the lookup in bind is assigned to that type. The
   * layout element with this ID must therefore be a RelativeLayout or a subclass, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final ShapeBgConstraintLayout llBottom;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final ShapeBgTextView tvEmpty;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ShapeBgTextView tvOpen;

  private PageMyMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgConstraintLayout clEmpty, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmpty, @NonNull RelativeLayout llActionBar,
      @NonNull ShapeBgConstraintLayout llBottom, @NonNull RecyclerView rvMessage,
      @NonNull ImageView titleIvClose, @NonNull TextView titleTvTitle,
      @NonNull ShapeBgTextView tvEmpty, @NonNull TextView tvMessage,
      @NonNull ShapeBgTextView tvOpen) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.llActionBar = llActionBar;
    this.llBottom = llBottom;
    this.rvMessage = rvMessage;
    this.titleIvClose = titleIvClose;
    this.titleTvTitle = titleTvTitle;
    this.tvEmpty = tvEmpty;
    this.tvMessage = tvMessage;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root view is returned unattached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so that inflate returns the layout
    // root itself; addView then attaches it explicitly.
    View root = inflater.inflate(R.layout.page_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMyMessageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in declaration order, and id is overwritten before each one. For example, if
    // only tvMessage is missing, the first nine lookups succeed, id is left at R.id.tvMessage, and
    // that ID is reported.
    missingId: {
      id = R.id.clEmpty;
      ShapeBgConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      RelativeLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ShapeBgConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      ShapeBgTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      ShapeBgTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new PageMyMessageBinding((RelativeLayout) rootView, clEmpty, ivClose, ivEmpty,
          llActionBar, llBottom, rvMessage, titleIvClose, titleTvTitle, tvEmpty, tvMessage, tvOpen);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in id/
    // followed by the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
