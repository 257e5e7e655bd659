/*
 * Binds the minimalist_message_adapter_content_file layout, whose ConstraintLayout root has five
 * required children: a LinearLayout container, an icon, a TimeInLineTextLayout and two text views
 * for the file name and size. inflate creates the view tree and hands its root to bind. bind looks
 * up each child in field order and builds the instance only when all five are found, otherwise
 * throwing with the resource name of the first absent one. The root is reachable only through
 * getRoot, not through any public field.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.torlenor.kit.R;

public final class MinimalistMessageAdapterContentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fileContent;

  @NonNull
  public final ImageView fileIconIv;

  @NonNull
  public final TimeInLineTextLayout fileMsgTimeInLineText;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  private MinimalistMessageAdapterContentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fileContent, @NonNull ImageView fileIconIv,
      @NonNull TimeInLineTextLayout fileMsgTimeInLineText, @NonNull TextView fileNameTv,
      @NonNull TextView fileSizeTv) {
    this.rootView = rootView;
    this.fileContent = fileContent;
    this.fileIconIv = fileIconIv;
    this.fileMsgTimeInLineText = fileMsgTimeInLineText;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's own layout_ attributes are not applied
   * until a container gives it params.
   */
  @NonNull
  public static MinimalistMessageAdapterContentFileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistMessageAdapterContentFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.minimalist_message_adapter_content_file, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistMessageAdapterContentFileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    // With five lookups, the name reported depends on order. If file_icon_iv and file_size_tv are
    // both absent, the file_icon_iv check breaks first and only that id appears in the message.
    missingId: {
      id = R.id.file_content;
      LinearLayout fileContent = ViewBindings.findChildViewById(rootView, id);
      if (fileContent == null) {
        break missingId;
      }

      id = R.id.file_icon_iv;
      ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIconIv == null) {
        break missingId;
      }

      id = R.id.file_msg_time_in_line_text;
      TimeInLineTextLayout fileMsgTimeInLineText = ViewBindings.findChildViewById(rootView, id);
      if (fileMsgTimeInLineText == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout. It
      // runs only after all children are found.
      return new MinimalistMessageAdapterContentFileBinding((ConstraintLayout) rootView, fileContent,
          fileIconIv, fileMsgTimeInLineText, fileNameTv, fileSizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
