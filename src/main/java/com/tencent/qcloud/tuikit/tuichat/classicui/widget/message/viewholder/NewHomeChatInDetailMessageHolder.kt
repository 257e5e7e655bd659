package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.NewHomeChatInDetailMessage

/**
 * @Note 详情：新房
 */
class NewHomeChatInDetailMessageHolder(itemView: View) :
  BaseHouseMessageHolder<NewHomeChatInDetailMessage>(itemView) {

}
