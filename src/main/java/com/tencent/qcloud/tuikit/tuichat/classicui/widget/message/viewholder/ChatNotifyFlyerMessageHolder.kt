/*
 * Type message holder for flyer notifications; its only change is the default drawable returned by
 * getDefaultResId.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatNotifyFlyerMessageBean
import com.torlenor.kit.R

class ChatNotifyFlyerMessageHolder(itemView: View) : ChatTypeMessageHolder<ChatNotifyFlyerMessageBean>(itemView) {

    override fun getDefaultResId() = R.drawable.flyer_fav_chat_logo
}
