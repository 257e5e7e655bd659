package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.NewHomeFloorPlanMessage

/**
 * @Note 详情：新房户型
 */
class NewHomeFloorPlanMessageHolder(itemView: View) :
  BaseHouseMessageHolder<NewHomeFloorPlanMessage>(itemView) {

}
