/*
 * Wraps the chat_type_house_ai_welcome_message_item tree in a holder with typed references to a
 * ShapeBgConstraintLayout container, a LinearLayout of tips and a ShapeBgTextView. Both inflate
 * overloads build the tree and call bind. Bind finds the three views below the FrameLayout root in
 * that order, and only builds the holder when all three are present.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class ChatTypeHouseAiWelcomeMessageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clContent;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ShapeBgTextView tvContent;

  private ChatTypeHouseAiWelcomeMessageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clContent, @NonNull LinearLayout llTips,
      @NonNull ShapeBgTextView tvContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llTips = llTips;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTypeHouseAiWelcomeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeHouseAiWelcomeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent's layout params without attaching. The flag then decides
    // whether addView runs, which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.chat_type_house_ai_welcome_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeHouseAiWelcomeMessageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.clContent;
      // The lookup covers the root's descendants but not the root itself. A null here means the
      // tree has no clContent view at all.
      ShapeBgConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llTips;
      // llTips is bound as a LinearLayout; a view of another class under this id throws
      // ClassCastException at the assignment.
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; other root types throw ClassCastException.
      return new ChatTypeHouseAiWelcomeMessageItemBinding((FrameLayout) rootView, clContent, llTips,
          tvContent);
    }
    // When several views are missing, id still holds the first failing lookup, for example
    // package:id/clContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
