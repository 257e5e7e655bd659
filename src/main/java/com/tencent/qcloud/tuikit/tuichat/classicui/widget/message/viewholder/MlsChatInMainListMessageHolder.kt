package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.MlsChatInMainListMessage

/**
 * @Note 新的聊天列表：rn聊天
 */
class MlsChatInMainListMessageHolder(itemView: View) :
  BaseHouseMessageHolder<MlsChatInMainListMessage>(itemView) {

}
