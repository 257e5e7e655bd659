package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatRentHouseMessageBean

/**
 * @Note 租房
 */
class ChatRentHouseMessageHolder(itemView: View) :
  BaseHouseMessageHolder<ChatRentHouseMessageBean>(itemView) {

}
