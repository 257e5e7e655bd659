package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.MlsAppointmentInCollectListMessage

/**
 * @Note 收藏列表：rn约看
 */
class MlsAppointmentInCollectListMessageHolder(itemView: View) :
	BaseHouseMessageHolder<MlsAppointmentInCollectListMessage>(itemView) {

}
