/*
 * Binds the pop_robert_chat layout. inflate creates the tree, and bind resolves four required
 * children under a LinearLayout root into an immutable holder. llDialog is a ShapeBgLinear child
 * found by id rather than the root itself, so getRoot and llDialog are different views.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class PopRobertChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeBgLinear llDialog;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private PopRobertChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull ShapeBgLinear llDialog,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.llDialog = llDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRobertChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRobertChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the explicit addView below does it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_robert_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRobertChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go flContent, ivClose, llDialog, then tvTitle. The first one missing ends the
      // block with id naming it.
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDialog;
      ShapeBgLinear llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      // The field tvTitle is resolved from the tv_title id, so that resource name is what a
      // failure reports.
      id = R.id.tv_title;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed.
      return new PopRobertChatBinding((LinearLayout) rootView, flContent, ivClose, llDialog,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
