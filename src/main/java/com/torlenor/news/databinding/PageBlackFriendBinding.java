/*
 * Wraps the page_black_friend layout, a LinearLayout root with a ContactListView and an included
 * title bar. inflate builds the tree and hands it to bind. bind finds black_list and then the
 * title bar's root, wraps the latter in IncActionbarCommonBinding, and throws naming the first id
 * it cannot find.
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

import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import com.torlenor.news.R;

public final class PageBlackFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView blackList;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  private PageBlackFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView blackList, @NonNull IncActionbarCommonBinding titleBar) {
    this.rootView = rootView;
    this.blackList = blackList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBlackFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBlackFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_black_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBlackFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.black_list;
      ContactListView blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The include is found as a plain View and passed to IncActionbarCommonBinding.bind, so
      // titleBar exposes that binding, not the View.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      return new PageBlackFriendBinding((LinearLayout) rootView, blackList, binding_titleBar);
    }
    // If black_list is present but titleBar is not, id holds R.id.titleBar here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
