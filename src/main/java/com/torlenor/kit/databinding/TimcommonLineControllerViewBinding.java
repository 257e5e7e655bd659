/*
 * Binds the line controller layout, a row built from lines, a switch, text, icons, an arrow, a
 * mask and a container, to typed fields. inflate builds the tree from the layout resource and
 * always finishes in bind. bind resolves ten required children in the order written and passes
 * them with the root to the private constructor. Because every field is final and non-null,
 * callers can use any of them straight after bind returns. bind fails fast, throwing on the first
 * id it cannot find.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class TimcommonLineControllerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ToggleButton btnSwitch;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout contentText;

  @NonNull
  public final View disableMask;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final View topLine;

  @NonNull
  public final LinearLayout viewContainer;

  private TimcommonLineControllerViewBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull ToggleButton btnSwitch, @NonNull TextView content,
      @NonNull ConstraintLayout contentText, @NonNull View disableMask, @NonNull ImageView ivLeft,
      @NonNull TextView name, @NonNull ImageView rightArrow, @NonNull View topLine,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnSwitch = btnSwitch;
    this.content = content;
    this.contentText = contentText;
    this.disableMask = disableMask;
    this.ivLeft = ivLeft;
    this.name = name;
    this.rightArrow = rightArrow;
    this.topLine = topLine;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimcommonLineControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent-derived layout params nor attached
    // anywhere, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimcommonLineControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below through addView, and only after
    // inflation has succeeded.
    View root = inflater.inflate(R.layout.timcommon_line_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimcommonLineControllerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // Lookups stop at the first miss. If both content and name are absent, only content is
    // reported because it is checked first.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      // findChildViewById infers its return type from the variable. A view with this id but a type
      // other than ToggleButton throws ClassCastException here rather than breaking out.
      ToggleButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentText;
      ConstraintLayout contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.disable_mask;
      View disableMask = ViewBindings.findChildViewById(rootView, id);
      if (disableMask == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TimcommonLineControllerViewBinding((LinearLayout) rootView, bottomLine, btnSwitch,
          content, contentText, disableMask, ivLeft, name, rightArrow, topLine, viewContainer);
    }
    // Builds the message from the resource name of the id that failed, so the error names that
    // exact entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
