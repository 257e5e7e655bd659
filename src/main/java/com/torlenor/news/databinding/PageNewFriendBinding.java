/*
 * Gives typed access to the page_new_friend layout. The inflate overloads build the view tree and
 * pass it to bind, which resolves seven descendants in order and wraps them with the root in a new
 * binding. One of them, search, is an included layout: it is bound through ChatSearchItemBinding,
 * and the nested binding, not the raw view, is stored. A missing view stops bind with an exception
 * naming that id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PageNewFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final RecyclerView newFriendList;

  /**
   * Nested binding for the included search layout; its own views are reached through this object
   * instead of directly.
   */
  @NonNull
  public final ChatSearchItemBinding search;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView titleTvAdd;

  @NonNull
  public final TextView titleTvTitle;

  private PageNewFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llActionBar, @NonNull RecyclerView newFriendList,
      @NonNull ChatSearchItemBinding search, @NonNull FrameLayout searchLayout,
      @NonNull ImageView titleIvClose, @NonNull TextView titleTvAdd,
      @NonNull TextView titleTvTitle) {
    this.rootView = rootView;
    this.llActionBar = llActionBar;
    this.newFriendList = newFriendList;
    this.search = search;
    this.searchLayout = searchLayout;
    this.titleIvClose = titleIvClose;
    this.titleTvAdd = titleTvAdd;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and a false flag, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_new_friend, parent, false);
    // A true flag with a null parent fails at addView, so callers passing no parent must pass
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNewFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llActionBar;
      RelativeLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      // The layout id new_friend_list maps to the field newFriendList.
      id = R.id.new_friend_list;
      RecyclerView newFriendList = ViewBindings.findChildViewById(rootView, id);
      if (newFriendList == null) {
        break missingId;
      }

      id = R.id.search;
      // Fetched as a plain View because this id is the root of an included layout; the nested bind
      // below produces the typed binding.
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // The nested binding is built here, after search was found and before the remaining lookups,
      // so this work is done even if a later view turns out missing.
      ChatSearchItemBinding binding_search = ChatSearchItemBinding.bind(search);

      id = R.id.search_layout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleTvAdd;
      TextView titleTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (titleTvAdd == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new PageNewFriendBinding((LinearLayout) rootView, llActionBar, newFriendList,
          binding_search, searchLayout, titleIvClose, titleTvAdd, titleTvTitle);
    }
    // id still holds the failed lookup, for example R.id.titleTvAdd if only that view is absent,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
