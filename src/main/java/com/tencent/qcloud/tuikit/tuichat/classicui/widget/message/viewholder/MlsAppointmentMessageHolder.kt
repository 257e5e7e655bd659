package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.MlsAppointmentMessage

/**
 * @Note 详情：rn约看
 */
class MlsAppointmentMessageHolder(itemView: View) :
  BaseHouseMessageHolder<MlsAppointmentMessage>(itemView) {

}
