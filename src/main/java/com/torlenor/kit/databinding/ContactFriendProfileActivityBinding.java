/*
 * Binds the contact_friend_profile_activity layout: a LinearLayout root holding a
 * FriendProfileLayout and a view with id view_status_bar. Either inflate overload inflates the
 * layout and hands the root to bind. bind searches friend_profile first and view_status_bar
 * second, and constructs the binding only when both are found; otherwise it throws, naming the
 * first missing id.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.FriendProfileLayout;
import com.torlenor.kit.R;

public final class ContactFriendProfileActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FriendProfileLayout friendProfile;

  /**
   * Typed as plain View, so any view class carrying the view_status_bar id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so only bind can create a binding, and only after both lookups are non-null.
   */
  private ContactFriendProfileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FriendProfileLayout friendProfile, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.friendProfile = friendProfile;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root rather than parent. parent
    // still decides the root's layout params.
    View root = inflater.inflate(R.layout.contact_friend_profile_activity, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFriendProfileActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if friend_profile is present but view_status_bar is not, the break leaves id at
    // R.id.view_status_bar and that name goes into the exception.
    missingId: {
      id = R.id.friend_profile;
      FriendProfileLayout friendProfile = ViewBindings.findChildViewById(rootView, id);
      if (friendProfile == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new ContactFriendProfileActivityBinding((LinearLayout) rootView, friendProfile,
          viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
