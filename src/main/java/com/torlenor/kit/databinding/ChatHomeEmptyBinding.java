/*
 * Inflates or wraps the chat_home_empty layout and exposes a shaped background container, an image
 * and a shaped text under a FrameLayout root. Both inflate overloads end in bind. bind requires
 * all three children in the order clEmpty, ivEmpty, tvEmpty and reports the first missing one by
 * resource name in a NullPointerException.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class ChatHomeEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * clEmpty and tvEmpty use this module's shape-background view classes, so the views with those
   * ids must be of those types.
   */
  @NonNull
  public final ShapeBgConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ShapeBgTextView tvEmpty;

  private ChatHomeEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clEmpty, @NonNull ImageView ivEmpty,
      @NonNull ShapeBgTextView tvEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lets the root's layout attributes be resolved; attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.chat_home_empty, parent, false);
    // A true attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHomeEmptyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its id.
    int id;
    missingId: {
      // These ids are camelCase rather than snake_case, matching the names used in the layout.
      id = R.id.clEmpty;
      ShapeBgConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      // With ivEmpty and tvEmpty both absent, the stop happens here and only ivEmpty is reported.
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      ShapeBgTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a FrameLayout for the
      // cast.
      return new ChatHomeEmptyBinding((FrameLayout) rootView, clEmpty, ivEmpty, tvEmpty);
    }
    // id is the value from the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
