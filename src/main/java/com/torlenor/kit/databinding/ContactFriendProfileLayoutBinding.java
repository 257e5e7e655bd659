/*
 * Gives typed access to the 39 views of the friend profile layout, whose root is a LinearLayout.
 * Either inflate overload builds the view tree from R.layout.contact_friend_profile_layout, adds
 * it to a parent only when asked, and hands the root to bind. bind looks up every view by id in a
 * fixed order and builds the binding only if all of them are present; otherwise it throws, naming
 * the first id it could not find. A built binding holds only final view references, so each field
 * is non-null and fixed for the binding's lifetime.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ImMerchantInfoView;
import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

/**
 * ViewBinding itself only requires getRoot. The public fields are plain references into the same
 * tree, so holding a binding keeps the whole view hierarchy reachable.
 */
public final class ContactFriendProfileLayoutBinding implements ViewBinding {
  /**
   * This is the very view passed to bind. bind casts it to LinearLayout, so the layout's top
   * element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set once in the constructor to the view that bind found
   * under the root by the matching id, for example acceptFriendSendBtn from
   * R.id.accept_friend_send_btn.
   */
  @NonNull
  public final TextView acceptFriendSendBtn;

  @NonNull
  public final TextView addFriend;

  @NonNull
  public final TextView addFriendSendBtn;

  @NonNull
  public final LinearLayout addFriendVerifyArea;

  @NonNull
  public final EditText addWordingEdit;

  /**
   * Fields typed LineControllerView, like this one, require the layout to declare that class or a
   * subclass for the id, because bind casts each lookup to the field's type.
   */
  @NonNull
  public final LineControllerView agentInfo;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final LineControllerView blackList;

  @NonNull
  public final TextView btnClearChatHistory;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LineControllerView chatBackground;

  @NonNull
  public final LineControllerView chatToTop;

  @NonNull
  public final LineControllerView editNick;

  @NonNull
  public final LinearLayout extensionList;

  @NonNull
  public final LineControllerView findChatContent;

  @NonNull
  public final TextView friendAccount;

  @NonNull
  public final TextView friendAccountTag;

  @NonNull
  public final TextView friendApplicationAddWording;

  @NonNull
  public final LinearLayout friendApplicationVerifyArea;

  @NonNull
  public final RelativeLayout friendDetailArea;

  @NonNull
  public final LineControllerView friendGroupLv;

  @NonNull
  public final RoundImageView friendIcon;

  /**
   * friendNickName, friendNickName2 and friendNickName3 are three separate ShapeBgTextView views,
   * bound from the ids friend_nick_name, friend_nick_name_2 and friend_nick_name_3.
   */
  @NonNull
  public final ShapeBgTextView friendNickName;

  @NonNull
  public final ShapeBgTextView friendNickName2;

  @NonNull
  public final ShapeBgTextView friendNickName3;

  @NonNull
  public final LineControllerView friendRemarkLv;

  @NonNull
  public final TextView friendSignature;

  @NonNull
  public final TextView friendSignatureTag;

  @NonNull
  public final TitleBarLayout friendTitlebar;

  @NonNull
  public final ImMerchantInfoView merchantInfo;

  @NonNull
  public final LineControllerView msgRevOpt;

  @NonNull
  public final LineControllerView nickName;

  @NonNull
  public final TextView refuseFriendSendBtn;

  @NonNull
  public final LineControllerView remark;

  @NonNull
  public final TextView remarkAndGroupTip;

  @NonNull
  public final ShapeBgRelative rlEdit;

  @NonNull
  public final LineControllerView updateMerchantInfo;

  @NonNull
  public final LineControllerView updateUserInfo;

  @NonNull
  public final LineControllerView userCenter;

