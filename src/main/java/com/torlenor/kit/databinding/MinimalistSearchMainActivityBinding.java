/*
 * Gives typed access to the views of the search main screen. These are layouts, titles, result
 * lists and more buttons named for contacts, conversations and groups, plus a not-found area kept
 * as a nested binding. inflate builds the layout and passes its root to bind. bind finds all
 * thirteen children in order, binds the not-found area, and only then builds this object. A
 * missing child ends binding with an exception naming its id.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuisearch.minimalistui.widget.PageRecycleView;
import com.torlenor.kit.R;

public final class MinimalistSearchMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final RelativeLayout conversationLayout;

  /**
   * Declared with the paging recycler type, so its lookup throws ClassCastException if the view
   * under this id is not a PageRecycleView.
   */
  @NonNull
  public final PageRecycleView conversationRcSearch;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final RecyclerView friendRcSearch;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final RecyclerView groupRcSearch;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView moreContactButton;

  @NonNull
  public final TextView moreConversationButton;

  @NonNull
  public final TextView moreGroupButton;

  /**
   * Holds the nested binding built from the view found under not_found_area, not that view itself.
   */
  @NonNull
  public final SearchMinimalistNotFoundLayoutBinding notFoundArea;

  private MinimalistSearchMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contactLayout, @NonNull TextView contactTitle,
      @NonNull RelativeLayout conversationLayout, @NonNull PageRecycleView conversationRcSearch,
      @NonNull TextView conversationTitle, @NonNull RecyclerView friendRcSearch,
      @NonNull RelativeLayout groupLayout, @NonNull RecyclerView groupRcSearch,
      @NonNull TextView groupTitle, @NonNull TextView moreContactButton,
      @NonNull TextView moreConversationButton, @NonNull TextView moreGroupButton,
      @NonNull SearchMinimalistNotFoundLayoutBinding notFoundArea) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.contactTitle = contactTitle;
    this.conversationLayout = conversationLayout;
    this.conversationRcSearch = conversationRcSearch;
    this.conversationTitle = conversationTitle;
    this.friendRcSearch = friendRcSearch;
    this.groupLayout = groupLayout;
    this.groupRcSearch = groupRcSearch;
    this.groupTitle = groupTitle;
    this.moreContactButton = moreContactButton;
    this.moreConversationButton = moreConversationButton;
    this.moreGroupButton = moreGroupButton;
    this.notFoundArea = notFoundArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistSearchMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistSearchMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value passed to bind is the layout root even when a parent
    // is given; addView attaches it afterwards.
    View root = inflater.inflate(R.layout.minimalist_search_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistSearchMainActivityBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    // The first null among the thirteen lookups leaves the block with id set to that view. For
    // example, with group_layout missing, six views have already been found, the last six are
    // never tried, and the message names group_layout.
    missingId: {
      id = R.id.contact_layout;
      RelativeLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      RelativeLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.conversation_rc_search;
      PageRecycleView conversationRcSearch = ViewBindings.findChildViewById(rootView, id);
      if (conversationRcSearch == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.friend_rc_search;
      RecyclerView friendRcSearch = ViewBindings.findChildViewById(rootView, id);
      if (friendRcSearch == null) {
        break missingId;
      }

      id = R.id.group_layout;
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.group_rc_search;
      RecyclerView groupRcSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupRcSearch == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.more_contact_button;
      TextView moreContactButton = ViewBindings.findChildViewById(rootView, id);
      if (moreContactButton == null) {
        break missingId;
      }

      id = R.id.more_conversation_button;
      TextView moreConversationButton = ViewBindings.findChildViewById(rootView, id);
      if (moreConversationButton == null) {
        break missingId;
      }

      id = R.id.more_group_button;
      TextView moreGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (moreGroupButton == null) {
        break missingId;
      }

      id = R.id.not_found_area;
      // Found as a plain View, because what this class keeps is the nested binding made from it,
      // not the view.
      View notFoundArea = ViewBindings.findChildViewById(rootView, id);
      if (notFoundArea == null) {
        break missingId;
      }
      // Called only after the null check, so a missing not_found_area is reported by this class.
      // Anything the nested bind throws is not caught here and passes to the caller unchanged, and
      // no binding of this class is created.
      SearchMinimalistNotFoundLayoutBinding binding_notFoundArea = SearchMinimalistNotFoundLayoutBinding.bind(notFoundArea);

      // Reached only after every lookup and the nested bind succeed; the cast throws if the root
      // is not a LinearLayout.
      return new MinimalistSearchMainActivityBinding((LinearLayout) rootView, contactLayout,
          contactTitle, conversationLayout, conversationRcSearch, conversationTitle,
          friendRcSearch, groupLayout, groupRcSearch, groupTitle, moreContactButton,
          moreConversationButton, moreGroupButton, binding_notFoundArea);
    }
    // Looks up the resource name for id so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
