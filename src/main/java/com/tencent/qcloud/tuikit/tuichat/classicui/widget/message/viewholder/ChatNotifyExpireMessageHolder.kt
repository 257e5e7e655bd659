/*
 * Type message holder for expiry notifications; its only change is the default drawable returned
 * by getDefaultResId.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatNotifyExpireMessageBean
import com.torlenor.kit.R

class ChatNotifyExpireMessageHolder(itemView: View) : ChatTypeMessageHolder<ChatNotifyExpireMessageBean>(itemView) {

    override fun getDefaultResId() = R.drawable.used_item_default_img
}