  /**
   * The constructor is private, so the only instances are those bind creates. Many parameters
   * share a type, such as the TextView and LineControllerView ones. Swapping two of them would
   * still compile but would wire a field to the wrong view, so the argument order in bind must
   * follow this parameter list exactly.
   */
  private ContactFriendProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptFriendSendBtn, @NonNull TextView addFriend,
      @NonNull TextView addFriendSendBtn, @NonNull LinearLayout addFriendVerifyArea,
      @NonNull EditText addWordingEdit, @NonNull LineControllerView agentInfo,
      @NonNull TextView agreeButton, @NonNull LineControllerView blackList,
      @NonNull TextView btnClearChatHistory, @NonNull TextView btnDelete,
      @NonNull LineControllerView chatBackground, @NonNull LineControllerView chatToTop,
      @NonNull LineControllerView editNick, @NonNull LinearLayout extensionList,
      @NonNull LineControllerView findChatContent, @NonNull TextView friendAccount,
      @NonNull TextView friendAccountTag, @NonNull TextView friendApplicationAddWording,
      @NonNull LinearLayout friendApplicationVerifyArea, @NonNull RelativeLayout friendDetailArea,
      @NonNull LineControllerView friendGroupLv, @NonNull RoundImageView friendIcon,
      @NonNull ShapeBgTextView friendNickName, @NonNull ShapeBgTextView friendNickName2,
      @NonNull ShapeBgTextView friendNickName3, @NonNull LineControllerView friendRemarkLv,
      @NonNull TextView friendSignature, @NonNull TextView friendSignatureTag,
      @NonNull TitleBarLayout friendTitlebar, @NonNull ImMerchantInfoView merchantInfo,
      @NonNull LineControllerView msgRevOpt, @NonNull LineControllerView nickName,
      @NonNull TextView refuseFriendSendBtn, @NonNull LineControllerView remark,
      @NonNull TextView remarkAndGroupTip, @NonNull ShapeBgRelative rlEdit,
      @NonNull LineControllerView updateMerchantInfo, @NonNull LineControllerView updateUserInfo,
      @NonNull LineControllerView userCenter) {
    this.rootView = rootView;
    this.acceptFriendSendBtn = acceptFriendSendBtn;
    this.addFriend = addFriend;
    this.addFriendSendBtn = addFriendSendBtn;
    this.addFriendVerifyArea = addFriendVerifyArea;
    this.addWordingEdit = addWordingEdit;
    this.agentInfo = agentInfo;
    this.agreeButton = agreeButton;
    this.blackList = blackList;
    this.btnClearChatHistory = btnClearChatHistory;
    this.btnDelete = btnDelete;
    this.chatBackground = chatBackground;
    this.chatToTop = chatToTop;
    this.editNick = editNick;
    this.extensionList = extensionList;
    this.findChatContent = findChatContent;
    this.friendAccount = friendAccount;
    this.friendAccountTag = friendAccountTag;
    this.friendApplicationAddWording = friendApplicationAddWording;
    this.friendApplicationVerifyArea = friendApplicationVerifyArea;
    this.friendDetailArea = friendDetailArea;
    this.friendGroupLv = friendGroupLv;
    this.friendIcon = friendIcon;
    this.friendNickName = friendNickName;
    this.friendNickName2 = friendNickName2;
    this.friendNickName3 = friendNickName3;
    this.friendRemarkLv = friendRemarkLv;
    this.friendSignature = friendSignature;
    this.friendSignatureTag = friendSignatureTag;
    this.friendTitlebar = friendTitlebar;
    this.merchantInfo = merchantInfo;
    this.msgRevOpt = msgRevOpt;
    this.nickName = nickName;
    this.refuseFriendSendBtn = refuseFriendSendBtn;
    this.remark = remark;
    this.remarkAndGroupTip = remarkAndGroupTip;
    this.rlEdit = rlEdit;
    this.updateMerchantInfo = updateMerchantInfo;
    this.updateUserInfo = updateUserInfo;
    this.userCenter = userCenter;
  }

  /**
   * This is a covariant override of ViewBinding.getRoot that returns LinearLayout, so callers get
   * the narrow type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached. With no parent during inflation,
   * the root's layout_ attributes produce no LayoutParams; it only gets them when the caller adds
   * it to a container.
   */
  @NonNull
  public static ContactFriendProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFriendProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater.inflate with true returns
    // the parent rather than the layout root, and bind needs the layout root. When parent is
    // non-null, it still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.contact_friend_profile_layout, parent, false);
    // Attaching is done here by hand. If attachToParent is true while parent is null, this line
    // fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Must receive this layout's root and not some other view: it searches below rootView for each
   * of the 39 ids and then casts rootView itself to LinearLayout.
   */
  @NonNull
  public static ContactFriendProfileLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block works as a forward jump. Any lookup that returns null breaks out past the
    // return and leaves id holding the failing id. For example, if accept_friend_send_btn is found
    // but add_friend is not, id equals R.id.add_friend at the break, and the message names
    // add_friend even when later ids are missing too.
    missingId: {
      id = R.id.accept_friend_send_btn;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but a different class throws ClassCastException instead of
      // reaching the null check.
      TextView acceptFriendSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptFriendSendBtn == null) {
        break missingId;
      }

      // Ids are checked in the same order as the fields are declared, so the missing id that gets
      // reported is the first one in that sequence.
      id = R.id.add_friend;
      TextView addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.add_friend_send_btn;
      TextView addFriendSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFriendSendBtn == null) {
        break missingId;
      }

      id = R.id.add_friend_verify_area;
      LinearLayout addFriendVerifyArea = ViewBindings.findChildViewById(rootView, id);
      if (addFriendVerifyArea == null) {
        break missingId;
      }

      id = R.id.add_wording_edit;
      EditText addWordingEdit = ViewBindings.findChildViewById(rootView, id);
      if (addWordingEdit == null) {
        break missingId;
      }

      id = R.id.agent_info;
      LineControllerView agentInfo = ViewBindings.findChildViewById(rootView, id);
      if (agentInfo == null) {
        break missingId;
      }

      id = R.id.agree_button;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.blackList;
      LineControllerView blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.btn_clear_chat_history;
      TextView btnClearChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearChatHistory == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.chat_background;
      LineControllerView chatBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBackground == null) {
        break missingId;
      }

      id = R.id.chat_to_top;
      LineControllerView chatToTop = ViewBindings.findChildViewById(rootView, id);
      if (chatToTop == null) {
        break missingId;
      }

      id = R.id.edit_nick;
      LineControllerView editNick = ViewBindings.findChildViewById(rootView, id);
      if (editNick == null) {
        break missingId;
      }

      id = R.id.extension_list;
      LinearLayout extensionList = ViewBindings.findChildViewById(rootView, id);
      if (extensionList == null) {
        break missingId;
      }

      id = R.id.findChatContent;
      LineControllerView findChatContent = ViewBindings.findChildViewById(rootView, id);
      if (findChatContent == null) {
        break missingId;
      }

      id = R.id.friend_account;
      TextView friendAccount = ViewBindings.findChildViewById(rootView, id);
      if (friendAccount == null) {
        break missingId;
      }

      id = R.id.friend_account_tag;
      TextView friendAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (friendAccountTag == null) {
        break missingId;
      }

      id = R.id.friend_application_add_wording;
      TextView friendApplicationAddWording = ViewBindings.findChildViewById(rootView, id);
      if (friendApplicationAddWording == null) {
        break missingId;
      }

      id = R.id.friend_application_verify_area;
      LinearLayout friendApplicationVerifyArea = ViewBindings.findChildViewById(rootView, id);
      if (friendApplicationVerifyArea == null) {
        break missingId;
      }

      id = R.id.friend_detail_area;
      RelativeLayout friendDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (friendDetailArea == null) {
        break missingId;
      }

      id = R.id.friend_group_lv;
      LineControllerView friendGroupLv = ViewBindings.findChildViewById(rootView, id);
      if (friendGroupLv == null) {
        break missingId;
      }

      id = R.id.friend_icon;
      RoundImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.friend_nick_name;
      ShapeBgTextView friendNickName = ViewBindings.findChildViewById(rootView, id);
      if (friendNickName == null) {
        break missingId;
      }

      id = R.id.friend_nick_name_2;
      ShapeBgTextView friendNickName2 = ViewBindings.findChildViewById(rootView, id);
      if (friendNickName2 == null) {
        break missingId;
      }

      id = R.id.friend_nick_name_3;
      ShapeBgTextView friendNickName3 = ViewBindings.findChildViewById(rootView, id);
      if (friendNickName3 == null) {
        break missingId;
      }

      id = R.id.friend_remark_lv;
      LineControllerView friendRemarkLv = ViewBindings.findChildViewById(rootView, id);
      if (friendRemarkLv == null) {
        break missingId;
      }

      id = R.id.friend_signature;
      TextView friendSignature = ViewBindings.findChildViewById(rootView, id);
      if (friendSignature == null) {
        break missingId;
      }

      id = R.id.friend_signature_tag;
      TextView friendSignatureTag = ViewBindings.findChildViewById(rootView, id);
      if (friendSignatureTag == null) {
        break missingId;
      }

      id = R.id.friend_titlebar;
      TitleBarLayout friendTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (friendTitlebar == null) {
        break missingId;
      }

      id = R.id.merchant_info;
      ImMerchantInfoView merchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (merchantInfo == null) {
        break missingId;
      }

      id = R.id.msg_rev_opt;
      LineControllerView msgRevOpt = ViewBindings.findChildViewById(rootView, id);
      if (msgRevOpt == null) {
        break missingId;
      }

      id = R.id.nick_name;
      LineControllerView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.refuse_friend_send_btn;
      TextView refuseFriendSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseFriendSendBtn == null) {
        break missingId;
      }

      id = R.id.remark;
      LineControllerView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_and_group_tip;
      TextView remarkAndGroupTip = ViewBindings.findChildViewById(rootView, id);
      if (remarkAndGroupTip == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      ShapeBgRelative rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.update_merchant_info;
      LineControllerView updateMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateMerchantInfo == null) {
        break missingId;
      }

      id = R.id.update_user_info;
      LineControllerView updateUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateUserInfo == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 39 views exist.
      id = R.id.user_center;
      LineControllerView userCenter = ViewBindings.findChildViewById(rootView, id);
      if (userCenter == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast of rootView happens only
      // after every lookup has succeeded, so a root of the wrong class surfaces as
      // ClassCastException only when all ids are present.
      return new ContactFriendProfileLayoutBinding((LinearLayout) rootView, acceptFriendSendBtn,
          addFriend, addFriendSendBtn, addFriendVerifyArea, addWordingEdit, agentInfo, agreeButton,
          blackList, btnClearChatHistory, btnDelete, chatBackground, chatToTop, editNick,
          extensionList, findChatContent, friendAccount, friendAccountTag, friendApplicationAddWording,
          friendApplicationVerifyArea, friendDetailArea, friendGroupLv, friendIcon, friendNickName,
          friendNickName2, friendNickName3, friendRemarkLv, friendSignature, friendSignatureTag,
          friendTitlebar, merchantInfo, msgRevOpt, nickName, refuseFriendSendBtn, remark,
          remarkAndGroupTip, rlEdit, updateMerchantInfo, updateUserInfo, userCenter);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, ending in id/add_friend in the example above, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and inflate get no
    // compile-time sign that it can happen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
