package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.MlsChatInDetailMessage

/**
 * @Note 详情：rn聊天
 */
class MlsChatInDetailMessageHolder(itemView: View) :
  BaseHouseMessageHolder<MlsChatInDetailMessage>(itemView) {

}
