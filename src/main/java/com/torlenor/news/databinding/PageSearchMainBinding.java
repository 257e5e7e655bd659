/*
 * Wraps the page_search_main search screen: a search bar with edit box, delete icon, back icon and
 * cancel button, plus three result sections. The contact, conversation and group sections each
 * have a layout, a title, a list and a "more" button, and a not-found area sits below them.
 * inflate always goes through bind. bind looks up all eighteen child views in a fixed order and
 * stops at the first one that is absent. The constructor therefore only ever receives non-null
 * views, which every field relies on.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuisearch.minimalistui.widget.PageRecycleView;
import com.torlenor.news.R;

/** A view binding for the {@code page_search_main} layout. */
public final class PageSearchMainBinding implements ViewBinding {
  /**
   * Outermost view of the screen. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First view bind checks. If R.id.cancel_button is missing, no later lookup runs and the error
   * names this id.
   */
  @NonNull
  public final TextView cancelButton;

  /** 搜索内 联系人 区域  */
  @NonNull
  public final RelativeLayout contactLayout;

  /** 搜索内 联系人 标题  */
  @NonNull
  public final TextView contactTitle;

  /** 搜索内 相关对话 区域  */
  @NonNull
  public final RelativeLayout conversationLayout;

  /** 搜索内 相关对话 列表  */
  @NonNull
  public final PageRecycleView conversationRcSearch;

  /** 搜索内 相关 对话 标题  */
  @NonNull
  public final TextView conversationTitle;

  /** 编辑框  */
  @NonNull
  public final EditText edtSearch;

  /** 搜索内 相关 联系人 列表  */
  @NonNull
  public final RecyclerView friendRcSearch;

  /** 搜索内 相关 群组 区域  */
  @NonNull
  public final RelativeLayout groupLayout;

  /** 搜索内 相关 群组 列表  */
  @NonNull
  public final RecyclerView groupRcSearch;

  /** 搜索内 群聊 标题  */
  @NonNull
  public final TextView groupTitle;

  /**
   * Filled from R.id.imgv_delete. The lookup result is assigned straight to ImageView, so a view
   * of an unrelated class under that id fails with ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final ImageView imgvDelete;

  /** 查看更多的 联系人 按钮  */
  @NonNull
  public final TextView moreContactButton;

  /** 查看更多的 相关对话 按钮  */
  @NonNull
  public final TextView moreConversationButton;

  /** 搜索内 查看更多的 群聊 按钮  */
  @NonNull
  public final TextView moreGroupButton;

  /** 搜索内 未找到相关 搜索结果  */
  @NonNull
  public final LinearLayout notFoundArea;

  /**
   * Taken from R.id.search_back_icon, checked after not_found_area and before search_bar.
   */
  @NonNull
  public final ImageView searchBackIcon;

  /**
   * Container looked up under R.id.search_bar. It is the last check in bind, so it is reported
   * only if every earlier view was found.
   */
  @NonNull
  public final LinearLayout searchBar;

  /**
   * Parameters follow the field order exactly. With many same-typed TextView and RelativeLayout
   * arguments, swapping two at the call site in bind would still compile but bind views to the
   * wrong fields.
   */
  private PageSearchMainBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull RelativeLayout contactLayout, @NonNull TextView contactTitle,
      @NonNull RelativeLayout conversationLayout, @NonNull PageRecycleView conversationRcSearch,
      @NonNull TextView conversationTitle, @NonNull EditText edtSearch,
      @NonNull RecyclerView friendRcSearch, @NonNull RelativeLayout groupLayout,
      @NonNull RecyclerView groupRcSearch, @NonNull TextView groupTitle,
      @NonNull ImageView imgvDelete, @NonNull TextView moreContactButton,
      @NonNull TextView moreConversationButton, @NonNull TextView moreGroupButton,
      @NonNull LinearLayout notFoundArea, @NonNull ImageView searchBackIcon,
      @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contactLayout = contactLayout;
    this.contactTitle = contactTitle;
    this.conversationLayout = conversationLayout;
    this.conversationRcSearch = conversationRcSearch;
    this.conversationTitle = conversationTitle;
    this.edtSearch = edtSearch;
    this.friendRcSearch = friendRcSearch;
    this.groupLayout = groupLayout;
    this.groupRcSearch = groupRcSearch;
    this.groupTitle = groupTitle;
    this.imgvDelete = imgvDelete;
    this.moreContactButton = moreContactButton;
    this.moreConversationButton = moreConversationButton;
    this.moreGroupButton = moreGroupButton;
    this.notFoundArea = notFoundArea;
    this.searchBackIcon = searchBackIcon;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a new lookup.
    return rootView;
  }

  @NonNull
  public static PageSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. Layout params from the root's XML are
    // not applied until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. Attaching happens in the addView below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.page_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSearchMainBinding bind(@NonNull View rootView) {
    int id;
    // Every step first stores its id and then searches under rootView. A break leaves that id
    // behind for the error message, so the message always names the first view missing in this
    // order.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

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
      // The conversation results use the PageRecycleView class from the search kit, not a plain
      // RecyclerView. The layout must declare that class under this id, or the typed assignment
      // fails.
      PageRecycleView conversationRcSearch = ViewBindings.findChildViewById(rootView, id);
      if (conversationRcSearch == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.edt_search;
      // The text entry is typed as EditText. Any subclass declared in the layout also satisfies
      // this assignment.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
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

      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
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
      LinearLayout notFoundArea = ViewBindings.findChildViewById(rootView, id);
      if (notFoundArea == null) {
        break missingId;
      }

      id = R.id.search_back_icon;
      ImageView searchBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBackIcon == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view, so none of the @NonNull arguments can
      // be null here.
      return new PageSearchMainBinding((LinearLayout) rootView, cancelButton, contactLayout,
          contactTitle, conversationLayout, conversationRcSearch, conversationTitle, edtSearch,
          friendRcSearch, groupLayout, groupRcSearch, groupTitle, imgvDelete, moreContactButton,
          moreConversationButton, moreGroupButton, notFoundArea, searchBackIcon, searchBar);
    }
    // Falls through here only after a break. The id resolves to its package:type/name form, and
    // the failure is raised as NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
