/*
 * Binds the inc_actionbar_card_title layout, a RelativeLayout root, to an avatar image, a close
 * image and a plain divider view. inflate hands the new tree to bind. bind looks up ivAvatar,
 * titleIvClose and titleVDiv in turn and builds the binding only once all three are found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class IncActionbarCardTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView titleIvClose;

  /**
   * Typed as plain View, so any view class under the titleVDiv id satisfies bind.
   */
  @NonNull
  public final View titleVDiv;

  private IncActionbarCardTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView titleIvClose, @NonNull View titleVDiv) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.titleIvClose = titleIvClose;
    this.titleVDiv = titleVDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActionbarCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActionbarCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. Attaching happens below so that bind still
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.inc_actionbar_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActionbarCardTitleBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleVDiv;
      // This is the last lookup, so reaching the constructor means none of the three ids was
      // missing.
      View titleVDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleVDiv == null) {
        break missingId;
      }

      return new IncActionbarCardTitleBinding((RelativeLayout) rootView, ivAvatar, titleIvClose,
          titleVDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the resource name, so the error points at the id rather than at a
    // later null use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
