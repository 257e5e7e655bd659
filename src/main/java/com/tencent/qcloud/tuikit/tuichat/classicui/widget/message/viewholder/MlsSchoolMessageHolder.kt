package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.MlsSchoolMessage

/**
 * @Note 详情：rn学校
 */
class MlsSchoolMessageHolder(itemView: View) :
	BaseHouseMessageHolder<MlsSchoolMessage>(itemView) {

}
