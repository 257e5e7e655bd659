package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.NewHomeChatInMainListMessage

/**
 * @Note 聊天列表：新房开发
 */
class NewHomeChatInMainListMessageHolder(itemView: View) :
  BaseHouseMessageHolder<NewHomeChatInMainListMessage>(itemView) {

}
