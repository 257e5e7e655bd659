/*
 * Shows a contact's profile and decides what to load from the intent extras: a chat id, an
 * incoming request rebuilt from the requesting user's fields, or a serialized "content" extra. The
 * presenter and the profile layout are wired to each other before any data is loaded. Starting a
 * conversation opens a one-to-one chat titled by remark, then nickname, then id. Deleting posts an
 * event on the EventBus and closes the screen. The add-friend button reopens this same screen with
 * only the chat id, and it closes this one when that screen returns RESULT_OK.
 */
package com.torlenor.news.ui.controller.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactGroupApplyInfo
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.FriendProfileLayout
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageFriendProfileBinding
import org.greenrobot.eventbus.EventBus

class FriendProfileAc : BaseAc<PageFriendProfileBinding, NoViewModel>() {
    override fun initViews(bundle: Bundle?) {
        val presenter = FriendProfilePresenter()
        // The layout and the presenter hold references to each other, and both links are set
        // before initData runs below.
        bind.friendProfile.setPresenter(presenter)
        presenter.setFriendProfileLayout(bind.friendProfile)
        val chatId  =intent.getStringExtra("chatId")
        val lookProfile = intent.getBooleanExtra("lookProfile", false)
        val fromUser = intent.getStringExtra("fromUser")
        val fromUserNickName = intent.getStringExtra("fromUserNickName")
        val requestMsg = intent.getStringExtra("requestMsg")
        // The cast is to a nullable type, so a missing extra yields null instead of throwing.
        val groupApplication = intent.getSerializableExtra("groupApplication") as V2TIMGroupApplication?
        bind.friendProfile.setLookProfile(lookProfile)
        bind.friendProfile.setOnAddFriendClickListener{
            // The nested instance receives only chatId, so it takes the first branch below and its
            // lookProfile falls back to false.
            val intent = Intent(ac, FriendProfileAc::class.java)
            intent.putExtra("chatId", chatId)
            // Only RESULT_OK from the nested screen closes this one, and the other callback
            // arguments are ignored.
            ActivityResult(ac).startForResult(intent,1150){_,taskResult,_->
                if (taskResult == Activity.RESULT_OK)finish()
            }
        }
        // A non-empty chatId wins over fromUser; if both are null or empty, the "content" extra is
        // passed as is and may be null.
        if (!TextUtils.isEmpty(chatId)) {
            bind.friendProfile.initData(chatId)
        } else if (!TextUtils.isEmpty(fromUser)) {
            val request = ContactGroupApplyInfo()
            request.setFromUser(fromUser)
            request.setFromUserNickName(fromUserNickName)
            request.setRequestMsg(requestMsg)
            request.setTimGroupApplication(groupApplication)
            bind.friendProfile.initData(request)
        }else{
            bind.friendProfile.initData(intent.getSerializableExtra("content"))
        }
        bind.friendProfile.setOnButtonClickListener(object : FriendProfileLayout.OnButtonClickListener {
            override fun onStartConversationClick(contactItemBean: ContactItemBean) {
                // For example, remark "" and nickName "Ann" give "Ann"; if both are empty, the id
                // stays as the title.
                var chatName = contactItemBean.id
                if (!TextUtils.isEmpty(contactItemBean.remark)) {
                    chatName = contactItemBean.remark
                } else if (!TextUtils.isEmpty(contactItemBean.nickName)) {
                    chatName = contactItemBean.nickName
                }
                ContactStartChatUtils.startChatActivity(contactItemBean.id, V2TIMConversation.V2TIM_C2C, chatName, "")
            }

            override fun onDeleteFriendClick(id: String) {
                // The event is posted before finish so that receivers get the removed id while
                // this screen is still closing.
                EventBus.getDefault().post(MessageEvent(28,id))
                finish()
            }
        })
    }
}
