/*
 * Gives typed access to the views of the page_crop layout, whose root is a RelativeLayout. Both
 * inflate overloads inflate the layout and delegate to bind. bind looks up each child by id in a
 * fixed order, stops at the first one missing and throws a NullPointerException naming it. The
 * root view itself is both the value of getRoot and the ucropPhotobox field.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageCropBinding implements ViewBinding {
  /**
   * Same object as ucropPhotobox, since bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final ShapeBgTextView tvComfirm;

  @NonNull
  public final ShapeBgTextView tvReChoose;

  @NonNull
  public final RelativeLayout ucropPhotobox;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so instances come only from bind, after every argument has been null-checked.
   */
  private PageCropBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull FrameLayout container, @NonNull RelativeLayout llActionBar,
      @NonNull LinearLayout llTop, @NonNull ImageView titleIvClose, @NonNull TextView titleTvTitle,
      @NonNull ShapeBgTextView tvComfirm, @NonNull ShapeBgTextView tvReChoose,
      @NonNull RelativeLayout ucropPhotobox, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.container = container;
    this.llActionBar = llActionBar;
    this.llTop = llTop;
    this.titleIvClose = titleIvClose;
    this.titleTvTitle = titleTvTitle;
    this.tvComfirm = tvComfirm;
    this.tvReChoose = tvReChoose;
    this.ucropPhotobox = ucropPhotobox;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides later where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflation rather than by the inflater, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.page_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCropBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can report which id was last looked up.
    int id;
    // A null from any lookup breaks out of this block. Falling through to the return means all the
    // views were found.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      RelativeLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.tvComfirm;
      ShapeBgTextView tvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tvReChoose;
      ShapeBgTextView tvReChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvReChoose == null) {
        break missingId;
      }

      // ucropPhotobox is the root itself, so it is cast rather than searched for among the
      // children. A root of another type fails here with a ClassCastException before viewStatus is
      // checked.
      RelativeLayout ucropPhotobox = (RelativeLayout) rootView;

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, which gives the same object as
      // ucropPhotobox.
      return new PageCropBinding((RelativeLayout) rootView, bottom, container, llActionBar, llTop,
          titleIvClose, titleTvTitle, tvComfirm, tvReChoose, ucropPhotobox, viewStatus);
    }
    // Reached only through a break, so id names the first view missing in lookup order, from
    // bottom through viewStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
