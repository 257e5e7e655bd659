/*
 * Holds typed references to the root RelativeLayout of the page_type_message layout and its eleven
 * required children, including a RecyclerView, several image and text views, and two
 * ShapeBgConstraintLayout containers. Instances come either from inflate, or from bind called
 * directly on an existing root. inflate inflates the layout unattached, optionally adds it to the
 * parent, and passes it to bind. bind looks up the children one after another and constructs the
 * holder only when every lookup succeeds.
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

public final class PageTypeMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmpty;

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

  private PageTypeMessageBinding(@NonNull RelativeLayout rootView,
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
  public static PageTypeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent, so the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTypeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root instead of the
    // parent; attaching happens afterwards.
    View root = inflater.inflate(R.layout.page_type_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTypeMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order and id is updated before each one, so a break carries the id of
    // the first view not found. For example, if both ivEmpty and tvOpen are absent, the message
    // names ivEmpty and tvOpen is never looked up.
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
      // Each lookup assigns to the declared type without a runtime type check first, so a view of
      // a different class under this id throws ClassCastException rather than reaching the
      // missing-id path.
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

      // Reached only when all eleven lookups found a view; the cast requires the root to be a
      // RelativeLayout.
      return new PageTypeMessageBinding((RelativeLayout) rootView, clEmpty, ivClose, ivEmpty,
          llActionBar, llBottom, rvMessage, titleIvClose, titleTvTitle, tvEmpty, tvMessage, tvOpen);
    }
    // Resolves the numeric id to its resource name, so the exception text identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
