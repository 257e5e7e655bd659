package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.MlsCommunityMessage

/**
 * @Note 详情：rn小区信息
 */
class MlsCommunityMessageHolder(itemView: View) :
  BaseHouseMessageHolder<MlsCommunityMessage>(itemView) {

}
