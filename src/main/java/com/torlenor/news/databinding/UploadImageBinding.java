/*
 * Binds a tree rooted at a RelativeLayout and keeps five views plus a nested binding for an
 * included title bar. inflate loads the layout and calls bind; bind looks up each id in order,
 * wraps the title bar view with IncActionbarCommonBinding.bind, and builds the object only if
 * every lookup succeeds, otherwise throwing with the first missing id's name.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class UploadImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the result of IncActionbarCommonBinding.bind on the view found by R.id.titleBar, not
   * that view itself.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final ShapeBgTextView tvConfirm;

  @NonNull
  public final ShapeBgTextView tvUploadImgNote;

  private UploadImageBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull ShapeBgTextView tvConfirm,
      @NonNull ShapeBgTextView tvUploadImgNote) {
    this.rootView = rootView;
    this.line = line;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvUploadImgNote = tvUploadImgNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns this layout's root for bind; attaching follows only if
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because only the included root is needed here; the typed wrapper
      // comes from the nested bind call below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tvConfirm and tvUploadImgNote are searched, so any exception it throws
      // propagates first and those later lookups never run.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvConfirm;
      ShapeBgTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvUploadImgNote;
      ShapeBgTextView tvUploadImgNote = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImgNote == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new UploadImageBinding((RelativeLayout) rootView, line, llBottom, recyclerView,
          binding_titleBar, tvConfirm, tvUploadImgNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
