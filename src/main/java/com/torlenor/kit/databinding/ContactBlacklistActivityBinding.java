/*
 * Turns the contact_blacklist_activity layout into an object holding a ContactListView and a
 * TitleBarLayout under a LinearLayout root. Both inflate overloads end in bind. bind looks up the
 * list first and the title bar second, and builds the binding only when both exist; otherwise it
 * throws, naming the id it could not find.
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

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import com.torlenor.kit.R;

public final class ContactBlacklistActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView blackList;

  @NonNull
  public final TitleBarLayout blackListTitlebar;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private ContactBlacklistActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView blackList, @NonNull TitleBarLayout blackListTitlebar) {
    this.rootView = rootView;
    this.blackList = blackList;
    this.blackListTitlebar = blackListTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBlacklistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBlacklistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot is false so the call returns the
    // inflated view itself, which bind requires.
    View root = inflater.inflate(R.layout.contact_blacklist_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBlacklistActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If black_list is missing, the break leaves id at R.id.black_list and the title bar is never
    // searched. Only the first absent view is ever reported.
    missingId: {
      id = R.id.black_list;
      ContactListView blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.black_list_titlebar;
      TitleBarLayout blackListTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (blackListTitlebar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root class throws
      // ClassCastException here.
      return new ContactBlacklistActivityBinding((LinearLayout) rootView, blackList,
          blackListTitlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
