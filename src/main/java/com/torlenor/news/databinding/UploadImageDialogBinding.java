/*
 * Binds a LinearLayout-rooted tree holding a ShapeBgLinear, a ProgressBar and two ShapeBgTextView
 * found by id. Either inflate overload ends in bind, which searches the four ids in order and
 * returns a binding only when all exist; the first id found missing is named in a
 * NullPointerException.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class UploadImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgLinear llParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeBgTextView tvCancel;

  @NonNull
  public final ShapeBgTextView tvProgress;

  /**
   * Only bind calls this, after every lookup returned non-null, so the fields can be read without
   * null checks.
   */
  private UploadImageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgLinear llParent, @NonNull ProgressBar progressBar,
      @NonNull ShapeBgTextView tvCancel, @NonNull ShapeBgTextView tvProgress) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root; the explicit addView below covers
    // attachToParent.
    View root = inflater.inflate(R.layout.upload_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With llParent and progressBar present but tvCancel missing, id holds R.id.tvCancel at the
      // break and tvProgress is not searched.
      id = R.id.llParent;
      ShapeBgLinear llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeBgTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      ShapeBgTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Casting needs the root passed to bind to be a LinearLayout.
      return new UploadImageDialogBinding((LinearLayout) rootView, llParent, progressBar, tvCancel,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
