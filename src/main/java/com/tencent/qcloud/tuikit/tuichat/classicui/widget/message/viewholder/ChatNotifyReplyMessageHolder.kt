/*
 * Holder for reply-reminder messages. It only supplies its own fallback image and leaves title
 * line limits to the layout.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatNotifyReplyMessageBean
import com.torlenor.kit.R

/**
 * @Note 提醒回复
 */
class ChatNotifyReplyMessageHolder(itemView: View) :
  ChatTypeMessageHolder<ChatNotifyReplyMessageBean>(itemView) {

  override fun getDefaultResId(): Int {
    return R.drawable.used_item_default_img
  }
}
