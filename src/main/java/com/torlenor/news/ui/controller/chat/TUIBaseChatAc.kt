/*
 * Turns a chat launch intent into a ChatInfo and passes it to the subclass's initChat. This
 * happens both when the activity is created and when a new intent reaches a running instance. The
 * layout is set only once in onCreate, so initChat can run more than once on the same views.
 */
package com.torlenor.news.ui.controller.chat

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInfo
import com.torlenor.kit.R

/**
 * Base of the chat screens: reads chatId, chatName, chatType (1 single, 2 group) and the optional
 * customInfo from the intent and hands them to initChat, which fills R.id.empty_view.
 */
abstract class TUIBaseChatAc : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity)
        chat(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        chat(intent)
    }

    private fun chat(intent: Intent) {
        val chatId = intent.getStringExtra("chatId")
        // A missing or empty chatId closes the screen before initChat runs, so subclasses always
        // get a non-empty id.
        if (chatId.isNullOrEmpty()) {
            finish()
            return
        }
        val chatInfo = ChatInfo()
        chatInfo.id = chatId
        // Without chatName the id is shown as the name, and without chatType a one-to-one chat is
        // assumed.
        chatInfo.chatName = intent.getStringExtra("chatName") ?: chatId
        chatInfo.type = intent.getIntExtra("chatType", V2TIMConversation.V2TIM_C2C)
        initChat(chatInfo, intent.getSerializableExtra("customInfo") as? CustomInfo)
    }

    fun getAc(): AppCompatActivity = this

    abstract fun initChat(chatInfo: ChatInfo, info: CustomInfo?)
}
