package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.NewHomeChatInCollectListMessage

/**
 * @Note 收藏列表：新房开发
 */
class NewHomeChatInCollectListMessageHolder(itemView: View) :
  BaseHouseMessageHolder<NewHomeChatInCollectListMessage>(itemView) {

}
