package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.MlsDescriptionMessage

/**
 * @Note 详情：rn房源描述
 */
class MlsDescriptionMessageHolder(itemView: View) :
  BaseHouseMessageHolder<MlsDescriptionMessage>(itemView) {

}
