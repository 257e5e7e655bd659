/*
 * Binds a file message content layout to an icon and three text views, under a custom max-width
 * linear layout root. Both inflate overloads inflate detached, optionally add the root to the
 * parent, and end in bind. bind searches the root's descendants for file_icon_iv, file_name_tv,
 * file_size_tv and file_status_tv in that order and throws a NullPointerException naming the first
 * ID not found; otherwise it casts the root and returns a binding with every field set.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.torlenor.kit.R;

public final class MessageAdapterContentFileBinding implements ViewBinding {
  /**
   * Declared with the custom layout type, so getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final ImageView fileIconIv;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView fileStatusTv;

  private MessageAdapterContentFileBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull ImageView fileIconIv, @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv,
      @NonNull TextView fileStatusTv) {
    this.rootView = rootView;
    this.fileIconIv = fileIconIv;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.fileStatusTv = fileStatusTv;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToRoot false keeps the returned
    // view as the new root, and attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_content_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentFileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with its ID when one is missing.
    int id;
    missingId: {
      id = R.id.file_icon_iv;
      ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIconIv == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_status_tv;
      TextView fileStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fileStatusTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is this custom type; any other root throws
      // ClassCastException after all four lookups have passed.
      return new MessageAdapterContentFileBinding((MaxWidthLinearLayout) rootView, fileIconIv,
          fileNameTv, fileSizeTv, fileStatusTv);
    }
    // Example: if file_size_tv is missing, the first two lookups pass, the third breaks out,
    // file_status_tv is never searched, and the message names file_size_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
