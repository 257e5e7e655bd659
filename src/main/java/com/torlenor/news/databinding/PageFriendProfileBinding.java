/*
 * Binds page_friend_profile, whose only required child is a FriendProfileLayout, to a holder that
 * also keeps the LinearLayout root. inflate creates the view tree and bind does the lookup.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.FriendProfileLayout;
import com.torlenor.news.R;

public final class PageFriendProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FriendProfileLayout friendProfile;

  private PageFriendProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FriendProfileLayout friendProfile) {
    this.rootView = rootView;
    this.friendProfile = friendProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFriendProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFriendProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent is only a source of layout params. Attaching is the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.page_friend_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFriendProfileBinding bind(@NonNull View rootView) {
    int id = R.id.friendProfile;
    FriendProfileLayout friendProfile = ViewBindings.findChildViewById(rootView, id);
    // With one lookup a plain if is enough. The error still names the id through getResourceName,
    // the same as a failed labeled-block lookup in the other bindings.
    if (friendProfile == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout, so another root type throws ClassCastException instead.
    return new PageFriendProfileBinding((LinearLayout) rootView, friendProfile);
  }
}
