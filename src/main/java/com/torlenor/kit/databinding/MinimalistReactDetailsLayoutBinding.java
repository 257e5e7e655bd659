/*
 * Gives typed access to one row of reaction details: an emoji icon, a tips text, a round-cornered
 * user face image and a user name, under a relative-layout root. inflate creates the layout and
 * passes its root to bind. bind resolves the four children in order and builds the binding only
 * when all are present; otherwise it throws naming the first missing id.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.torlenor.kit.R;

public final class MinimalistReactDetailsLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as RelativeLayout; it is set from the view
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RoundCornerImageView userFace;

  @NonNull
  public final TextView userName;

  private MinimalistReactDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emojiIcon, @NonNull TextView tips, @NonNull RoundCornerImageView userFace,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.emojiIcon = emojiIcon;
    this.tips = tips;
    this.userFace = userFace;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistReactDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistReactDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The root is attached afterwards
    // so that the inflater still returns the row root for bind.
    View root = inflater.inflate(R.layout.minimalist_react_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistReactDetailsLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    // The first null ends the block with id still set to that view. For example, a missing
    // user_face leaves id at R.id.user_face, and user_name is never tried.
    missingId: {
      id = R.id.emoji_icon;
      ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.user_face;
      RoundCornerImageView userFace = ViewBindings.findChildViewById(rootView, id);
      if (userFace == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row root is not a RelativeLayout.
      return new MinimalistReactDetailsLayoutBinding((RelativeLayout) rootView, emojiIcon, tips,
          userFace, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
