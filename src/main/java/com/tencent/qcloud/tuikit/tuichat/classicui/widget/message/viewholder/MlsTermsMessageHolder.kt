package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.MlsTermsMessage

/**
 * @Note 详情：rn房源条款
 */
class MlsTermsMessageHolder(itemView: View) :
  BaseHouseMessageHolder<MlsTermsMessage>(itemView) {

}
